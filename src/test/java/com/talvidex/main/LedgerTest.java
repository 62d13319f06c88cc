/*
 * Exercises the ledger screens end to end against a local test server: fixtures are made by
 * posting JSON to the server's endpoints with a user's token, then the app is driven through
 * Robolectric activities, popups and dialogs acting as that user. Tests follow a common path: the
 * fixture helpers (call, ok, ledger, sharedLedger, book) put data into the server's store,
 * openLedgers or openLedger walk from MainActivity into the ledger screens, and assertions compare
 * on-screen text, toasts and started intents with what the store then holds. The shared state is
 * the inherited server and its store, plus the static RequestNet.token and AppInfo.userInfo, which
 * openLedgers overwrites, so the app speaks for whichever user was opened last. Network answers
 * and list layouts arrive asynchronously, so most checks wait through waitFor, with frames()
 * advancing the main looper.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.pop.PopScoreTip;
import com.talvidex.main.popup.PopBookAdd;
import com.talvidex.main.popup.PopDatePicker;
import com.talvidex.main.popup.PopInvite;
import com.talvidex.main.popup.PopJoinLedger;
import com.talvidex.main.popup.PopLedger;
import com.talvidex.main.popup.PopupPlanOperate;
import com.talvidex.main.ui.BookAddActivity;
import com.talvidex.main.ui.ExportActivity;
import com.talvidex.main.ui.LedgerActivity;
import com.talvidex.main.ui.LedgerDetailActivity;
import com.talvidex.main.ui.MemberDetailActivity;
import com.talvidex.main.ui.TopListActivity;
import com.talvidex.stub.server.Store;
import com.contrarywind.view.WheelView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J53–J65: several ledgers, shared ledgers and the export, with one or two users. */
public class LedgerTest extends AppTest {

    // ---- fixtures, made through the server's own endpoints as the user's device would ----

    private static JsonObject call(Store.User u, String method, String path, String json) {
        // Sends one request as the user, with the user's token in the authorization header, and
        // parses the whole reply as a JSON object without checking its code.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("authorization", u.token);
            // A body goes out only when json is non-null, so GET calls pass null and send no
            // Content-Type.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection throws an IOException from getInputStream when the status is 400
            // or higher, so that reply is never parsed and ends in the catch below.
            return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Rethrowing as AssertionError fails the test directly and keeps the checked exception
            // out of every helper's signature.
            throw new AssertionError(e);
        }
    }

    /**
     * Like call, but fails the test unless the reply's code is 0. The failure message carries the
     * path and the full reply.
     */
    private static JsonObject ok(Store.User u, String method, String path, String json) {
        JsonObject answer = call(u, method, path, json);
        assertEquals(path + ": " + answer, 0, answer.get("code").getAsInt());
        // Returns the data object, or null when data is not a JSON object, so callers must only
        // dereference the result on endpoints that answer with an object.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
    }

    /** The user's ledgers as the server lists them. */
    private static List<JsonObject> ledgers(Store.User u) {
        List<JsonObject> list = new ArrayList<>();
        // Reads data.lists, in the order the server returns it. Tests such as the one expecting
        // ["家庭", "旅行"] rely on that order.
        ok(u, "GET", "/ledger/lists", null).getAsJsonArray("lists").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /**
     * Creates a ledger with a fixed icon and colour, then looks its id up by title, because the
     * create call's data is not read here.
     */
    private static int ledger(Store.User admin, String title) {
        ok(admin, "POST", "/ledger/create", "{\"title\":\"" + title + "\",\"icon\":\"1.png\",\"color\":\"#ffffff\"}");
        for (JsonObject l : ledgers(admin)) {
            // The first ledger with that title wins, so two ledgers with the same title would
            // return the earlier one's id.
            if (l.get("title").getAsString().equals(title)) return l.get("id").getAsInt();
        }
        throw new AssertionError(title);
    }

    /** A ledger of the admin shared with the members (joined by its invite code). */
    private static int sharedLedger(Store.User admin, String title, Store.User... members) {
        // The admin creates the ledger, and startShare turns sharing on and hands out the invite
        // code that each member joins with. With no members it only creates the code.
        int id = ledger(admin, title);
        String code = ok(admin, "GET", "/ledgerShare/startShare?ledgerId=" + id, null).get("code").getAsString();
        for (Store.User m : members) ok(m, "POST", "/ledgerShare/join", "{\"code\":\"" + code + "\"}");
        return id;
    }

    /** An entry booked into a ledger (own: /book/addHistory, shared: /ledgerShare/addHistory). */
    private static void book(Store.User u, int ledgerId, boolean shared, String category, double money, String remark, LocalDate date) {
        // Shared ledgers must be booked through the share endpoint. The amount is concatenated as
        // a Java double, so 30 goes out as 30.0. The LocalDate prints in ISO form, for example
        // 2024-05-01, and type 1 matches the expense categories cid searches.
        ok(u, "POST", shared ? "/ledgerShare/addHistory" : "/book/addHistory", "{\"money\":" + money + ",\"type\":1,\"remark\":\"" + remark
                + "\",\"cid\":" + cid(category) + ",\"date\":\"" + date + "\",\"ledgerId\":" + ledgerId + "}");
    }

    /**
     * Looks the category id up in the server's store by name. Only categories with userId 0 (not a
     * user's own) and type 1 count, and an unknown name fails the test.
     */
    private static int cid(String name) {
        for (Store.Category k : server.store.categories) {
            if (k.userId == 0 && k.type == 1 && k.name.equals(name)) return k.id;
        }
        throw new AssertionError(name);
    }

    /**
     * Sets the VIP flag on the store's user object in place, so the server's later permission
     * checks see it. That is why tests can make a user VIP after a ledger is shared. It returns
     * the same user so it can wrap loginAs.
     */
    private static Store.User vip(Store.User u) {
        u.vip = true;
        return u;
    }

    // ---- the app ----

    /** Acts as the user: Home's tvAccount (checkLogin) opens the ledgers, once the list is there. */
    private static LedgerActivity openLedgers(Store.User u) {
        // Points the app's requests at this user. Clearing userInfo makes the wait below observe a
        // fresh load for this user rather than one left by an earlier open.
        RequestNet.token = u.token;
        AppInfo.userInfo = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the user info", () -> AppInfo.userInfo != null);
        // tvAccount only opens the ledgers once the user info is present, which is why the click
        // comes after the wait.
        main.findViewById(R.id.tvAccount).performClick();
        LedgerActivity a = follow(LedgerActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_ledger);
        // The adapter is set only when the ledger list has been answered, so an empty list still
        // ends this wait.
        waitFor("the ledger list", () -> rv.getAdapter() != null);
        return a;
    }

    /** Taps the ledger in the list; a VIP admin's ledger opens its detail. */
    private static LedgerDetailActivity openLedger(Store.User u, String title) {
        LedgerActivity list = openLedgers(u);
        row(list.findViewById(R.id.rv_ledger), title).performClick();
        LedgerDetailActivity a = follow(LedgerDetailActivity.class);
        // Waiting on the history adapter means the month's entries have loaded before any test
        // reads them.
        waitFor("the month", () -> list(a, R.id.rvHistory).getAdapter() != null);
        return a;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Lets the main looper run its frames, so lists lay out their rows. */
    private static void frames() {
        // Advances the paused main looper by 50 ms, so posted layout passes run and RecyclerView
        // children exist to inspect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView rv, String text) {
        // A one-element array lets the lambda hand the match back, since a captured local must be
        // effectively final.
        View[] found = new View[1];
        waitFor("a row with " + text, () -> {
            // Each retry runs frames first, so rows that appear only after a later layout pass are
            // still found.
            frames();
            for (int i = 0; i < rv.getChildCount(); i++) {
                // The loop does not stop at a match, so when several rows contain the text the
                // last one is returned.
                if (texts(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of all rows a list shows. */
    private static List<String> rows(RecyclerView rv) {
        // Only rows currently laid out as children are read, so the result is the visible rows
        // after one frame, not the adapter's whole data.
        frames();
        return texts(rv);
    }

    /** The entry's line in the ledger's month (inside the row of its day). */
    private static View entry(LedgerDetailActivity a, String remark) {
        ArrayList<View> found = new ArrayList<>();
        // Finds the day row holding the remark, then collects the views inside it whose text
        // matches.
        row(list(a, R.id.rvHistory), remark).findViewsWithText(found, remark, View.FIND_VIEWS_WITH_TEXT);
        // Climbs two parents from the matching text view to the whole entry line. This depends on
        // the remark sitting two levels below that line in the item layout.
        return (View) found.get(0).getParent().getParent();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The latest toast's text. Blankj's ToastUtils puts its text into the toast's own view
     * (android.R.id.message), which ShadowToast's text does not see.
     */
    private static <T extends View> T popup(Activity a, Class<T> type) {
        // Waits until at least one view of the type is shown in the activity, then returns the
        // last one found, which the tests treat as the newest popup.
        waitFor(type.getSimpleName(), () -> !shown(a, type).isEmpty());
        List<T> found = shown(a, type);
        return found.get(found.size() - 1);
    }

    /** Books an entry through the category grid and PopBookAdd of BookAddActivity. */
    private static BookAddActivity bookInApp(LedgerDetailActivity detail, String category, String money, String remark) {
        // ivAdd opens BookAddActivity. Tapping a category opens PopBookAdd, where money and remark
        // are typed before tvOk submits.
        detail.findViewById(R.id.ivAdd).performClick();
        BookAddActivity add = follow(BookAddActivity.class);
        row(list(add, R.id.rvCategory), category).performClick();
        PopBookAdd pop = popup(add, PopBookAdd.class);
        ((EditText) pop.findViewById(R.id.etMoney)).setText(money);
        ((EditText) pop.findViewById(R.id.etRemark)).setText(remark);
        pop.findViewById(R.id.tvOk).performClick();
        // After booking, the screen either finishes or first shows a PopScoreTip, so both outcomes
        // end the wait.
        waitFor("the entry to be booked", () -> add.isFinishing() || !shown(add, PopScoreTip.class).isEmpty());
        // Dismissing the score tip with tvSure is what lets the screen finish, as the next
        // assertion checks.
        if (!add.isFinishing()) shown(add, PopScoreTip.class).get(0).findViewById(com.talvidex.lib_user.R.id.tvSure).performClick();
        assertTrue(add.isFinishing());
        return add;
    }

    // ---- J53 / J54 ----

    @Test
    public void listsTheLedgersAndCreatesOne() {
        // The ledger is created through the server before the app opens, so it must already be in
        // the first list the screen loads.
        Store.User u = loginAs("13905300001");
        ledger(u, "家庭");
        LedgerActivity a = openLedgers(u);
        assertEquals("账本", text(a, R.id.tv_common_title));
        row(list(a, R.id.rv_ledger), "家庭");

        a.findViewById(R.id.tv_ledger_create).performClick();
        // Idling the looper commits the create fragment's transaction, so requireView has a view
        // to return.
        shadowOf(Looper.getMainLooper()).idle();
        View create = a.getLedgerCreateFragment().requireView();
        ((EditText) create.findViewById(R.id.et_ledger_name)).setText("旅行");
        create.findViewById(R.id.tv_ledger_create).performClick();

        // The new ledger shows only after the create call returns and the list reloads, hence the
        // wait.
        waitFor("the new ledger", () -> rows(list(a, R.id.rv_ledger)).contains("旅行"));
        assertEquals("创建成功", lastToast());
        assertFalse(a.getLedgerCreateFragment().isAdded());
        assertEquals(List.of("家庭", "旅行"), rows(list(a, R.id.rv_ledger)));
        // Index 1 is the new ledger because the server lists ledgers in creation order. Its
        // creator is admin and it is not yet shared.
        JsonObject made = ledgers(u).get(1);
        assertEquals(1, made.get("is_admin").getAsInt());
        assertEquals(0, made.get("is_share").getAsInt());
    }

    @Test
    public void createRejectsAnEmptyOrTooLongTitle() {
        Store.User u = loginAs("13905300002");
        LedgerActivity a = openLedgers(u);
        a.findViewById(R.id.tv_ledger_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View create = a.getLedgerCreateFragment().requireView();
        EditText name = create.findViewById(R.id.et_ledger_name);

        // An empty name is refused on the device with a toast, before any request.
        create.findViewById(R.id.tv_ledger_create).performClick();
        assertEquals("请输入账本名称", lastToast());
        // Eleven characters is one over the limit the toast names, so this is the shortest name
        // that fails.
        name.setText("12345678901");
        create.findViewById(R.id.tv_ledger_create).performClick();
        assertEquals("账本名称不能超过10个字符", lastToast());
        // Idling 500 ms gives any pending work time to run. The fragment staying added and the
        // server having no ledgers prove neither tap created one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.getLedgerCreateFragment().isAdded());
        assertTrue(ledgers(u).isEmpty());
    }

    // ---- J55 / J56 ----

    @Test
    public void aVipAdminRenamesALedger() {
        // Renaming needs both VIP and admin, and this user is both.
        Store.User u = vip(loginAs("13905500001"));
        ledger(u, "家庭");
        LedgerActivity a = openLedgers(u);
        row(list(a, R.id.rv_ledger), "家庭").performLongClick();
        popup(a, PopLedger.class).findViewById(R.id.tvModify).performClick();

        // Rename uses a dialog whose tvContent field is an EditText prefilled with the current
        // title. tvConfirm sends the new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(com.talvidex.lib_user.R.id.tvContent);
        assertEquals("家庭", title.getText().toString());
        title.setText("我的家");
        dialog.findViewById(com.talvidex.lib_user.R.id.tvConfirm).performClick();

        waitFor("the new title", () -> rows(list(a, R.id.rv_ledger)).equals(List.of("我的家")));
        assertEquals("我的家", ledgers(u).get(0).get("title").getAsString());
    }

    @Test
    public void renamingNeedsTheAdminAndVip() {
        // The member is made VIP but is not the admin, while the admin is not VIP, so each side is
        // missing exactly one of the two conditions.
        Store.User admin = loginAs("13905500002"), member = loginAs("13905500003");
        sharedLedger(admin, "家庭", member);
        vip(member);

        LedgerActivity asMember = openLedgers(member);
        row(list(asMember, R.id.rv_ledger), "家庭").performLongClick();
        popup(asMember, PopLedger.class).findViewById(R.id.tvModify).performClick();
        // The admin check comes first: a VIP who is not the admin gets the admin-only toast.
        assertEquals("只有管理员可以修改账本名称", lastToast());

        LedgerActivity asAdmin = openLedgers(admin);
        row(list(asAdmin, R.id.rv_ledger), "家庭").performLongClick();
        popup(asAdmin, PopLedger.class).findViewById(R.id.tvModify).performClick();
        // An admin without VIP gets the upgrade toast instead.
        assertEquals("请升级VIP才能修改账本名称", lastToast());
        // Neither refusal may open the rename dialog, and the server title stays unchanged.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("家庭", ledgers(admin).get(0).get("title").getAsString());
    }

    @Test
    public void deletesALedger() {
        // A second ledger remains so the check can confirm that only the long-pressed one is
        // removed.
        Store.User u = loginAs("13905600001");
        ledger(u, "旧账本");
        ledger(u, "家庭");
        LedgerActivity a = openLedgers(u);
        row(list(a, R.id.rv_ledger), "旧账本").performLongClick();
        // Delete in PopLedger removes the ledger with no confirmation step, and the list then
        // reloads.
        popup(a, PopLedger.class).findViewById(R.id.tvDelete).performClick();

        waitFor("the list without it", () -> rows(list(a, R.id.rv_ledger)).equals(List.of("家庭")));
        assertEquals(1, ledgers(u).size());
    }

    // ---- J57 ----

    @Test
    public void joinsALedgerByItsInviteCode() {
        Store.User admin = loginAs("13905700001"), u = loginAs("13905700002");
        int id = ledger(admin, "家庭");
        // The code comes from the server's startShare call, as if the admin had shared it.
        String code = ok(admin, "GET", "/ledgerShare/startShare?ledgerId=" + id, null).get("code").getAsString();

        LedgerActivity a = openLedgers(u);
        a.findViewById(R.id.tv_ledger_join).performClick();
        PopJoinLedger pop = popup(a, PopJoinLedger.class);
        ((EditText) pop.findViewById(R.id.et_code)).setText(code);
        pop.findViewById(R.id.btn_confirm).performClick();

        waitFor("the joined ledger", () -> rows(list(a, R.id.rv_ledger)).contains("家庭"));
        assertEquals("加入成功", lastToast());
        // A joined ledger is listed as shared and not administered by the joining user.
        JsonObject joined = ledgers(u).get(0);
        assertEquals(0, joined.get("is_admin").getAsInt());
        assertEquals(1, joined.get("is_share").getAsInt());
    }

    @Test
    public void joinRejectsAnEmptyOrWrongCode() {
        Store.User admin = loginAs("13905700003"), u = loginAs("13905700004");
        // Sharing is started with no members, so a real code exists that differs from the one
        // typed below.
        sharedLedger(admin, "家庭");
        LedgerActivity a = openLedgers(u);
        a.findViewById(R.id.tv_ledger_join).performClick();
        PopJoinLedger pop = popup(a, PopJoinLedger.class);

        // An empty code gets a toast on the device, and the popup stays open for another try.
        pop.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入邀请码", lastToast());
        assertTrue(pop.isShown());

        ((EditText) pop.findViewById(R.id.et_code)).setText("AAAAAA1");
        pop.findViewById(R.id.btn_confirm).performClick();
        // This toast text comes back from the server, so the test waits for the answer.
        waitFor("the server's answer", () -> "邀请码无效".equals(lastToast()));
        assertTrue(rows(list(a, R.id.rv_ledger)).isEmpty());
        assertTrue(ledgers(u).isEmpty());
    }

    // ---- J58 gate ----

    @Test
    public void openingALedgerNeedsAVipAdmin() {
        // The gate depends on the admin's VIP status, not the viewer's. The member is VIP here
        // while the admin is not.
        Store.User admin = loginAs("13905800001"), member = loginAs("13905800002");
        sharedLedger(admin, "家庭", member);
        vip(member);

        LedgerActivity asAdmin = openLedgers(admin);
        row(list(asAdmin, R.id.rv_ledger), "家庭").performClick();
        // The admin's own tap is refused because the admin is not VIP.
        assertEquals("管理员非会员，请充值！", lastToast());
        LedgerActivity asMember = openLedgers(member);
        row(list(asMember, R.id.rv_ledger), "家庭").performClick();
        // The member, VIP but under a non-VIP admin, gets the no-permission toast.
        assertEquals("无权限查看", lastToast());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, no activity was started, so both refusals stayed on the list.
        assertNull(nextStartedActivity());

        // Once the admin is VIP, the same member's tap opens the detail.
        vip(admin);
        row(list(openLedgers(member), R.id.rv_ledger), "家庭").performClick();
        assertEquals(LedgerDetailActivity.class.getName(), awaitStartedActivity());
    }

    // ---- J58 / J59 ----

    @Test
    public void opensAnOwnLedgerAndBooksIntoIt() {
        // An own, unshared ledger opens when its owner is VIP.
        Store.User u = vip(loginAs("13905900001"));
        int id = ledger(u, "旅行");
        book(u, id, false, "交通", 30, "车票", LocalDate.now());
        LedgerDetailActivity a = openLedger(u, "旅行");

        assertEquals("旅行", text(a, R.id.tv_common_title));
        row(list(a, R.id.rvHistory), "车票");
        // tvOutcomeValue is the month's expense total, shown with two decimals: 30 prints as
        // 30.00.
        assertEquals("30.00", text(a, R.id.tvOutcomeValue));
        // The member strip has two children for this own ledger.
        waitFor("the members", () -> ((android.view.ViewGroup) a.findViewById(R.id.llMember)).getChildCount() == 2);

        // isAdmin on the booking screen picks the endpoint. True here means the own-ledger
        // endpoint, as the inline note says.
        assertTrue(bookInApp(a, "餐饮", "12.5", "午饭").isAdmin()); // books through /book/addHistory
        waitFor("the new entry", () -> rows(list(a, R.id.rvHistory)).contains("午饭"));
        assertTrue(texts(entry(a, "午饭")).contains("-12.50"));
        // The total now adds the in-app entry: 30 + 12.5 = 42.50.
        assertEquals("42.50", text(a, R.id.tvOutcomeValue));
        // The fixture entry and the one booked in the app both land in this ledger under this
        // user, so the count is 2.
        long inLedger = server.store.entries.stream().filter(e -> e.ledgerId == id && e.userId == u.id).count();
        assertEquals(2, inLedger);
    }

    @Test
    public void bothMembersSeeASharedLedgersEntriesWithWhoBookedThem() {
        // Only the admin is VIP. That is enough for the member to open the shared ledger.
        Store.User admin = vip(loginAs("13905900002")), member = loginAs("13905900003");
        int id = sharedLedger(admin, "家庭", member);
        book(admin, id, true, "购物", 30, "超市", LocalDate.now());

        LedgerDetailActivity asMember = openLedger(member, "家庭");
        // Shared ledgers show who booked each entry, so the admin's nickname appears on the
        // entry's line.
        assertTrue(texts(entry(asMember, "超市")).contains(admin.nickname));
        waitFor("the members", () -> ((android.view.ViewGroup) asMember.findViewById(R.id.llMember)).getChildCount() == 2);
        // For a non-admin, isAdmin is false, and booking goes through the shared-ledger endpoint.
        assertFalse(bookInApp(asMember, "餐饮", "12.5", "午饭").isAdmin()); // books through /ledgerShare/addHistory
        waitFor("the member's entry", () -> rows(list(asMember, R.id.rvHistory)).contains("午饭"));

        LedgerDetailActivity asAdmin = openLedger(admin, "家庭");
        row(list(asAdmin, R.id.rvHistory), "午饭");
        // Opening as the admin shows the member's entry with the member's name, proving both sides
        // read the same ledger.
        assertTrue(texts(entry(asAdmin, "午饭")).contains(member.nickname));
        assertTrue(texts(entry(asAdmin, "超市")).contains(admin.nickname));
        // The total counts both users' entries: 30 + 12.5 = 42.50.
        assertEquals("42.50", text(asAdmin, R.id.tvOutcomeValue));
        // the admin's avatar, the member's and the "add" slot
        waitFor("the members", () -> ((android.view.ViewGroup) asAdmin.findViewById(R.id.llMember)).getChildCount() == 3);
    }

    // ---- J60 ----

    @Test
    public void editsAndRemovesAnEntryOfASharedLedger() {
        // The member books the only entry, so deleting it must leave the ledger with no entries at
        // all.
        Store.User admin = vip(loginAs("13906000001")), member = loginAs("13906000002");
        int id = sharedLedger(admin, "家庭", member);
        book(member, id, true, "餐饮", 12.5, "午饭", LocalDate.now());
        LedgerDetailActivity a = openLedger(member, "家庭");

        entry(a, "午饭").performLongClick();
        // A long press opens PopupPlanOperate. Its tvEdit reopens PopBookAdd filled with the
        // entry.
        popup(a, PopupPlanOperate.class).findViewById(R.id.tvEdit).performClick();
        PopBookAdd edit = popup(a, PopBookAdd.class);
        EditText money = edit.findViewById(R.id.etMoney);
        // The stored double 12.5 is shown as 12.5, not formatted to two decimals.
        assertEquals("12.5", money.getText().toString());
        money.setText("20");
        edit.findViewById(R.id.tvOk).performClick();
        // Entry lines show expenses negated with two decimals, so 20 becomes -20.00.
        waitFor("the new amount", () -> texts(entry(a, "午饭")).contains("-20.00"));
        assertEquals("操作成功", lastToast());

        entry(a, "午饭").performLongClick();
        popup(a, PopupPlanOperate.class).findViewById(R.id.tvDelete).performClick();
        waitFor("the list without it", () -> !rows(list(a, R.id.rvHistory)).contains("午饭"));
        // The delete reached the server: no entry of this ledger remains in the store.
        assertTrue(server.store.entries.stream().noneMatch(e -> e.ledgerId == id));
    }

    // ---- J61 ----

    @Test
    public void startsSharingWithAnInviteCodeAndRefreshesIt() {
        // The friend never joins during setup. Only the codes are tested against them at the end.
        Store.User admin = vip(loginAs("13906100001")), friend = loginAs("13906100002");
        ledger(admin, "家庭");
        LedgerDetailActivity a = openLedger(admin, "家庭");

        // For an admin, tapping the member strip starts sharing and shows PopInvite with a fresh
        // code.
        a.findViewById(R.id.llMember).performClick();
        PopInvite first = popup(a, PopInvite.class);
        String code = ((TextView) first.findViewById(R.id.tvCode)).getText().toString();
        assertEquals(6, code.length());
        // ivCopy puts the code on the system clipboard, which Robolectric's ClipboardManager lets
        // the test read back.
        first.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());

        // Refresh invalidates the old code with a toast and then shows a new PopInvite.
        first.findViewById(R.id.ivRefresh).performClick();
        assertEquals("旧邀请码已失效", lastToast());
        // The wait needs exactly one PopInvite that is not the first instance, so the old popup
        // must be gone and a new one shown.
        waitFor("the new code", () -> shown(a, PopInvite.class).size() == 1 && shown(a, PopInvite.class).get(0) != first);
        String fresh = ((TextView) shown(a, PopInvite.class).get(0).findViewById(R.id.tvCode)).getText().toString();
        assertNotEquals(code, fresh);
        // The old code is now rejected by the server, and the new one is accepted just after.
        assertEquals("邀请码无效", call(friend, "POST", "/ledgerShare/join", "{\"code\":\"" + code + "\"}").get("message").getAsString());
        ok(friend, "POST", "/ledgerShare/join", "{\"code\":\"" + fresh + "\"}");
    }

    // ---- J62 ----

    @Test
    public void showsALedgersStatisticsByCategoryAndMemberAndItsRanking() {
        // Two users each book one entry in the shared ledger: 30 and 10, 40 in all.
        Store.User admin = vip(loginAs("13906200001")), member = loginAs("13906200002");
        int id = sharedLedger(admin, "家庭", member);
        book(admin, id, true, "餐饮", 30, "晚饭", LocalDate.now());
        book(member, id, true, "交通", 10, "地铁", LocalDate.now());
        LedgerDetailActivity a = openLedger(admin, "家庭");

        a.findViewById(R.id.rlCount).performClick();
        // tvCountMoney may not exist until the statistics view is shown, hence the null check
        // before reading it.
        waitFor("the statistics", () -> a.findViewById(R.id.tvCountMoney) != null && text(a, R.id.tvCountMoney).equals("总支出:40.00"));
        List<String> categories = new ArrayList<>();
        // Pie values are percentages of the total: dining 30/40 gives 75.0, transport 10/40 gives
        // 25.0, in that order.
        for (PieEntry e : pieEntries(a, R.id.pieChart)) categories.add(e.getLabel() + e.getValue());
        assertEquals(List.of("餐饮75.0", "交通25.0"), categories);
        List<String> members = new ArrayList<>();
        for (PieEntry e : pieEntries(a, R.id.pieChartMember)) members.add(e.getLabel() + e.getValue());
        // The members chart splits the same 40 by who booked: the admin's 30 is 75.0, the member's
        // 10 is 25.0.
        assertEquals(List.of(admin.nickname + "75.0", member.nickname + "25.0"), members);
        // a shared ledger shows its members' chart, with their names in the legend
        assertTrue(a.findViewById(R.id.pieChartMember).isShown());
        List<String> legend = new ArrayList<>();
        for (LegendEntry e : ((PieChart) a.findViewById(R.id.pieChartMember)).getLegend().getEntries()) legend.add(e.label);
        // The legend labels append the share with two decimals, so 75 shows as 75.00%.
        assertEquals(List.of(admin.nickname + "75.00%", member.nickname + "25.00%"), legend);
        row(list(a, R.id.rvTopList), "餐饮");

        a.findViewById(R.id.tvTopMore).performClick();
        TopListActivity top = follow(TopListActivity.class);
        // The full ranking is opened with is_share true because the ledger is shared.
        assertTrue(top.getIntent().getBooleanExtra("is_share", false));
        row(list(top, R.id.rvTopList), "交通");
        // The ranking lists the 30 category above the 10 one.
        assertTrue(rows(list(top, R.id.rvTopList)).indexOf("餐饮") < rows(list(top, R.id.rvTopList)).indexOf("交通"));
    }

    /**
     * Reads the entries of the chart's single data set. getDataSet assumes the chart holds exactly
     * one.
     */
    private static List<PieEntry> pieEntries(Activity a, int id) {
        return (((PieChart) a.findViewById(id)).getData().getDataSet()).getEntries();
    }

    // ---- J63 / J64 ----

    @Test
    public void aMemberSeesTheMembersAndQuits() {
        // Only the admin needs VIP for the member to open the ledger and its members screen.
        Store.User admin = vip(loginAs("13906300001")), member = loginAs("13906300002");
        sharedLedger(admin, "家庭", member);
        LedgerDetailActivity detail = openLedger(member, "家庭");

        // In the detail, ivArrow opens MemberDetailActivity. There, ivArrow expands the member
        // list, and the idle lets it lay out.
        detail.findViewById(R.id.ivArrow).performClick();
        MemberDetailActivity members = follow(MemberDetailActivity.class);
        waitFor("the avatars", () -> ((android.view.ViewGroup) members.findViewById(R.id.llMember)).getChildCount() == 2);
        members.findViewById(R.id.ivArrow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list(members, R.id.rvMemberList);
        View adminRow = row(rv, admin.nickname), memberRow = row(rv, member.nickname);
        // The admin's row carries the admin tag and no exit button. The member's row is the
        // reverse, so only a member can leave.
        assertTrue(adminRow.findViewById(R.id.tvAdmin).isShown());
        assertFalse(adminRow.findViewById(R.id.tvExit).isShown());
        assertFalse(memberRow.findViewById(R.id.tvAdmin).isShown());
        assertTrue(memberRow.findViewById(R.id.tvExit).isShown());

        // Exit asks first in a dialog, and quitting happens only on tvConfirm.
        memberRow.findViewById(R.id.tvExit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出该账本吗？", ((TextView) confirm.findViewById(com.talvidex.lib_user.R.id.tvContent)).getText().toString());
        confirm.findViewById(com.talvidex.lib_user.R.id.tvConfirm).performClick();

        // Quitting finishes the members screen and the ledger's detail behind it, and the server
        // no longer lists the ledger for the member.
        waitFor("the member to leave", members::isFinishing);
        assertEquals("退出成功", lastToast());
        assertTrue(detail.isFinishing());
        assertTrue(ledgers(member).isEmpty());
        // The admin keeps the ledger after the member leaves.
        assertEquals(1, ledgers(admin).size());
    }

    // ---- J65 ----

    @Test
    public void exportsTheEntriesBetweenTwoDatesAsAnXlsFile() throws Exception {
        // The four entries test both limits of the export: two inside the chosen range, one 20
        // days earlier, and one in ledger 0 rather than this ledger.
        Store.User u = vip(loginAs("13906500001"));
        int id = ledger(u, "旅行");
        LocalDate today = LocalDate.now();
        book(u, id, false, "交通", 30, "车票", today.minusDays(1));
        book(u, id, false, "餐饮", 12.5, "午饭", today);
        book(u, id, false, "购物", 99, "旧账", today.minusDays(20));
        // Ledger id 0 books outside this ledger, so this entry must not be exported even though it
        // is dated today.
        book(u, 0, false, "购物", 50, "个人", today);
        ExportActivity a = openExport(u, "旅行");

        // The range runs from three days ago to today, which takes in yesterday's and today's
        // entries only.
        pickDate(a, R.id.tvStartDate, today.minusDays(3));
        pickDate(a, R.id.tvEndDate, today);
        assertEquals(today.minusDays(3).toString(), text(a, R.id.tvStartDate));
        // Storage permissions are granted before saving, so the export can write its file without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        a.findViewById(R.id.tvSave).performClick();

        // Saving ends by starting a share chooser. The array lets the wait's lambda keep the
        // intent it pulled.
        Intent[] started = new Intent[1];
        waitFor("the share chooser", () -> (started[0] = nextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        assertEquals("分享文件到：", started[0].getStringExtra(Intent.EXTRA_TITLE));
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared through the app's FileProvider, whose authority is the package name
        // plus .fileprovider.
        assertEquals(a.getPackageName() + ".fileprovider", uri.getAuthority());

        // the shared URI names the file ExportModel wrote into the app's files
        File file = new File(a.getExternalFilesDir(null), uri.getLastPathSegment());
        // The URI path is the provider's external_files root plus the file name, which maps to the
        // root of getExternalFilesDir.
        assertEquals("/external_files/" + file.getName(), uri.getPath());
        List<String> remarks = new ArrayList<>();
        try (InputStream in = new FileInputStream(file); HSSFWorkbook xls = new HSSFWorkbook(in)) {
            // Column 4 holds the remark and column 3 the amount. Numeric cells print via toString
            // as doubles, so 30 becomes 30.0.
            for (Row r : xls.getSheetAt(0)) remarks.add(r.getCell(4).getStringCellValue() + " " + r.getCell(3).toString());
        }
        // Only the header row and the two in-range entries of this ledger are written.
        assertEquals(List.of("备注 金额", "车票 30.0", "午饭 12.5"), remarks);
    }

    @Test
    public void exportChecksTheDates() {
        Store.User u = vip(loginAs("13906500002"));
        ledger(u, "旅行");
        ExportActivity a = openExport(u, "旅行");
        LocalDate today = LocalDate.now();
        // Kept to prove later that rejected end dates leave the field's text unchanged.
        String noEnd = text(a, R.id.tvEndDate);

        // Save checks the start date first, then the end date, each with its own toast.
        a.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择开始日期", lastToast());
        pickDate(a, R.id.tvStartDate, today);
        a.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择结束日期", lastToast());

        // An end date equal to the start is rejected as soon as it is picked, so the range must be
        // at least a day long.
        pickDate(a, R.id.tvEndDate, today);
        assertEquals("日期不合法，请重新选择", lastToast());
        // Resetting the toasts means the next check can't pass on the earlier toast, which has the
        // same text.
        ShadowToast.reset();
        pickDate(a, R.id.tvEndDate, today.minusDays(1));
        assertEquals("日期不合法，请重新选择", lastToast());
        // Neither rejected end date was applied, so saving still reports the end date as missing.
        assertEquals(noEnd, text(a, R.id.tvEndDate));
        a.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择结束日期", lastToast());
    }

    /** The ledger's detail ➜ members (ivArrow) ➜ rlExport. */
    private static ExportActivity openExport(Store.User u, String title) {
        // Export is reached from the detail through the members screen, and it must carry the
        // detail's ledger id.
        LedgerDetailActivity detail = openLedger(u, title);
        detail.findViewById(R.id.ivArrow).performClick();
        MemberDetailActivity members = follow(MemberDetailActivity.class);
        members.findViewById(R.id.rlExport).performClick();
        ExportActivity a = follow(ExportActivity.class);
        assertEquals(detail.getLedgerId(), a.getLedgerId());
        return a;
    }

    /** Opens the date field's PopDatePicker, turns its wheels to the date and confirms. */
    private static void pickDate(Activity a, int field, LocalDate date) {
        // The wheels are indexed from zero. The year wheel puts the current year at index 10, so a
        // date in last year picks 9. Month and day use their value minus one, so 5 March picks
        // month 2 and day 4.
        a.findViewById(field).performClick();
        PopDatePicker pop = popup(a, PopDatePicker.class);
        ((WheelView) pop.findViewById(R.id.npYear)).pickItem(date.getYear() - LocalDate.now().getYear() + 10);
        ((WheelView) pop.findViewById(R.id.npMonth)).pickItem(date.getMonthValue() - 1);
        ((WheelView) pop.findViewById(R.id.npDate)).pickItem(date.getDayOfMonth() - 1);
        pop.findViewById(R.id.tvOk).performClick();
        // Confirming closes the picker, even when the chosen date is then rejected with a toast.
        assertFalse(pop.isShown());
    }
}
