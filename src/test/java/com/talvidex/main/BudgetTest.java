/*
 * Robolectric tests that seed a stub server with a user's entries, budgets, assets and plans
 * through server calls, then drive the Discover tab and the budget screens and check the amounts,
 * percentages and messages they show. Each test logs in with its own mobile number. Screens fill
 * in after loading, so each test first waits with waitFor on a visible condition and only then
 * asserts. openBudgets reaches the budget list from the home screen, and budget flattens one row
 * into a single string so that a whole row can be compared at once.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.PieChart;
import com.talvidex.lib_user.dialog.CommonTipsDialog;
import com.talvidex.lib_user.dialog.InputBudgetDialog;
import com.talvidex.lib_user.dialog.MoneyInputDialog;
import com.talvidex.lib_user.user.LoginActivity;
import com.talvidex.main.popup.PopCategoryPicker;
import com.talvidex.main.ui.BudgetAddActivity;
import com.talvidex.main.ui.BudgetInfoActivity;
import com.talvidex.main.ui.fragments.DiscoverFragment;
import com.talvidex.stub.server.Store;

import java.time.LocalDate;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J33 and J36–J40: the Discover overview and budgets. */
public class BudgetTest extends MoneyAppTest {

    /** A budget row as name, left, budget, payout. */
    static String budget(View row) {
        // Joins the four texts with single spaces in the order name, left, budget, payout, so a
        // category with a budget of 100 and a payout of 150 reads "交通 -50.00 100.00 150.00".
        return text(row, R.id.tvBudgetType) + " " + text(row, R.id.tvYusuanLeftValue) + " "
                + text(row, R.id.tvYusuanMonthValue) + " " + text(row, R.id.tvOutcomeMonthValue);
    }

    @Test
    public void discoverShowsTheMonthNetAssetsTotalBudgetAndActivePlans() {
        // Worked data: a payout of 30 and an income of 200, a total budget of 120 plus a 餐饮 budget
        // of 50, an asset of 500 (pid 1) and a debt of 80 (pid 3), and three plans, the last of
        // which is saved up to its full target of 200.
        Store.User u = loginAs("13800000033");
        book(u, 1, "餐饮", 30);
        book(u, 2, "工资", 200);
        call(u, "/budget/add", "{\"cid\":0,\"money\":120}");
        call(u, "/budget/add", "{\"cid\":" + cid("餐饮", 1) + ",\"money\":50}");
        call(u, "/assets/add", "{\"money\":500,\"asset_id\":102,\"title\":\"\",\"pid\":1,\"remark\":\"\"}");
        call(u, "/assets/add", "{\"money\":80,\"asset_id\":301,\"title\":\"\",\"pid\":3,\"remark\":\"\"}");
        call(u, "/plan/create", "{\"title\":\"旅行\",\"target_save\":\"1000\",\"each_save\":\"100\",\"icon\":1,\"save_cycle\":1}");
        call(u, "/plan/create", "{\"title\":\"数码\",\"target_save\":\"300\",\"each_save\":\"50\",\"icon\":6,\"save_cycle\":1}");
        call(u, "/plan/create", "{\"title\":\"婚礼\",\"target_save\":\"200\",\"each_save\":\"50\",\"icon\":5,\"save_cycle\":1}");
        call(u, "/plan/saveMoney", "{\"id\":" + planId(u, "婚礼") + ",\"money\":200}");

        MainActivity main = discover();
        assertEquals(DiscoverFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.flContent).getClass());
        // Net assets are 500 − 80 = 420; the overview appears only once loaded, so the other
        // fields are read after this wait.
        waitFor("the overview", () -> text(main, R.id.tvPureZichan).equals("420.00"));

        int month = LocalDate.now().getMonthValue();
        // The balance is income minus payout: 200 − 30 = 170.
        assertEquals("200.0", text(main, R.id.tvIncome));
        assertEquals("30.00", text(main, R.id.tvOutcome));
        assertEquals("170.00", text(main, R.id.tvBalance));
        assertEquals(month + "月账单", text(main, R.id.tvMonthZhangdan));
        assertEquals("500.00", text(main, R.id.tvZichan));
        assertEquals("80.00", text(main, R.id.tvFuzhai));
        // The total budget is 120 and the payout is 30, so 90 is left and 90 / 120 gives the
        // 75.00% at the pie's centre.
        waitFor("the budget", () -> text(main, R.id.tvYusuanMonthValue).equals("120.00"));
        assertEquals(month + "月总预算", text(main, R.id.tvYusuan));
        assertEquals("90.00", text(main, R.id.tvYusuanLeftValue));
        assertEquals("30.00", text(main, R.id.tvOutcomeMonthValue));
        assertEquals("剩余\n75.00%", ((PieChart) main.findViewById(R.id.pieChart)).getCenterText().toString());
        RecyclerView plans = main.findViewById(R.id.rvPlan);
        waitFor("the plans", () -> plans.getAdapter() != null);
        // the finished plan is left out
        assertEquals(2, plans.getAdapter().getItemCount());
    }

    @Test
    public void discoverEntriesAskALoggedOutUserToLogIn() {
        MainActivity main = discover();
        // Each Discover entry (budget title, plans, assets) is tapped in turn with no user logged
        // in, and each must start LoginActivity.
        for (int entry : new int[]{R.id.tvYusuan, R.id.tvPlan, R.id.rl_zichan}) {
            main.findViewById(entry).performClick();
            assertEquals(LoginActivity.class.getName(), awaitStartedActivity());
        }
    }

    /** Home's budget entry (tvBudget) ➜ the budget screen, once its list is loaded. */
    static ActivityController<BudgetInfoActivity> openBudgets() {
        // setup() takes a new main screen through create, start and resume before tvBudget is
        // tapped; the controller is returned so a caller can pause and resume the budget screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvBudget).performClick();
        ActivityController<BudgetInfoActivity> budgets = followed(BudgetInfoActivity.class);
        RecyclerView rv = budgets.get().findViewById(R.id.rvTopList);
        // The adapter is set only once the list has loaded, so callers can read rows straight
        // away.
        waitFor("the budgets", () -> rv.getAdapter() != null);
        return budgets;
    }

    @Test
    public void budgetsShowEachWithThisMonthsPayoutLeftAndShare() {
        // Worked numbers: the payout is 30 + 150 = 180 against a total of 1000, leaving 820 (82%);
        // 交通 spends 150 of 100, leaving −50 (−50%).
        Store.User u = loginAs("13800000036");
        book(u, 1, "餐饮", 30);
        book(u, 1, "交通", 150);
        call(u, "/budget/add", "{\"cid\":" + cid("交通", 1) + ",\"money\":100}");
        call(u, "/budget/add", "{\"cid\":0,\"money\":1000}");

        BudgetInfoActivity budgets = openBudgets().get();
        RecyclerView rv = budgets.findViewById(R.id.rvTopList);
        // the total first, over all categories; a category's payout is its own, overspending shows below zero
        assertEquals("总预算 820.00 1000.00 180.00", budget(row(rv, 0)));
        assertEquals("剩余\n82.00%", ((PieChart) row(rv, 0).findViewById(R.id.pieChart)).getCenterText().toString());
        assertEquals("交通 -50.00 100.00 150.00", budget(row(rv, 1)));
        assertEquals("剩余\n-50.00%", ((PieChart) row(rv, 1).findViewById(R.id.pieChart)).getCenterText().toString());
        // The empty view is hidden whenever there is at least one budget row.
        assertEquals(View.GONE, budgets.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void firstBudgetIsTheMonthsTotalAndNeedsANumber() {
        // A new user has no budgets, so the empty view shows.
        loginAs("13800000037");
        BudgetInfoActivity budgets = openBudgets().get();
        assertEquals(View.VISIBLE, budgets.findViewById(R.id.empty_view).getVisibility());

        // With no total budget yet, the add button opens InputBudgetDialog, titled with this
        // month's total, rather than BudgetAddActivity.
        budgets.findViewById(R.id.tvAddBudget).performClick();
        InputBudgetDialog dialog = (InputBudgetDialog) ShadowDialog.getLatestDialog();
        assertEquals(LocalDate.now().getMonthValue() + "月总预算",
                ((TextView) dialog.findViewById(com.talvidex.lib_user.R.id.tvTitle)).getText().toString());
        // An empty entry gives 请输入金额 and leaves the dialog open; "12a" is not a number and gives
        // 请输入正确的金额.
        enter("");
        toast("请输入金额");
        assertTrue(dialog.isShowing());
        enter("12a");
        toast("请输入正确的金额");

        // A fresh tap opens the dialog again for the valid amount.
        budgets.findViewById(R.id.tvAddBudget).performClick();
        enter("800");
        RecyclerView rv = budgets.findViewById(R.id.rvTopList);
        waitFor("the total budget", () -> rv.getAdapter().getItemCount() == 1);
        // Nothing has been booked, so the amount left equals the budget of 800 and the payout is
        // 0.
        assertEquals("总预算 800.00 800.00 0.00", budget(row(rv, 0)));
        assertEquals(View.GONE, budgets.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void categoryBudgetNeedsAnAmountAndACategory() {
        Store.User u = loginAs("13800000038");
        book(u, 1, "交通", 20);
        // A total budget already exists, so the add button opens BudgetAddActivity instead of the
        // dialog.
        call(u, "/budget/add", "{\"cid\":0,\"money\":500}");
        ActivityController<BudgetInfoActivity> budgets = openBudgets();
        budgets.get().findViewById(R.id.tvAddBudget).performClick();
        BudgetAddActivity add = followed(BudgetAddActivity.class).get();

        // Checks come in order: an amount is required first, then a category, then a well-formed
        // amount.
        add.findViewById(R.id.tvBudgetAdd).performClick();
        toast("请输入金额");
        ((EditText) add.findViewById(R.id.etMoney)).setText("60");
        add.findViewById(R.id.tvBudgetAdd).performClick();
        toast("请选择预算类型");

        add.findViewById(R.id.llCategory).performClick();
        waitFor("the category picker", () -> !shown(add, PopCategoryPicker.class).isEmpty());
        PopCategoryPicker picker = shown(add, PopCategoryPicker.class).get(0);
        WheelView wheel = picker.findViewById(R.id.wvCategory);
        // The wheel lists 餐饮 first; item 3, the fourth, is expected to be 交通.
        assertEquals("餐饮", wheel.getAdapter().getItem(0));
        wheel.pickItem(3);
        picker.findViewById(R.id.tvOk).performClick();
        assertEquals("交通", text(add, R.id.tvCategory));
        ((EditText) add.findViewById(R.id.etMoney)).setText(".");
        add.findViewById(R.id.tvBudgetAdd).performClick();
        toast("请输入正确的金额");
        ((EditText) add.findViewById(R.id.etMoney)).setText("60");
        add.findViewById(R.id.tvBudgetAdd).performClick();
        toast("添加成功");
        assertTrue(add.isFinishing());

        // Pausing and resuming the budget screen makes it load its list again, which is how the
        // new row appears.
        budgets.pause().resume();
        RecyclerView rv = budgets.get().findViewById(R.id.rvTopList);
        waitFor("the new budget", () -> rv.getAdapter().getItemCount() == 2);
        // The new budget of 60 less the 20 booked on 交通 leaves 40.
        assertEquals("交通 40.00 60.00 20.00", budget(row(rv, 1)));
    }

    @Test
    public void editingABudgetTakesANumber() {
        Store.User u = loginAs("13800000039");
        call(u, "/budget/add", "{\"cid\":0,\"money\":500}");
        BudgetInfoActivity budgets = openBudgets().get();
        RecyclerView rv = budgets.findViewById(R.id.rvTopList);

        // Edit opens MoneyInputDialog, filled with the current amount as "500.0".
        row(rv, 0).findViewById(R.id.tvEdit).performClick();
        MoneyInputDialog dialog = (MoneyInputDialog) ShadowDialog.getLatestDialog();
        assertEquals("500.0", ((EditText) dialog.findViewById(com.talvidex.lib_user.R.id.tvContent)).getText().toString());
        // An empty edit gives 请输入内容, not the add dialog's message; "5oo" has letters in place of
        // zeros and is rejected.
        enter("");
        toast("请输入内容");
        enter("5oo");
        toast("请输入正确的金额");
        // Rejected input leaves the row unchanged.
        assertEquals("总预算 500.00 500.00 0.00", budget(row(rv, 0)));

        row(rv, 0).findViewById(R.id.tvEdit).performClick();
        enter("650");
        waitFor("the new amount", () -> budget(row(rv, 0)).equals("总预算 650.00 650.00 0.00"));
    }

    @Test
    public void deletingABudgetAsksFirst() {
        Store.User u = loginAs("13800000040");
        call(u, "/budget/add", "{\"cid\":0,\"money\":500}");
        BudgetInfoActivity budgets = openBudgets().get();
        RecyclerView rv = budgets.findViewById(R.id.rvTopList);

        // Delete asks for confirmation in a CommonTipsDialog; confirming removes the only budget,
        // so the list empties and the empty view shows again.
        row(rv, 0).findViewById(R.id.tvDelete).performClick();
        CommonTipsDialog dialog = (CommonTipsDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确认删除吗？"));
        dialog.findViewById(com.talvidex.lib_user.R.id.tvConfirm).performClick();
        waitFor("the empty list", () -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, budgets.findViewById(R.id.empty_view).getVisibility());
    }
}
