/*
 * Robolectric tests of the family ledger with two users against the stub server. Setup and checks
 * go straight to the server over HTTP through api, sending each user's token in the authorization
 * header, while the app itself is driven from the Mine tab. familyWithBills builds the shared
 * fixture: the admin starts a family, the member joins with its code, entries are booked for today
 * and yesterday, and RequestNet.token is cleared before each test logs in one of the two users.
 * Helpers wait for fragments to resume, tab answers to change and lists to lay out, because the
 * screens load after the taps.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvidex.lib_user.dialog.CommonTipsDialog;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.user.VipActivity;
import com.talvidex.main.popup.PopMonthPicker;
import com.talvidex.main.popup.PopSelector;
import com.talvidex.main.ui.BillFamilyActivity;
import com.talvidex.main.ui.BillRecentActivity;
import com.talvidex.main.ui.FamilyMemberActivity;
import com.talvidex.main.ui.fragments.FamilyInviteFragment;
import com.talvidex.main.ui.fragments.FamilyJoinFragment;
import com.talvidex.main.ui.fragments.FamilyMemberFragment;
import com.talvidex.main.ui.fragments.FamilyMemberSetFragment;
import com.talvidex.main.ui.fragments.FamilyUseGuideFragment;
import com.talvidex.stub.server.Store;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J66–J73: the family ledger, with two users (the server tells them apart by token). */
public class FamilyTest extends AppTest {

    // ---- J66 / J67: open the feature from the Mine tab and start a family ----

    @Test
    public void startsAFamilyWithAShareDateAndGetsAnInviteCode() {
        // Starting a family requires VIP, so the admin is made one before the screen opens; the
        // first tap, made without agreeing, only gives a toast.
        Store.User admin = vip(loginAs("13700660001"));
        FamilyMemberActivity family = openFamily(FamilyMemberActivity.class);
        View join = awaitFragment(family, FamilyJoinFragment.class).requireView();

        join.findViewById(R.id.tvJoin).performClick();
        awaitToast("请勾选同意共享家庭账单");
        // a year back, March 5th
        int year = LocalDate.now().getYear() - 1;
        ((WheelView) join.findViewById(R.id.npYear)).pickItem(9);
        ((WheelView) join.findViewById(R.id.npMonth)).pickItem(2);
        ((WheelView) join.findViewById(R.id.npDate)).pickItem(4);
        join.findViewById(R.id.rbAgree).performClick();
        join.findViewById(R.id.tvJoin).performClick();

        View invite = awaitFragment(family, FamilyInviteFragment.class).requireView();
        TextView code = invite.findViewById(R.id.tvCodeValue);
        // The invite code stays hidden until tvFetchCode is tapped; after that the fetch button
        // itself hides.
        assertFalse(code.isShown());
        invite.findViewById(R.id.tvFetchCode).performClick();
        waitFor("the invite code", code::isShown);
        assertFalse(invite.findViewById(R.id.tvFetchCode).isShown());

        // The server must agree with the screen: same invite code, and the only member is the
        // admin, with is_admin 1 and the chosen start date.
        JsonObject members = api(admin, "GET", "/family/members", null);
        assertEquals(members.get("invite_code").getAsString(), code.getText().toString());
        JsonObject me = members.getAsJsonArray("members").get(0).getAsJsonObject();
        assertEquals(admin.id, me.get("id").getAsInt());
        assertEquals(1, me.get("is_admin").getAsInt());
        assertEquals(year + "-03-05", me.get("start_share_date").getAsString());

        // Tapping the code copies it to the clipboard.
        code.performClick();
        awaitToast("复制成功");
        assertEquals(code.getText().toString(), clipboard());
    }

    @Test
    public void vipGateHoldsStartingAndJoiningForANonVipUser() {
        // A VIP admin starts a family so that a valid code exists; the second user is not VIP.
        String code = startFamily(vip(loginAs("13700660011")), LocalDate.now());
        Store.User user = loginAs("13700660012");
        FamilyMemberActivity family = openFamily(FamilyMemberActivity.class);
        View join = awaitFragment(family, FamilyJoinFragment.class).requireView();
        join.findViewById(R.id.rbAgree).performClick();
        join.findViewById(R.id.tvJoin).performClick();
        View invite = awaitFragment(family, FamilyInviteFragment.class).requireView();

        // Fetching a code and joining with a valid code both open VipActivity instead, and the
        // server still reports join_status 0.
        invite.findViewById(R.id.tvFetchCode).performClick();
        assertEquals(VipActivity.class.getName(), awaitStartedActivity());
        ((TextView) invite.findViewById(R.id.etCode)).setText(code);
        invite.findViewById(R.id.tvJoin).performClick();
        assertEquals(VipActivity.class.getName(), awaitStartedActivity());

        assertFalse(invite.findViewById(R.id.tvCodeValue).isShown());
        assertEquals(0, api(user, "GET", "/family/check", null).get("join_status").getAsInt());
    }

    // ---- J68: join by invite code ----

    @Test
    public void joinsAFamilyByItsInviteCode() {
        Store.User admin = vip(loginAs("13700660021"));
        String code = startFamily(admin, LocalDate.now());
        Store.User member = vip(loginAs("13700660022"));
        FamilyMemberActivity family = openFamily(FamilyMemberActivity.class);
        View join = awaitFragment(family, FamilyJoinFragment.class).requireView();
        join.findViewById(R.id.rbAgree).performClick();
        join.findViewById(R.id.tvJoin).performClick();
        View invite = awaitFragment(family, FamilyInviteFragment.class).requireView();
        TextView etCode = invite.findViewById(R.id.etCode);

        // An empty code gives 请填写邀请码 and a wrong code gives 邀请码无效, both keeping the screen open;
        // only the valid code finishes it.
        invite.findViewById(R.id.tvJoin).performClick();
        awaitToast("请填写邀请码");
        etCode.setText("WRONG1");
        invite.findViewById(R.id.tvJoin).performClick();
        awaitToast("邀请码无效");
        assertFalse(family.isFinishing());

        etCode.setText(code);
        invite.findViewById(R.id.tvJoin).performClick();
        waitFor("the join", family::isFinishing);
        awaitToast("加入成功");
        JsonArray members = api(admin, "GET", "/family/members", null).getAsJsonArray("members");
        assertEquals(2, members.size());
        // The joined member comes second in the list and is not an admin.
        assertEquals(member.id, members.get(1).getAsJsonObject().get("id").getAsInt());
        assertEquals(0, members.get(1).getAsJsonObject().get("is_admin").getAsInt());
    }

    // ---- J69: the overview of the family's bills ----

    @Test
    public void familyBillOverviewShowsTheMembersBillsFromTheirStartDates() {
        // Worked numbers: today's payout is 100 + 30 + 50 = 180 against an income of 5000, leaving
        // 4820; yesterday's 999 and 77 fall before both start dates and are left out.
        Store.User[] users = familyWithBills("13700660031", "13700660032");
        // The member views the overview, and it still covers the admin's bills.
        loginAs(users[1].mobile);
        BillFamilyActivity bills = openFamily(BillFamilyActivity.class);
        TextView income = bills.findViewById(R.id.tvIncomeValue), payout = bills.findViewById(R.id.tvOutcomeValue);
        PieChart pie = bills.findViewById(R.id.chartMember);
        // Waits until the payout, the pie data and both lists are all filled before asserting on
        // any of them.
        waitFor("the month", () -> "180.00".equals(payout.getText().toString()) && pie.getData() != null
                && rows(bills.findViewById(R.id.rvRecent)).size() == 3 && rows(bills.findViewById(R.id.rvRecentBill)).size() == 1);
        assertEquals("5000.00", income.getText().toString());
        // payout of the month, largest first; entries before a member's start date are left out
        assertEquals(List.of(List.of("-100.0", "超市"), List.of("-50.0", "打车"), List.of("-30.0", "午饭")),
                rows(bills.findViewById(R.id.rvRecent)));
        List<String> month = rows(bills.findViewById(R.id.rvRecentBill)).get(0);
        assertTrue(month.containsAll(List.of(LocalDate.now().getMonthValue() + "月", "5000.00", "180.00", "4820.00")));
        assertEquals(List.of(users[0].nickname + " 130.0", users[1].nickname + " 50.0"), legend(pie));
        // The admin's slice is a percentage: 130 / 180 × 100 ≈ 72.22, checked to within 0.01.
        assertEquals(130f / 180 * 100, pie.getData().getDataSet().getEntries().get(0).getValue(), 0.01);

        // the payout shown first is the highlighted tabs'; 收入 is the second tab
        TabLayout recent = bills.findViewById(R.id.tabLayoutRecent), member = bills.findViewById(R.id.tabLayoutMember);
        assertEquals("支出", recent.getTabAt(recent.getSelectedTabPosition()).getText().toString());
        assertEquals("支出", member.getTabAt(member.getSelectedTabPosition()).getText().toString());
        // selectTab waits on the LiveData the tab reloads; the income tab has only the admin's 工资
        // 5000, so the legend has the admin alone.
        selectTab(recent, 1, bills.model.getFamilyBillList());
        selectTab(member, 1, bills.model.getFamilyMemberStat());
        assertEquals(List.of(List.of("5000.0", "工资")), rows(bills.findViewById(R.id.rvRecent)));
        assertEquals(List.of(users[0].nickname + " 5000.0"), legend(pie));

        // The fixture books nothing in earlier months that counts; even when yesterday falls in
        // the previous month, those entries predate the start dates, so everything reads zero.
        bills.findViewById(R.id.rlDate).performClick();
        pickPreviousMonth(shown(bills, PopMonthPicker.class).get(0));
        waitFor("the previous month", () -> "0.00".equals(income.getText().toString())
                && bills.findViewById(R.id.viewEmptyRecent).isShown() && legend(pie).isEmpty());
        assertEquals("0.00", payout.getText().toString());
    }

    // ---- J70: the bill list with its filters ----

    @Test
    public void browsesFamilyBillsByTypeMemberSortAndMonth() {
        // As admin; the list starts in amount order: 超市 100, 打车 50, 午饭 30.
        Store.User[] users = familyWithBills("13700660041", "13700660042");
        loginAs(users[0].mobile);
        BillFamilyActivity bills = openFamily(BillFamilyActivity.class);
        bills.findViewById(R.id.tvRecentMore).performClick();
        BillRecentActivity recent = follow(BillRecentActivity.class);
        RecyclerView list = recent.findViewById(R.id.rvBillList);
        waitFor("the bills", () -> rows(list).size() == 3);
        assertEquals(List.of("超市", "打车", "午饭"), titles(list));

        choose(recent, R.id.tvSort, "时间");
        waitFor("by time", () -> titles(list).equals(List.of("打车", "午饭", "超市")));
        // Filters combine: the member alone has only 打车, has no income, and the income of all
        // members is the admin's 工资.
        choose(recent, R.id.tvMember, users[1].nickname);
        waitFor("one member", () -> titles(list).equals(List.of("打车")));
        choose(recent, R.id.tvType, "收入");
        waitFor("no income of this member", () -> recent.findViewById(R.id.emptyView).isShown());
        choose(recent, R.id.tvMember, "全部成员");
        waitFor("all members' income", () -> rows(list).equals(List.of(List.of("5000.0", "工资"))));
        assertFalse(recent.findViewById(R.id.emptyView).isShown());

        // The previous month is empty, and its label is formatted as year-month with a two-digit
        // month under Locale.ROOT.
        recent.findViewById(R.id.tvMonth).performClick();
        pickPreviousMonth(shown(recent, PopMonthPicker.class).get(0));
        waitFor("the previous month", () -> recent.findViewById(R.id.emptyView).isShown());
        LocalDate previous = LocalDate.now().minusMonths(1);
        assertEquals(String.format(java.util.Locale.ROOT, "%d-%02d", previous.getYear(), previous.getMonthValue()),
                ((TextView) recent.findViewById(R.id.tvMonthValue)).getText().toString());
    }

    // ---- J71: members and the invite code ----

    @Test
    public void showsTheMembersAndRefreshesTheInviteCode() {
        // The admin reaches the member screen through the bill overview's right-hand button.
        Store.User[] users = familyWithBills("13700660051", "13700660052");
        loginAs(users[0].mobile);
        FamilyMemberActivity family = openMembers();
        View view = awaitFragment(family, FamilyMemberFragment.class).requireView();
        TextView code = view.findViewById(R.id.tvInviteCode);
        String old = api(users[0], "GET", "/family/members", null).get("invite_code").getAsString();
        // The shown code must match the server's before the two member views are counted.
        waitFor("the members", () -> old.equals(code.getText().toString()));
        assertEquals(2, ((ViewGroup) view.findViewById(R.id.llMember)).getChildCount());

        // Refreshing must yield a code different from the old one, and the server must now report
        // that same new code.
        view.findViewById(R.id.ivFresh).performClick();
        waitFor("a new code", () -> !old.equals(code.getText().toString()));
        assertEquals(api(users[0], "GET", "/family/members", null).get("invite_code").getAsString(), code.getText().toString());
        view.findViewById(R.id.ivCopy).performClick();
        awaitToast("复制成功");
        assertEquals(code.getText().toString(), clipboard());

        // The guide replaces the member fragment; back returns to it rather than finishing the
        // activity.
        view.findViewById(R.id.rvGuide).performClick();
        awaitFragment(family, FamilyUseGuideFragment.class);
        family.onBackPressed();
        awaitFragment(family, FamilyMemberFragment.class);
        assertFalse(family.isFinishing());
    }

    // ---- J72: the admin removes a member ----

    @Test
    public void adminRemovesAMember() {
        Store.User[] users = familyWithBills("13700660061", "13700660062");
        loginAs(users[0].mobile);
        FamilyMemberActivity family = openMembers();
        // rlGroup opens the member settings list; the admin row offers 退出 and shows the role tag,
        // the member row offers 移除 without it.
        awaitFragment(family, FamilyMemberFragment.class).requireView().findViewById(R.id.rlGroup).performClick();
        RecyclerView list = awaitFragment(family, FamilyMemberSetFragment.class).requireView().findViewById(R.id.rvMemberList);
        waitFor("the members", () -> rows(list).size() == 2);
        View adminRow = list.getChildAt(0), memberRow = list.getChildAt(1);
        assertTrue(texts(adminRow).containsAll(List.of(users[0].nickname, "退出")));
        assertTrue(adminRow.findViewById(R.id.tvRole).isShown());
        assertTrue(texts(memberRow).containsAll(List.of(users[1].nickname, "移除")));
        assertFalse(memberRow.findViewById(R.id.tvRole).isShown());

        // Removing needs confirmation; afterwards the list drops to one and the removed member's
        // join_status is 0.
        memberRow.findViewById(R.id.tvExit).performClick();
        confirm("确定移除该成员吗？");
        awaitToast("操作成功");
        waitFor("the list again", () -> rows(list).size() == 1);
        assertEquals(0, api(users[1], "GET", "/family/check", null).get("join_status").getAsInt());
    }

    // ---- J73: a member quits ----

    @Test
    public void memberQuitsTheFamily() {
        Store.User[] users = familyWithBills("13700660071", "13700660072");
        // The member logs in; the wait ends once getMemberId reports the admin's id.
        loginAs(users[1].mobile);
        BillFamilyActivity bills = openFamily(BillFamilyActivity.class);
        bills.findViewById(R.id.tv_right).performClick();
        FamilyMemberActivity family = follow(FamilyMemberActivity.class);
        FamilyMemberFragment members = awaitFragment(family, FamilyMemberFragment.class);
        waitFor("the members", () -> members.getMemberId() == users[0].id);

        // Quitting needs confirmation and finishes both the member screen and the bill overview
        // beneath it; the admin is left alone.
        members.requireView().findViewById(R.id.tvExit).performClick();
        confirm("确定退出吗？");
        waitFor("the quit", family::isFinishing);
        awaitToast("退出成功");
        assertTrue(bills.isFinishing());
        assertEquals(0, api(users[1], "GET", "/family/check", null).get("join_status").getAsInt());
        assertEquals(1, api(users[0], "GET", "/family/members", null).getAsJsonArray("members").size());
    }

    // ---- helpers ----

    private static Store.User vip(Store.User u) {
        // Sets the flag while holding the store's monitor, the same lock book holds while reading
        // categories.
        synchronized (server.store) {
            u.vip = true;
        }
        return u;
    }

    /** The Mine tab of a new main screen (its user info loaded), tapping 家庭账本: follows the screen it opens. */
    private static <T extends Activity> T openFamily(Class<T> expected) {
        // Taps the Mine tab and waits for AppInfo.userInfo before tapping 家庭账本; a user outside a
        // family lands on FamilyMemberActivity, a member on BillFamilyActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rlMine).performClick();
        waitFor("the user info", () -> com.talvidex.lib_user.common.AppInfo.userInfo != null);
        main.findViewById(com.talvidex.lib_user.R.id.tvFamily).performClick();
        return follow(expected);
    }

    /**
     * Members are reached from the bill overview's right-hand button, so the user must already
     * belong to a family.
     */
    private static FamilyMemberActivity openMembers() {
        BillFamilyActivity bills = openFamily(BillFamilyActivity.class);
        bills.findViewById(R.id.tv_right).performClick();
        return follow(FamilyMemberActivity.class);
    }

    private static <T extends Fragment> T awaitFragment(FragmentActivity activity, Class<T> type) {
        // The one-element array lets the lambda keep the fragment it found; waiting for it to
        // resume lets callers use requireView.
        Fragment[] f = new Fragment[1];
        waitFor(type.getSimpleName(), () -> type.isInstance(f[0] = activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_content)) && f[0].isResumed());
        return type.cast(f[0]);
    }

    /** The shown tips dialog has this text: its confirm button is tapped. */
    private static void confirm(String text) {
        // Fails unless the latest dialog is showing with exactly this text, and only then taps
        // confirm.
        CommonTipsDialog dialog = (CommonTipsDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        assertEquals(text, ((TextView) content.findViewById(com.talvidex.lib_user.R.id.tvContent)).getText().toString());
        content.findViewById(com.talvidex.lib_user.R.id.tvConfirm).performClick();
    }

    /** Opens the selector popup under the view and taps the item with this name. */
    private static void choose(Activity activity, int anchor, String name) {
        // Clicks the matching row, then idles the main looper so the click's work runs before
        // returning; if no row matches, the AssertionError lists every row.
        activity.findViewById(anchor).performClick();
        PopSelector pop = shown(activity, PopSelector.class).get(0);
        RecyclerView items = pop.findViewById(R.id.rvSelector);
        for (int i = 0; i < rows(items).size(); i++) {
            if (texts(items.getChildAt(i)).contains(name)) {
                items.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + name + " in " + rows(items));
    }

    /** Taps the tab and waits for the answer it asks for. */
    private static void selectTab(TabLayout tabs, int index, androidx.lifecycle.LiveData<?> answer) {
        // Compares by identity, so any newly posted value ends the wait, even if it holds the same
        // content.
        Object before = answer.getValue();
        tabs.getTabAt(index).view.performClick();
        waitFor("the tab's answer", () -> answer.getValue() != before);
    }

    private static void pickPreviousMonth(PopMonthPicker pop) {
        LocalDate previous = LocalDate.now().minusMonths(1);
        WheelView year = pop.findViewById(R.id.npYear), month = pop.findViewById(R.id.npMonth);
        // The year item is the year minus 2022, and months are zero-based, so March is item 2.
        year.pickItem(previous.getYear() - 2022);
        month.pickItem(previous.getMonthValue() - 1);
        pop.findViewById(R.id.tvOk).performClick();
    }

    /** The rows of a list (laid out here at phone width), each as its shown texts. */
    private static List<List<String>> rows(RecyclerView list) {
        // Measures at an exact width of 1080 with an unspecified height, so every row is laid out
        // and becomes a child before the texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Rows read as amount then title, so index 1 is the title.
        for (List<String> row : rows(list)) titles.add(row.get(1));
        return titles;
    }

    private static List<String> legend(PieChart pie) {
        List<String> labels = new ArrayList<>();
        for (LegendEntry e : pie.getLegend().getEntries()) labels.add(e.label);
        return labels;
    }

    private static String clipboard() {
        // Reads the text of the first item of the primary clip, which the copy taps are expected
        // to have set.
        ClipboardManager cm = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Two users in one family, both sharing from today; the first is its admin. Their entries, booked
     * through the server's book API: today the admin 超市 100, 午饭 30, 工资 (income) 5000 and the member 打车 50,
     * yesterday (before the start date) the admin 旧账 999 and the member 昨天 77.
     */
    private static Store.User[] familyWithBills(String adminMobile, String memberMobile) {
        // Both users are made VIP first, since starting and joining need it.
        Store.User admin = vip(loginAs(adminMobile)), member = vip(loginAs(memberMobile));
        String code = startFamily(admin, LocalDate.now());
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        api(member, "POST", "/family/join", body);
        LocalDate today = LocalDate.now(), yesterday = today.minusDays(1);
        book(admin, 1, "购物", 100, "超市", today);
        book(admin, 1, "餐饮", 30, "午饭", today);
        book(admin, 2, "工资", 5000, "工资", today);
        book(member, 1, "交通", 50, "打车", today);
        book(admin, 1, "其他", 999, "旧账", yesterday);
        book(member, 1, "其他", 77, "昨天", yesterday);
        // Clears the app's token so that the test's next login decides which user the app acts as.
        RequestNet.token = "";
        return new Store.User[]{admin, member};
    }

    private static String startFamily(Store.User admin, LocalDate from) {
        JsonObject body = new JsonObject();
        // LocalDate.toString gives yyyy-MM-dd, the form the server stores and returns as
        // start_share_date.
        body.addProperty("start_share_date", from.toString());
        return api(admin, "POST", "/family/start", body).get("code").getAsString();
    }

    private static void book(Store.User u, int type, String category, double money, String remark, LocalDate date) {
        // Only categories with userId 0 of the given type are searched, and the last match wins;
        // if none matches, cid stays −1.
        int cid = -1;
        synchronized (server.store) {
            for (Store.Category k : server.store.categories) {
                if (k.userId == 0 && k.type == type && k.name.equals(category)) cid = k.id;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("money", money);
        body.addProperty("type", type);
        body.addProperty("remark", remark);
        body.addProperty("cid", cid);
        body.addProperty("date", date.toString());
        body.addProperty("ledgerId", 0);
        api(u, "POST", "/book/addHistory", body);
    }

    /** A call to the server as this user; returns its data, failing on an error answer. */
    private static JsonObject api(Store.User u, String method, String path, JsonObject body) {
        try {
            // Every call carries the user's token; a body is written as UTF-8 JSON only when one
            // is given, so GET calls send none.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("authorization", u.token);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                // Fails with the whole answer unless its code is 0; returns data when it is a JSON
                // object and an empty object otherwise.
                assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
                return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
            }
        } catch (java.io.IOException e) {
            // getInputStream throws on an HTTP error status, so a failed call fails the test here.
            throw new AssertionError(e);
        }
    }
}
