/*
 * Covers the personal book under Robolectric: Home's monthly entries, adding, editing and deleting
 * entries, the statistics tab, the year and month bills, the rankings, custom categories and the
 * opening interstitial. Test data is written straight into server.store by book and category, each
 * under the store's lock, and the screens load it through the app's own requests. Checks compare
 * the shown texts joined per row, so expected strings follow each row's view order. Most helpers
 * idle the main looper after a tap so posted work runs before the next check, and waitFor polls
 * for results that arrive later.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.talvidex.lib_ad.AdManager;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.dialog.CommonTipsDialog;
import com.talvidex.lib_user.pop.PopScoreTip;
import com.talvidex.main.popup.PopBookAdd;
import com.talvidex.main.popup.PopDatePicker;
import com.talvidex.main.popup.PopMonthPicker;
import com.talvidex.main.popup.PopYearPicker;
import com.talvidex.main.popup.PopupPlanOperate;
import com.talvidex.main.ui.BillActivity;
import com.talvidex.main.ui.BillMonthActivity;
import com.talvidex.main.ui.BillTopListActivity;
import com.talvidex.main.ui.BookAddActivity;
import com.talvidex.main.ui.CategoryAddActivity;
import com.talvidex.main.ui.CategorySetActivity;
import com.talvidex.main.ui.TopListActivity;
import com.talvidex.main.ui.fragments.CountFragment;
import com.talvidex.main.ui.fragments.HomeFragment;
import com.talvidex.stub.server.Store;
import com.tencent.mmkv.MMKV;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** J04, J24–J35: the personal book, its statistics and bills, and the categories. */
public class BookTest extends AppTest {
    /**
     * The shared date for entries and expected texts; book gives every entry this date unless a
     * date is passed.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The type codes that entries and categories carry in the store: 1 for payout, 2 for income.
     */
    private static final int PAYOUT = 1, INCOME = 2;

    // ---- J24–J27: Home ----

    @Test
    public void homeShowsTheChosenMonthsEntriesByDay() {
        // There are two entries today and one on the 3rd of last month. Home opens on the current
        // month, so only today's two show, in one day row totalling 800.00 income and 12.50
        // payout.
        Store.User u = loginAs("13800002401");
        LocalDate lastMonth = TODAY.minusMonths(1).withDayOfMonth(3);
        book(u, PAYOUT, "餐饮", 12.5, "早饭", TODAY);
        book(u, INCOME, "工资", 800, "工资", TODAY);
        book(u, PAYOUT, "交通", 6, "地铁", lastMonth);

        MainActivity main = openMain();
        assertEquals("800.00", text(main, R.id.tvIncomeValue));
        assertEquals("12.50", text(main, R.id.tvOutcomeValue));
        List<String> days = rowTexts(main.findViewById(R.id.rvHistory));
        assertEquals(1, days.size());
        assertEquals("800.00 工资 -12.50 早饭 " + TODAY + " 收入：800.00 支出：12.50", days.get(0));
        // the counts for the opening ad (J04) are kept, and the first-entry hint is gone
        assertEquals(3, MMKV.defaultMMKV().getInt("booked_count", 0));
        assertEquals(10, MMKV.defaultMMKV().getInt("ad_book_count", 0));
        assertFalse(main.findViewById(R.id.tvAdd).isShown());

        // Waiting on the payout text ensures last month's data has replaced the current month
        // before the list is read.
        pickMonth(main, lastMonth.getYear(), lastMonth.getMonthValue());
        waitFor("last month", () -> text(main, R.id.tvOutcomeValue).equals("6.00"));
        assertEquals(String.format("%02d月", lastMonth.getMonthValue()), text(main, R.id.tvMonth));
        assertEquals(List.of("-6.00 地铁 " + lastMonth + " 收入：0.00 支出：6.00"), rowTexts(main.findViewById(R.id.rvHistory)));

        // 2022 is index 0 of the year wheel (see pickMonth). That month has no entries, so the
        // empty view replaces the list and the payout reads 0.00.
        pickMonth(main, 2022, 1);
        waitFor("an empty month", () -> main.findViewById(R.id.emptyView).isShown());
        assertEquals("0.00", text(main, R.id.tvOutcomeValue));
        assertFalse(main.findViewById(R.id.rvHistory).isShown());
    }

    @Test
    public void addingEntriesShowsThemOnHomeInTheirDayAndInTheStatistics() {
        // A fresh user has no entries, so Home starts on its empty view.
        Store.User u = loginAs("13800002501");
        MainActivity main = openMain();
        assertTrue(main.findViewById(R.id.emptyView).isShown());

        // an expense with a remark, today
        BookAddActivity add = startAdding(main);
        // Tapping a category opens the amount popup. An empty amount and a lone "." are each
        // rejected, and the popup stays open for a retry.
        PopBookAdd pop = chooseCategory(add, "餐饮");
        click(pop, R.id.tvOk);
        assertEquals("请输入金额", lastToast());
        assertTrue(pop.isShown());
        type(pop, R.id.etMoney, ".");
        click(pop, R.id.tvOk);
        assertEquals("请输入正确的金额", lastToast());
        assertTrue(pop.isShown());
        type(pop, R.id.etMoney, "25.5");
        type(pop, R.id.etRemark, "午饭");
        click(pop, R.id.tvOk);
        // Every saved entry raises a score popup, which must be confirmed before the add screen
        // finishes.
        confirmScore(add);

        // an income without a remark, on a day picked in the date picker
        add = startAdding(main);
        RecyclerView grid = add.findViewById(R.id.rvCategory);
        // The income tab swaps in a new adapter; keeping the payout one lets the wait detect the
        // swap.
        RecyclerView.Adapter<?> payouts = grid.getAdapter();
        selectTab(add.findViewById(R.id.tabLayout), "收入");
        waitFor("the income categories", () -> grid.getAdapter() != payouts);
        pop = chooseCategory(add, "工资");
        type(pop, R.id.etMoney, "1000");
        // Day 1 puts the income on a different day from today, or day 2 when today is the 1st. The
        // wheel is zero-based, so day - 1 is its index.
        int day = TODAY.getDayOfMonth() == 1 ? 2 : 1;
        click(pop, R.id.tvDate);
        PopDatePicker date = shown(add, PopDatePicker.class).get(0);
        ((WheelView) date.findViewById(R.id.npDate)).pickItem(day - 1);
        click(date, R.id.tvOk);
        // The label shows the year minus 2000 and then the unpadded month and day, so year 2031
        // appears as 31.
        assertEquals((TODAY.getYear() - 2000) + "年" + TODAY.getMonthValue() + "月" + day + "日",
                ((TextView) pop.findViewById(R.id.tvDate)).getText().toString());
        click(pop, R.id.tvOk);
        confirmScore(add);

        // Reads the store under the same lock that book and category take.
        synchronized (server.store) {
            assertEquals(2, server.store.entries.stream().filter(e -> e.userId == u.id).count());
        }
        waitFor("both entries on Home", () -> text(main, R.id.tvIncomeValue).equals("1000.00"));
        assertEquals("25.50", text(main, R.id.tvOutcomeValue));
        LocalDate other = TODAY.withDayOfMonth(day);
        List<String> expected = new ArrayList<>(List.of(
                "-25.50 午饭 " + TODAY + " 收入：0.00 支出：25.50",
                "1000.00 工资 " + other + " 收入：1000.00 支出：0.00"));
        // Day rows run newest first. The other day is listed before today only when it lies after
        // today, which happens only when today is the 1st and day 2 was picked.
        if (other.isAfter(TODAY)) expected.add(expected.remove(0));
        assertEquals(expected, rowTexts(main.findViewById(R.id.rvHistory)));

        // The statistics tab opens on this month's payout, where the single 25.50 expense makes up
        // 100 percent.
        click(main, R.id.rlCount);
        waitFor("the month's statistics", () -> text(main, R.id.tvCountMoney).equals("总支出:25.50"));
        assertEquals(List.of("餐饮 1 25.50元 支出占比100.00%"), rowTexts(main.findViewById(R.id.rvTopList)));
    }

    @Test
    public void longPressEditsAnEntry() {
        // The edit popup is filled with the entry's amount and remark and hides its date. Changing
        // 25.5 to 30 gives a payout of 30 + 4 = 34.00, and the stored entry object read through
        // lunch holds the new amount.
        Store.User u = loginAs("13800002601");
        Store.Entry lunch = book(u, PAYOUT, "餐饮", 25.5, "午饭", TODAY);
        book(u, PAYOUT, "交通", 4, "公交", TODAY);
        MainActivity main = openMain();

        operate(main, "午饭", R.id.tvEdit);
        PopBookAdd pop = shown(main, PopBookAdd.class).get(0);
        assertEquals("25.5", ((EditText) pop.findViewById(R.id.etMoney)).getText().toString());
        assertEquals("午饭", ((EditText) pop.findViewById(R.id.etRemark)).getText().toString());
        assertFalse(pop.findViewById(R.id.tvDate).isShown());
        // Clearing the amount brings back the same empty-amount toast as when adding.
        type(pop, R.id.etMoney, "");
        click(pop, R.id.tvOk);
        assertEquals("请输入金额", lastToast());
        type(pop, R.id.etMoney, "30");
        type(pop, R.id.etRemark, "晚饭");
        click(pop, R.id.tvOk);

        waitFor("the edited entry", () -> text(main, R.id.tvOutcomeValue).equals("34.00"));
        assertEquals("操作成功", lastToast());
        assertTrue(rowTexts(main.findViewById(R.id.rvHistory)).get(0).contains("-30.00 晚饭"));
        assertEquals(30, lunch.money, 0.001);
    }

    @Test
    public void longPressDeletesAnEntry() {
        // Deleting the 4.00 bus entry leaves 25.50 on Home and one stored entry for the user.
        Store.User u = loginAs("13800002701");
        book(u, PAYOUT, "餐饮", 25.5, "午饭", TODAY);
        book(u, PAYOUT, "交通", 4, "公交", TODAY);
        MainActivity main = openMain();

        operate(main, "公交", R.id.tvDelete);
        waitFor("the entry gone", () -> text(main, R.id.tvOutcomeValue).equals("25.50"));
        assertEquals("操作成功", lastToast());
        assertEquals(List.of("-25.50 午饭 " + TODAY + " 收入：0.00 支出：25.50"), rowTexts(main.findViewById(R.id.rvHistory)));
        synchronized (server.store) {
            assertEquals(1, server.store.entries.stream().filter(e -> e.userId == u.id).count());
        }
    }

    // ---- J28–J32: statistics and bills ----

    @Test
    public void countTabShowsCategoriesLineAndRankingByPeriodAndType() {
        // This month's payout is dining 40 + 20 = 60, transport 30 and shopping 10, 100 in all.
        // The income and last year's 500 stay out. Slices, legend and ranks follow the amounts,
        // and each share is the amount over 100.
        Store.User u = loginAs("13800002801");
        book(u, PAYOUT, "餐饮", 40, "午饭", TODAY);
        book(u, PAYOUT, "餐饮", 20, "早饭", TODAY);
        book(u, PAYOUT, "交通", 30, "打车", TODAY);
        book(u, PAYOUT, "购物", 10, "纸巾", TODAY);
        book(u, INCOME, "工资", 1000, "工资", TODAY);
        book(u, PAYOUT, "餐饮", 500, "去年", TODAY.minusYears(1));
        MainActivity main = openMain();
        click(main, R.id.rlCount);
        CountFragment count = (CountFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContent);
        // The count model's info arriving marks the month's payout as loaded.
        waitFor("the month's payout", () -> count.model.getCountInfo().getValue() != null);

        assertEquals("本月", text(main, R.id.tvTimeRange));
        assertEquals("总支出:100.00", text(main, R.id.tvCountMoney));
        PieChart pie = main.findViewById(R.id.pieChart);
        assertEquals(List.of("餐饮 60.0", "交通 30.0", "购物 10.0"), pie.getData().getDataSet().getEntries().stream()
                .map(e -> e.getLabel() + " " + e.getValue()).collect(Collectors.toList()));
        assertEquals(List.of("餐饮60.00%", "交通30.00%", "购物10.00%"),
                pie.getLegend().getEntries().stream().map(e -> e.label).collect(Collectors.toList()));
        assertEquals(List.of("餐饮 1 60.00元 支出占比60.00%", "交通 2 30.00元 支出占比30.00%", "购物 3 10.00元 支出占比10.00%"),
                rowTexts(main.findViewById(R.id.rvTopList)));
        LineChart line = main.findViewById(R.id.lineChart);
        List<Entry> points = line.getData().getDataSet().getEntries();
        // The month line has one point per day of the month. Today's index, dayOfMonth - 1,
        // carries the whole 100, and the axis formatter maps that index back to today's day
        // number.
        assertEquals(TODAY.lengthOfMonth(), points.size());
        assertEquals(100f, points.get(TODAY.getDayOfMonth() - 1).getY(), 0.001);
        assertEquals(TODAY.getDayOfMonth() + "日", line.getXAxis().getValueFormatter().getFormattedValue(TODAY.getDayOfMonth() - 1));

        // the title's bottom sheet switches to income, the tab to the year
        click(main, R.id.tvCountTitle);
        clickText(shown(main, BottomPopupView.class).get(0), "收入");
        waitFor("the month's income", () -> text(main, R.id.tvCountMoney).equals("总收入:1000.00"));
        assertEquals(List.of("工资 1 1000.00元 收入占比100.00%"), rowTexts(main.findViewById(R.id.rvTopList)));
        selectTab(main.findViewById(R.id.tabLayout), "年");
        // The year line has 12 points indexed by month - 1, and the formatter turns index 0 into
        // 1月.
        waitFor("the year's line", () -> line.getData().getDataSet().getEntries().size() == 12);
        assertEquals("本年", text(main, R.id.tvTimeRange));
        assertEquals(1000f, line.getData().getDataSet().getEntries().get(TODAY.getMonthValue() - 1).getY(), 0.001);
        assertEquals("1月", line.getXAxis().getValueFormatter().getFormattedValue(0));
    }

    @Test
    public void rankingLoadsTheNextPageWhenScrolledToTheEnd() {
        // Twelve entries worth 10 to 120 total 780; even i go to dining and odd i to shopping.
        // Each row ranks one entry: 120 / 780 = 15.38 percent comes first and 10 / 780 = 1.28
        // percent comes last.
        Store.User u = loginAs("13800002901");
        for (int i = 1; i <= 12; i++) book(u, PAYOUT, i % 2 == 0 ? "餐饮" : "购物", i * 10, "第" + i + "笔", TODAY);
        MainActivity main = openMain();
        click(main, R.id.rlCount);
        waitFor("the month's payout", () -> text(main, R.id.tvCountMoney).equals("总支出:780.00"));

        click(main, R.id.tvTopMore);
        TopListActivity top = follow(TopListActivity.class);
        RecyclerView list = top.findViewById(R.id.rvTopList);
        waitFor("the first page", () -> list.getAdapter() != null);
        List<String> rows = rowTexts(list);
        // The first page holds ten rows; the swipe has to reach the end of the list to load the
        // remaining two.
        assertEquals(10, rows.size());
        assertEquals("餐饮 1 120.00元 支出占比: 15.38%", rows.get(0));

        // Recording the first visible row before loading lets the later check confirm that the
        // list did not jump back to the top.
        int shown = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        swipeUp(list);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        // the list stays where it was scrolled to
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() >= shown);
        rows = rowTexts(list);
        assertEquals("餐饮 1 120.00元 支出占比: 15.38%", rows.get(0));
        assertEquals("购物 12 10.00元 支出占比: 1.28%", rows.get(11));
    }

    @Test
    public void yearBillShowsTheChosenYearByMonth() {
        Store.User u = loginAs("13800003001");
        // Last year has 500 income and 100 + 40 = 140 payout, a balance of 360. The bill opens on
        // the current year, which has no income.
        int year = TODAY.getYear() - 1;
        book(u, PAYOUT, "餐饮", 100, "聚餐", LocalDate.of(year, 3, 8));
        book(u, INCOME, "工资", 500, "工资", LocalDate.of(year, 3, 10));
        book(u, PAYOUT, "交通", 40, "火车", LocalDate.of(year, 7, 1));
        MainActivity main = openMain();

        click(main, R.id.tvBill);
        BillActivity bill = follow(BillActivity.class);
        waitFor("this year's bill", () -> bill.model.getBillInfo().getValue() != null);
        assertEquals(TODAY.getYear() + "年", text(bill, R.id.tv_right));
        assertEquals("收入 0.0", text(bill, R.id.tvIncome));

        click(bill, R.id.tv_right);
        PopYearPicker picker = shown(bill, PopYearPicker.class).get(0);
        WheelView years = picker.findViewById(R.id.npYear);
        // Moving the wheel one item back selects the year before the current one.
        years.pickItem(years.getCurrentItem() - 1);
        click(picker, R.id.tvOk);
        waitFor("last year's bill", () -> text(bill, R.id.tvBalanceValue).equals("360.0"));
        assertEquals(year + "年", text(bill, R.id.tv_right));
        assertEquals("收入 500.0", text(bill, R.id.tvIncome));
        assertEquals("支出 140.0", text(bill, R.id.tvOutcome));
        List<String> rows = rowTexts(bill.findViewById(R.id.rvBillList));
        // Twelve month rows run from December downward. Index 5 is July, with a -40 balance and no
        // income; index 9 is March, at 500 - 100 = 400. Each row reads balance, income, month and
        // payout.
        assertEquals(12, rows.size());
        assertEquals("-40.0 0.0 7月 40.0", rows.get(5));
        assertEquals("400.0 500.0 3月 100.0", rows.get(9));
    }

    @Test
    public void monthBillShowsCategoriesAndTopEntries() {
        Store.User u = loginAs("13800003101");
        // March has 150 payout and 500 income, a balance of 350. Dining's 60 + 40 = 100 is 66.67
        // percent and shopping's 50 is 33.33 percent. The top list ranks single entries by amount.
        int year = TODAY.getYear() - 1;
        book(u, PAYOUT, "餐饮", 60, "聚餐", LocalDate.of(year, 3, 8));
        book(u, PAYOUT, "餐饮", 40, "午饭", LocalDate.of(year, 3, 9));
        book(u, PAYOUT, "购物", 50, "衣服", LocalDate.of(year, 3, 20));
        book(u, INCOME, "工资", 500, "工资", LocalDate.of(year, 3, 10));
        // Passing KEY_YEAR opens the bill directly on last year, skipping the year picker.
        BillActivity bill = Robolectric.buildActivity(BillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BillActivity.class).putExtra(BillActivity.KEY_YEAR, year)).setup().get();
        waitFor("the year's bill", () -> text(bill, R.id.tvBalanceValue).equals("350.0"));

        row(bill.findViewById(R.id.rvBillList), "3月").performClick();
        BillMonthActivity month = follow(BillMonthActivity.class);
        waitFor("the month's bill", () -> month.model.getBillMonthInfo().getValue() != null);
        assertEquals(year + "年3月账单", text(month, R.id.tv_common_title));
        assertEquals("350.0", text(month, R.id.tvBalanceValue));
        assertEquals("500.0", text(month, R.id.tvIncomeValue));
        assertEquals("150.0", text(month, R.id.tvOutcomeValue));
        PieChart pie = month.findViewById(R.id.pieChart);
        assertEquals(List.of("餐饮66.67%", "购物33.33%"),
                pie.getLegend().getEntries().stream().map(e -> e.label).collect(Collectors.toList()));
        assertEquals(List.of("聚餐 1 60.00元", "衣服 2 50.00元", "午饭 3 40.00元"), rowTexts(month.findViewById(R.id.rvTopList)));
    }

    @Test
    public void monthPayoutRankingListsTheMonthsEntries() {
        Store.User u = loginAs("13800003201");
        // The month screen gets year, month and balance as extras. April's 70 is left out, so only
        // March's two entries rank, and the title pads the month to two digits.
        int year = TODAY.getYear() - 1;
        book(u, PAYOUT, "餐饮", 60, "聚餐", LocalDate.of(year, 3, 8));
        book(u, PAYOUT, "购物", 50, "衣服", LocalDate.of(year, 3, 20));
        book(u, PAYOUT, "交通", 70, "火车", LocalDate.of(year, 4, 1));
        BillMonthActivity month = Robolectric.buildActivity(BillMonthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BillMonthActivity.class)
                        .putExtra("year", year).putExtra("month", 3).putExtra("balance", -110f)).setup().get();

        click(month, R.id.tvTopMore);
        BillTopListActivity top = follow(BillTopListActivity.class);
        RecyclerView list = top.findViewById(R.id.rvTopList);
        waitFor("the ranking", () -> list.getAdapter() != null);
        assertEquals(year + "年03月支出排行", text(top, R.id.tv_common_title));
        assertEquals(List.of("餐饮 1 60.00元", "购物 2 50.00元"), rowTexts(list));
    }

    // ---- J34, J35: categories ----

    @Test
    public void deletingACustomCategoryRemovesItsEntries() {
        // A custom category with entries of 15 and 18 plus a 20 dining entry gives 53.00 on Home.
        // Deleting the category removes its entries and leaves 20.00. The change must reach Home,
        // the settings screen and the add screen still open beneath it.
        Store.User u = loginAs("13800003401");
        Store.Category tea = category(u, PAYOUT, "奶茶", 20);
        book(u, PAYOUT, tea.id, 15, "奶茶");
        book(u, PAYOUT, tea.id, 18, "奶茶");
        book(u, PAYOUT, cid(PAYOUT, "餐饮"), 20, "午饭");
        MainActivity main = openMain();
        assertEquals("53.00", text(main, R.id.tvOutcomeValue));

        BookAddActivity add = startAdding(main);
        assertNotNull(row(add.findViewById(R.id.rvCategory), "奶茶"));
        // This cell opens the category settings instead of the amount popup.
        row(add.findViewById(R.id.rvCategory), "自定义").performClick();
        CategorySetActivity set = follow(CategorySetActivity.class);
        waitFor("the categories", () -> set.model.getCategoryIcons().getValue() != null);
        row(set.findViewById(R.id.rvCategory), "奶茶").findViewById(R.id.tvDelete).performClick();

        CommonTipsDialog dialog = (CommonTipsDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("将会删除该类别下的所有记账，确定删除？"));
        dialog.findViewById(com.talvidex.lib_user.R.id.tvConfirm).performClick();
        waitFor("the deletion", () -> "操作成功!".equals(lastToast()));
        waitFor("Home without its entries", () -> text(main, R.id.tvOutcomeValue).equals("20.00"));
        waitFor("the lists without it", () -> row(set.findViewById(R.id.rvCategory), "奶茶") == null
                && row(add.findViewById(R.id.rvCategory), "奶茶") == null);
        assertNotNull(row(set.findViewById(R.id.rvCategory), "餐饮"));
        synchronized (server.store) {
            assertFalse(server.store.categories.contains(tea));
            assertEquals(1, server.store.entries.stream().filter(e -> e.userId == u.id).count());
        }
    }

    @Test
    public void addingACustomCategoryChecksNameAndIcon() {
        // The settings screen opens on the income categories. Saving checks, in order, for an
        // empty name, a name over four characters (the five-character one here) and a missing
        // icon. Icon cell 20 is stored as iconId 21, with type 2 for income.
        Store.User u = loginAs("13800003501");
        CategorySetActivity set = Robolectric.buildActivity(CategorySetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategorySetActivity.class)
                        .putExtra("data", 0).putExtra("type", INCOME)).setup().get();
        waitFor("the income categories", () -> set.model.getCategoryIcons().getValue() != null);
        assertNotNull(row(set.findViewById(R.id.rvCategory), "工资"));

        click(set, R.id.tvAdd);
        CategoryAddActivity add = follow(CategoryAddActivity.class);
        waitFor("the icons", () -> add.model.getCatPureIcons().getValue() != null);
        click(add, R.id.tv_right);
        assertEquals("请输入分类名称", lastToast());
        type(add.findViewById(android.R.id.content), R.id.etCategory, "零花钱收入");
        click(add, R.id.tv_right);
        assertEquals("分类名称不能超过4个字", lastToast());
        type(add.findViewById(android.R.id.content), R.id.etCategory, "零花钱");
        click(add, R.id.tv_right);
        assertEquals("请选择分类图标", lastToast());
        row(add.findViewById(R.id.rvCategory), 20).performClick();
        click(add, R.id.tv_right);

        // The add screen finishes once the server accepts the category, so its closing marks the
        // save.
        waitFor("the new category", () -> add.isFinishing());
        assertEquals("添加成功", lastToast());
        waitFor("the list with it", () -> row(set.findViewById(R.id.rvCategory), "零花钱") != null);
        synchronized (server.store) {
            Store.Category k = server.store.categories.stream().filter(c -> c.userId == u.id).findFirst().get();
            assertEquals("零花钱 2 21", k.name + " " + k.type + " " + k.iconId);
        }
    }

    // ---- J04: the opening interstitial ----

    @Test
    public void openingInterstitialShowsOnceTheBookedCountReachesTheLimit() {
        // Ten entries are stored before the first opening, which reads the booked count from Home.
        Store.User u = loginAs("13800000401");
        for (int i = 0; i < 10; i++) book(u, PAYOUT, "餐饮", 10, "", TODAY);
        startAds();
        // the first opening learns the count from Home (its own ad is the switch ad of a first screen)
        openMain();
        assertEquals(10, MMKV.defaultMMKV().getInt("booked_count", 0));
        int shown = adsShown();

        // Once the interval has passed, the next opening must add exactly one shown interstitial.
        afterTheAdInterval();
        openMain();
        waitFor("the interstitial", () -> adsShown() == shown + 1);
    }

    @Test
    public void vipNeverGetsTheOpeningInterstitial() {
        // The same ten entries are booked, but the user is marked vip before any opening, so later
        // openings add no interstitial.
        Store.User u = loginAs("13800000402");
        u.vip = true;
        for (int i = 0; i < 10; i++) book(u, PAYOUT, "餐饮", 10, "", TODAY);
        startAds();
        openMain();
        // Waiting for the user info ensures the vip flag is known before the baseline count is
        // taken.
        waitFor("the user info", () -> AppInfo.userInfo != null);
        int shown = adsShown();

        afterTheAdInterval();
        openMain();
        assertTrue(AppInfo.isVip());
        assertEquals(shown, adsShown());
    }

    // ---- helpers ----

    private static void startAds() {
        // Initialises the ad manager with the application and a null second argument, then waits
        // until it reports that it is initialised.
        AdManager.INSTANCE.init(RuntimeEnvironment.getApplication(), null);
        waitFor("the ad SDK", () -> AdManager.INSTANCE.isInit());
    }

    /** Interstitials shown through the ad SDK stand-in, which closes each at once. */
    private static int adsShown() {
        // Idling the main looper first lets pending close callbacks write their log lines before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return (int) ShadowLog.getLogsForTag("AdScreen").stream().filter(l -> l.msg.equals("onAdClose --->")).count();
    }

    /** Time passes beyond the interval between two interstitials (AdScreen keeps the last one's time). */
    private static void afterTheAdInterval() {
        // Moving the stored time back by one full interval makes the time since the last ad at
        // least that interval; for example, a stored 5000 with an interval of 3000 becomes 2000.
        long last = MMKV.defaultMMKV().getLong("AdScreen", 0);
        MMKV.defaultMMKV().putLong("AdScreen", last - AdManager.INSTANCE.getAdConfig().getAdInterval());
    }

    private static MainActivity openMain() {
        // The fragment is looked up once after setup. If it is null the wait keeps polling instead
        // of throwing, and Home counts as loaded once its model emits info.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContent);
        waitFor("Home", () -> home != null && home.model.getEmitInfo().getValue() != null);
        return main;
    }

    private static BookAddActivity startAdding(MainActivity main) {
        click(main, R.id.ivAdd);
        // The add screen counts as ready once its model holds the category icons.
        BookAddActivity add = follow(BookAddActivity.class);
        waitFor("the categories", () -> add.model.getCategoryIcons().getValue() != null);
        return add;
    }

    private static PopBookAdd chooseCategory(BookAddActivity add, String name) {
        // Tapping the category cell opens the amount popup, which is returned as the first popup
        // of that type shown.
        row(add.findViewById(R.id.rvCategory), name).performClick();
        return shown(add, PopBookAdd.class).get(0);
    }

    private static void confirmScore(BookAddActivity add) {
        // The score popup appears after the save's reply arrives, so the test waits for it;
        // tapping its button must also finish the add screen.
        waitFor("the score", () -> !shown(add, PopScoreTip.class).isEmpty());
        PopScoreTip tip = shown(add, PopScoreTip.class).get(0);
        assertTrue(texts(tip).contains("恭喜你完成记账\n获得积分5"));
        tip.findViewById(com.talvidex.lib_user.R.id.tvSure).performClick();
        assertTrue(add.isFinishing());
    }

    /** Long-presses the Home entry with this remark and picks an action of the menu. */
    private static void operate(MainActivity main, String remark, int action) {
        RecyclerView list = main.findViewById(R.id.rvHistory);
        // Finds the day row containing the remark, then long-presses each entry view inside it
        // whose texts contain that remark. Two entries sharing a remark in one day would both be
        // pressed.
        ViewGroup day = (ViewGroup) row(list, remark).findViewById(R.id.llContainer);
        for (int i = 0; i < day.getChildCount(); i++) {
            if (texts(day.getChildAt(i)).contains(remark)) day.getChildAt(i).performLongClick();
        }
        PopupPlanOperate menu = shown(main, PopupPlanOperate.class).get(0);
        click(menu, action);
        // Picking an action must also close the menu.
        assertTrue(shown(main, PopupPlanOperate.class).isEmpty());
    }

    private static void pickMonth(MainActivity main, int year, int month) {
        click(main, R.id.rlDate);
        PopMonthPicker picker = shown(main, PopMonthPicker.class).get(0);
        WheelView years = picker.findViewById(R.id.npYear);
        // The year's index is year - 2022, so 2022 is index 0; the month wheel is zero-based too.
        years.pickItem(year - 2022);
        ((WheelView) picker.findViewById(R.id.npMonth)).pickItem(month - 1);
        click(picker, R.id.tvOk);
    }

    private static void selectTab(TabLayout tabs, String name) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares against the tab's CharSequence text, and every tab with that
            // text is clicked.
            if (name.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        // Idling after the tap runs the work that the click posts before the caller checks the
        // result.
        view(a.getWindow().getDecorView(), id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        // Reads the view under the window's decor view, so it covers popups attached to the
        // activity's window.
        return ((TextView) view(a.getWindow().getDecorView(), id)).getText().toString();
    }

    /** The latest toast's text (Blankj's toasts carry it in their own view). */
    private static void clickText(View root, String text) {
        // Gathers every TextView below root's children depth first and taps the first whose text
        // equals the given one; get() throws when none matches. The root itself is never tested.
        List<TextView> views = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collectTexts(((ViewGroup) root).getChildAt(i), views);
        views.stream().filter(t -> t.getText().toString().equals(text)).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectTexts(View v, List<TextView> found) {
        // A TextView that is also a ViewGroup is both added and searched.
        if (v instanceof TextView) found.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** Drags the list up slowly (no fling) and lets go, as a user scrolling to its end. */
    private static void swipeUp(RecyclerView list) {
        // Starts at the list's centre and moves 40 and then 60 pixels up, with a second between
        // events, so the slow drag ends without a fling.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x, y - 60, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - 60, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row showing this text, or null. */
    private static View row(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // A list without an adapter has no rows, so the result is null instead of an exception.
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) return row;
        }
        return null;
    }

    /** Each row's shown texts joined by spaces. */
    private static List<String> rowTexts(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        // Rows are read in adapter order, and each row's texts are joined with single spaces.
        for (int i = 0; i < n; i++) rows.add(String.join(" ", texts(row(list, i))));
        return rows;
    }

    private static int cid(int type, String name) {
        synchronized (server.store) {
            // Built-in categories carry userId 0. The lookup matches type and name and throws when
            // no such built-in exists, so only built-in names can be passed here.
            return server.store.categories.stream().filter(k -> k.userId == 0 && k.type == type && k.name.equals(name))
                    .findFirst().get().id;
        }
    }

    private static Store.Entry book(Store.User u, int type, String category, double money, String remark, LocalDate date) {
        // Replaces the TODAY date that the other book gives the entry.
        Store.Entry e = book(u, type, cid(type, category), money, remark);
        e.date = date;
        return e;
    }

    /** An entry put straight into the server (setup for jobs other than adding). */
    private static Store.Entry book(Store.User u, int type, int cid, double money, String remark) {
        // Builds the entry under the store's lock with an id from the store and today's date, and
        // returns the object added to the list, which longPressEditsAnEntry reads after the edit.
        synchronized (server.store) {
            Store.Entry e = new Store.Entry();
            e.id = server.store.nextId();
            e.userId = u.id;
            e.type = type;
            e.cid = cid;
            e.money = money;
            e.remark = remark;
            e.date = TODAY;
            e.createdAt = System.currentTimeMillis();
            server.store.entries.add(e);
            return e;
        }
    }

    /**
     * Adds a category owned by the user, unlike the userId 0 built-ins that cid looks up; its id
     * comes from the same counter as the entries.
     */
    private static Store.Category category(Store.User u, int type, String name, int iconId) {
        synchronized (server.store) {
            Store.Category k = new Store.Category();
            k.id = server.store.nextId();
            k.userId = u.id;
            k.type = type;
            k.name = name;
            k.iconId = iconId;
            server.store.categories.add(k);
            return k;
        }
    }
}
