/*
 * Exercises the savings-plan screens against the stub server. Each test logs in a fresh user,
 * creates plans over HTTP through create and call, then opens PlanActivity from the Discover tab.
 * It checks the header totals and the list rows, and reads the plans back from /plan/home to
 * confirm what was stored. Most actions reload the list, so the tests follow one pattern: keep the
 * current adapter, act, then let reloaded wait until a different adapter is installed.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.talvidex.main.popup.PopupPlanOperate;
import com.talvidex.main.ui.PlanActivity;
import com.talvidex.main.ui.PlanAddActivity;
import com.talvidex.main.ui.fragments.PlanIconFragment;
import com.talvidex.stub.server.Store;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** J41–J45: savings plans. */
public class PlanTest extends MoneyAppTest {

    /** Discover's plan entry (tvPlan) ➜ the plans, once loaded. */
    static ActivityController<PlanActivity> openPlans() {
        // discover() leaves MainActivity on its Discover tab, and tapping tvPlan starts
        // PlanActivity, which followed then builds and sets up from the captured intent.
        discover().findViewById(R.id.tvPlan).performClick();
        ActivityController<PlanActivity> plans = followed(PlanActivity.class);
        RecyclerView rv = plans.get().findViewById(R.id.rvPlanList);
        // The adapter stays null until the first load from the server arrives, so a non-null
        // adapter marks the plans as loaded.
        waitFor("the plans", () -> rv.getAdapter() != null);
        return plans;
    }

    /**
     * Target and per-deposit amounts are sent as JSON strings, icon and cycle as numbers; for
     * example, cycle 2 opens in the edit screen with rbWeek checked, and rbMonth saves as cycle 3.
     */
    static void create(Store.User u, String title, int target, int each, int icon, int cycle) {
        call(u, "/plan/create", "{\"title\":\"" + title + "\",\"target_save\":\"" + target + "\",\"each_save\":\"" + each
                + "\",\"icon\":" + icon + ",\"save_cycle\":" + cycle + "}");
    }

    /** A plan row as title, saved, target, progress. */
    static String plan(View row) {
        return text(row, R.id.tvPlanName) + " " + text(row, R.id.tvSaved) + " " + text(row, R.id.tvMoney) + " "
                + text(row, R.id.tvProgress);
    }

    /**
     * Takes the i-th entry of /plan/home's lists in server order; finished plans stay in that
     * list, since the deposits test still finds its filled plan at index 0 with is_finished 1.
     */
    static JsonObject serverPlan(Store.User u, int i) {
        return call(u, "/plan/home", null).getAsJsonArray("lists").get(i).getAsJsonObject();
    }

    /** Waits for the list to be replaced by a new load, then returns it. */
    static RecyclerView reloaded(PlanActivity plans, RecyclerView.Adapter<?> old) {
        RecyclerView rv = plans.findViewById(R.id.rvPlanList);
        // Compares by identity, because each load installs a new adapter; old must therefore be
        // read before the action that starts the load, or the wait could end on the list already
        // shown.
        waitFor("the plans again", () -> rv.getAdapter() != old);
        return rv;
    }

    @Test
    public void plansShowTheirTotalsInProgressAndArchived() {
        Store.User u = loginAs("13800000041");
        create(u, "旅行", 1000, 100, 1, 2);
        create(u, "数码", 300, 50, 6, 1);
        create(u, "婚礼", 200, 50, 5, 3);
        // After these deposits, 旅行 holds a quarter of its target and 婚礼 reaches its full 200,
        // which moves it from the in-progress list to the archived one.
        call(u, "/plan/saveMoney", "{\"id\":" + planId(u, "旅行") + ",\"money\":250}");
        call(u, "/plan/saveMoney", "{\"id\":" + planId(u, "婚礼") + ",\"money\":200}");

        PlanActivity plans = openPlans().get();
        // The header figures match the two in-progress plans: 1300 is the targets 1000 + 300, 1050
        // is what is still to save (750 + 300), and 250 is what has been saved so far.
        assertEquals("1300", text(plans, R.id.tvYusuanLeftValue));
        assertEquals("1050", text(plans, R.id.tvOutcomeMonthValue));
        assertEquals("250", text(plans, R.id.tvYusuanMonthValue));
        RecyclerView rv = plans.findViewById(R.id.rvPlanList);
        assertEquals(2, rv.getAdapter().getItemCount());
        // 250 of 1000 shows as 25.0% in the text and as 25 on the progress bar.
        assertEquals("旅行 已存入：￥250.00 1000 25.0%", plan(row(rv, 0)));
        assertEquals(25, ((ProgressBar) row(rv, 0).findViewById(R.id.pbProgress)).getProgress());
        assertEquals("数码 已存入：￥0.00 300 0.0%", plan(row(rv, 1)));

        RecyclerView.Adapter<?> old = rv.getAdapter();
        ((TabLayout) plans.findViewById(R.id.tabLayout)).getTabAt(1).select();
        rv = reloaded(plans, old);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("婚礼 已存入：￥200.00 200 100.0%", plan(row(rv, 0)));
        assertEquals(View.GONE, plans.findViewById(R.id.tvSaveDes).getVisibility());
        // an archived plan has no deposits, edit or delete
        row(rv, 0).findViewById(R.id.rlData).performClick();
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.llOperation).getVisibility());
        row(rv, 0).findViewById(R.id.rlData).performLongClick();
        assertTrue(shown(plans, PopupPlanOperate.class).isEmpty());
    }

    @Test
    public void newPlanNeedsAmountsAnIconAndAName() {
        Store.User u = loginAs("13800000042");
        ActivityController<PlanActivity> plans = openPlans();
        plans.get().findViewById(R.id.ivPlanAdd).performClick();
        PlanAddActivity add = followed(PlanAddActivity.class).get();
        assertEquals("添加计划", text(add, R.id.tv_common_title));

        // Validation runs in a fixed order with one toast per click: target amount, per-deposit
        // amount, icon, then name; filling each field in turn brings up the next message.
        add.findViewById(R.id.tvAddPlan).performClick();
        toast("请输入目标金额");
        ((EditText) add.findViewById(R.id.etPlanMoney)).setText("2000");
        add.findViewById(R.id.tvAddPlan).performClick();
        toast("请输入每次存入金额");
        ((EditText) add.findViewById(R.id.etEveryMoney)).setText("200");
        add.findViewById(R.id.tvAddPlan).performClick();
        toast("请选择图标");

        // The icon picker appears as a PlanIconFragment in the support fragment manager; idling
        // first lets that transaction commit before the search.
        add.findViewById(R.id.ivPlanIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlanIconFragment icons = null;
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlanIconFragment) icons = (PlanIconFragment) f;
        }
        RecyclerView grid = icons.getBinding().recyclerView;
        waitFor("the icons", () -> grid.getAdapter() != null);
        assertEquals(8, grid.getAdapter().getItemCount());
        // This picks the third of the eight icons, which is later stored as icon "3", one more
        // than its position.
        row(grid, 2).performClick();
        icons.getBinding().tvOk.performClick();
        add.findViewById(R.id.tvAddPlan).performClick();
        toast("请输入计划名称");

        ((EditText) add.findViewById(R.id.etPlanName)).setText("买车");
        add.findViewById(R.id.rbMonth).performClick();
        add.findViewById(R.id.tvAddPlan).performClick();
        toast("操作成功");
        assertTrue(add.isFinishing());

        // Pausing and resuming the plans screen makes it load again, which is how the new plan
        // reaches the list.
        plans.pause().resume();
        RecyclerView rv = reloaded(plans.get(), ((RecyclerView) plans.get().findViewById(R.id.rvPlanList)).getAdapter());
        assertEquals("买车 已存入：￥0.00 2000 0.0%", plan(row(rv, 0)));
        JsonObject saved = serverPlan(u, 0);
        assertEquals("3", saved.get("icon").getAsString());
        assertEquals(3, saved.get("save_cycle").getAsInt());
        assertEquals("200", saved.get("each_save").getAsString());
    }

    @Test
    public void editingAPlanStartsFromItsValues() {
        Store.User u = loginAs("13800000043");
        create(u, "旅行", 1000, 100, 1, 2);
        ActivityController<PlanActivity> plans = openPlans();
        RecyclerView rv = plans.get().findViewById(R.id.rvPlanList);

        row(rv, 0).findViewById(R.id.rlData).performLongClick();
        shown(plans.get(), PopupPlanOperate.class).get(0).findViewById(R.id.tvEdit).performClick();
        PlanAddActivity edit = followed(PlanAddActivity.class).get();
        assertEquals("修改计划", text(edit, R.id.tv_common_title));
        assertEquals("旅行", text(edit, R.id.etPlanName));
        assertEquals("1000", text(edit, R.id.etPlanMoney));
        assertEquals("100", text(edit, R.id.etEveryMoney));
        // The plan was created with cycle 2, and the edit screen opens with rbWeek checked for it.
        assertTrue(((RadioButton) edit.findViewById(R.id.rbWeek)).isChecked());
        ((EditText) edit.findViewById(R.id.etPlanName)).setText("环球旅行");
        ((EditText) edit.findViewById(R.id.etPlanMoney)).setText("1500");
        edit.findViewById(R.id.tvAddPlan).performClick();
        toast("操作成功");
        assertTrue(edit.isFinishing());

        RecyclerView.Adapter<?> old = rv.getAdapter();
        plans.pause().resume();
        assertEquals("环球旅行 已存入：￥0.00 1500 0.0%", plan(row(reloaded(plans.get(), old), 0)));
        JsonObject saved = serverPlan(u, 0);
        // Only the name and target were changed, so the icon and cycle keep their created values 1
        // and 2.
        assertEquals("1", saved.get("icon").getAsString());
        assertEquals(2, saved.get("save_cycle").getAsInt());
    }

    @Test
    public void depositsAddUpAndAFullPlanIsArchived() {
        Store.User u = loginAs("13800000044");
        create(u, "数码", 300, 50, 6, 1);
        PlanActivity plans = openPlans().get();
        RecyclerView rv = plans.findViewById(R.id.rvPlanList);

        // The row's action bar stays closed until its rlData area is tapped.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.llOperation).getVisibility());
        row(rv, 0).findViewById(R.id.rlData).performClick();
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.llOperation).getVisibility());
        RecyclerView.Adapter<?> old = rv.getAdapter();
        // tvAdd100 deposits 100; 100 of 300 then shows as 33.0% and becomes the header's saved
        // figure.
        row(rv, 0).findViewById(R.id.tvAdd100).performClick();
        toast("操作成功");
        rv = reloaded(plans, old);
        assertEquals("数码 已存入：￥100.00 300 33.0%", plan(row(rv, 0)));
        assertEquals("100", text(plans, R.id.tvYusuanMonthValue));

        row(rv, 0).findViewById(R.id.rlData).performClick();
        row(rv, 0).findViewById(R.id.tvCustom).performClick();
        // Empty input and non-numeric input each give their own toast; the test types again into
        // the same dialog after the empty input but reopens it with tvCustom after "abc".
        enter("");
        toast("请输入内容");
        enter("abc");
        toast("请输入正确的金额");
        row(rv, 0).findViewById(R.id.tvCustom).performClick();
        old = rv.getAdapter();
        // Depositing 200 brings the plan to 300 of 300, so it leaves the in-progress list, which
        // drops to zero rows with 0 left to save.
        enter("200");
        toast("操作成功");
        rv = reloaded(plans, old);
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals("0", text(plans, R.id.tvYusuanLeftValue));
        assertEquals(1, serverPlan(u, 0).get("is_finished").getAsInt());
    }

    @Test
    public void aReusedRowShowsItsPlanWithTheBarClosed() {
        Store.User u = loginAs("13800000046");
        for (int i = 0; i < 12; i++) create(u, "计划" + i, 300, 50, 6, 1);
        PlanActivity plans = openPlans().get();
        RecyclerView rv = plans.findViewById(R.id.rvPlanList);

        // Only the first row's bar is opened, and this happens before any other row is bound.
        row(rv, 0).findViewById(R.id.rlData).performClick();
        // the screen shows one row at a time, so the rows below reuse the first one's view
        for (int i = 11; i > 0; i--) {
            View v = row(rv, i);
            // The plan name serves as the assertion message, so a failure shows which row kept the
            // bar open.
            assertEquals(text(v, R.id.tvPlanName), View.GONE, v.findViewById(R.id.llOperation).getVisibility());
        }
    }

    @Test
    public void deletingAPlan() {
        Store.User u = loginAs("13800000045");
        create(u, "数码", 300, 50, 6, 1);
        create(u, "应急", 5000, 500, 7, 3);
        PlanActivity plans = openPlans().get();
        RecyclerView rv = plans.findViewById(R.id.rvPlanList);

        RecyclerView.Adapter<?> old = rv.getAdapter();
        // A long press opens PopupPlanOperate, and its tvDelete removes the first plan, 数码.
        row(rv, 0).findViewById(R.id.rlData).performLongClick();
        shown(plans, PopupPlanOperate.class).get(0).findViewById(R.id.tvDelete).performClick();
        toast("操作成功");
        rv = reloaded(plans, old);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("应急", text(row(rv, 0), R.id.tvPlanName));
        // The header's remaining total now covers only 应急's 5000 target.
        assertEquals("5000", text(plans, R.id.tvYusuanLeftValue));
    }
}
