/*
 * Exercises the asset screens under Robolectric against the server's endpoints, which are reached
 * through call. Each test logs in a fresh user and seeds assets with add or the update endpoint.
 * It then reaches the screens through the taps a user makes: openAssets from Home, openFirstAsset
 * from the list, and the detail's buttons for dialogs and the edit screen. Rows are read back as
 * joined strings by group, ranking and changes, and saved values are checked through serverDetail.
 * After a screen finishes, the list is refreshed by pausing and resuming the manager and waiting
 * until its adapter object is replaced.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.talvidex.lib_user.dialog.CommonTipsDialog;
import com.talvidex.lib_user.dialog.MoneyInputDialog;
import com.talvidex.main.ui.AssetsDetailActivity;
import com.talvidex.main.ui.AssetsEditActivity;
import com.talvidex.main.ui.AssetsManagerActivity;
import com.talvidex.main.ui.AssetsTypeAddActivity;
import com.talvidex.main.ui.fragments.AssetsCountFragment;
import com.talvidex.stub.server.Store;

import java.time.LocalDate;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J46–J52: assets and debts. */
public class AssetTest extends MoneyAppTest {

    /**
     * Posts one asset to /assets/add for the user. money is placed in the JSON as a bare number,
     * so it must be a valid numeral such as 120.5; remark goes between quotes as given, and title
     * is always empty. pid picks the asset's group: in these tests 102 and 103 use pid 1 and land
     * in one group, while 301 uses pid 3 and forms another.
     */
    static void add(Store.User u, int assetId, int pid, String money, String remark) {
        call(u, "/assets/add", "{\"money\":" + money + ",\"asset_id\":" + assetId + ",\"title\":\"\",\"pid\":" + pid
                + ",\"remark\":\"" + remark + "\"}");
    }

    /** Home's asset entry (tvManager) ➜ the asset manager on its asset list, once loaded. */
    static ActivityController<AssetsManagerActivity> openAssets() {
        // Home is built through its whole setup before the tap; followed then picks up the
        // activity that the tap started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvManager).performClick();
        ActivityController<AssetsManagerActivity> assets = followed(AssetsManagerActivity.class);
        // Both the first page's view and the list's adapter must exist before rows are read,
        // because list dereferences the fragment's view and the tests call getItemCount on the
        // adapter.
        waitFor("the assets", () -> assets.get().getList().get(0).getView() != null && list(assets.get()).getAdapter() != null);
        return assets;
    }

    /**
     * The asset list lives on the manager's first page (getList index 0); index 1 is the
     * statistics page that the statistics test opens.
     */
    static RecyclerView list(AssetsManagerActivity assets) {
        return assets.getList().get(0).getView().findViewById(R.id.rvAssets);
    }

    /** A group row as its name and sum, then its items as name and money (the list's groups or the rankings). */
    static String group(View row, int name, int sum) {
        // Builds the group's name and sum followed by a colon, then appends each sub-item's
        // category and money. For example, the 500 and 120.5 assets give "资金账户 620.50: 银行卡 500.00
        // 支付宝 120.50". The nested adapter must already be set, since its item count is read
        // directly.
        StringBuilder s = new StringBuilder(text(row, name) + " " + text(row, sum) + ":");
        RecyclerView items = row.findViewById(R.id.rvAssetsSub);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            s.append(" ").append(text(row(items, i), R.id.tvCategory)).append(" ").append(text(row(items, i), R.id.tvMoney));
        }
        return s.toString();
    }

    static String group(View row) {
        // Rows of the asset list put the group's name and sum in these two ids.
        return group(row, R.id.tvAssetsName, R.id.tvAssetsValue);
    }

    static String ranking(View row) {
        // Ranking rows on the statistics page use other ids for the name and sum but the same
        // nested item list.
        return group(row, R.id.tvName, R.id.tvMoney);
    }

    /** The asset list ➜ the first asset's detail, once loaded. */
    static AssetsDetailActivity openFirstAsset(AssetsManagerActivity assets) {
        // Taps the first sub-item of the first group, so it opens whichever asset the list shows
        // first.
        RecyclerView items = row(list(assets), 0).findViewById(R.id.rvAssetsSub);
        row(items, 0).performClick();
        AssetsDetailActivity detail = followed(AssetsDetailActivity.class).get();
        RecyclerView logs = detail.findViewById(R.id.rvAssetsLog);
        // The log list gets its adapter once the detail data arrives, so the adapter's presence
        // marks the detail as loaded.
        waitFor("the detail", () -> logs.getAdapter() != null);
        return detail;
    }

    /** The balance changes the detail lists for its first date. */
    static String changes(AssetsDetailActivity detail) {
        // Only the first date row is read. The tests make every change today, and that row's
        // entries come newest first: an add at 500 and an update to 450 read "<today>:
        // 余额调整为：450.00 余额调整为：500.00".
        View day = row(detail.findViewById(R.id.rvAssetsLog), 0);
        RecyclerView items = day.findViewById(R.id.rvAssetsSub);
        StringBuilder s = new StringBuilder(text(day, R.id.tvDate) + ":");
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) s.append(" ").append(text(row(items, i), R.id.tvBalanceChanged));
        return s.toString();
    }

    static JsonObject serverDetail(Store.User u, AssetsDetailActivity detail) {
        // Reads the asset straight from the server by the id the detail holds, so the checks see
        // what was stored, not what the screen shows.
        return call(u, "/assets/detailNew?asset_id=" + detail.data.getAsset_id(), null);
    }

    /**
     * Three assets form two groups. 102 and 103 share pid 1 and give one group whose sum is 500 +
     * 120.5 = 620.50; 301 with pid 3 forms the second group at 80.00. All amounts show two
     * decimals.
     */
    @Test
    public void assetsAreGroupedByTypeWithSums() {
        Store.User u = loginAs("13800000046");
        add(u, 102, 1, "500", "");
        add(u, 103, 1, "120.5", "");
        add(u, 301, 3, "80", "");

        RecyclerView rv = list(openAssets().get());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("资金账户 620.50: 银行卡 500.00 支付宝 120.50", group(row(rv, 0)));
        assertEquals("信用账户 80.00: 信用卡 80.00", group(row(rv, 1)));
    }

    /**
     * Assets sit under pid 1 and 2, debts under pid 3 and 4. Assets total 500 + 300 + 120.5 =
     * 920.5 and debts 2000 + 80 = 2080. The first slice is 620.5 / 920.5 = 67.41 percent. The
     * centre text keeps the raw sum, while ranking rows use two decimals, and the larger group
     * comes first on both sides.
     */
    @Test
    public void statisticsSplitAssetsAndDebtsWithRankings() {
        Store.User u = loginAs("13800000047");
        add(u, 102, 1, "500", "");
        add(u, 202, 2, "300", "");
        add(u, 103, 1, "120.5", "");
        add(u, 301, 3, "80", "");
        add(u, 401, 4, "2000", "");
        AssetsManagerActivity assets = openAssets().get();

        ((TabLayout) assets.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AssetsCountFragment count = (AssetsCountFragment) assets.getList().get(1);
        waitFor("the statistics", () -> count.getView() != null
                && ((RecyclerView) count.getView().findViewById(R.id.rvTopList)).getAdapter() != null);
        View v = count.getView();
        assertEquals("资产概况", text(v, R.id.tvOutcomePercent));
        PieChart pie = v.findViewById(R.id.pieChart);
        assertEquals("总资产\n920.5", pie.getCenterText().toString());
        assertEquals("资金账户", pie.getData().getDataSet().getEntries().get(0).getLabel());
        assertEquals(67.41f, pie.getData().getDataSet().getEntries().get(0).getValue(), 0.001f);
        RecyclerView rv = v.findViewById(R.id.rvTopList);
        assertEquals("资金账户 620.50: 银行卡 500.00 支付宝 120.50", ranking(row(rv, 0)));
        assertEquals("投资理财 300.00: 基金 300.00", ranking(row(rv, 1)));

        ((TabLayout) v.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals("负债概况", text(v, R.id.tvOutcomePercent));
        assertEquals("总负债\n2080.0", pie.getCenterText().toString());
        rv = v.findViewById(R.id.rvTopList);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("借贷 2000.00: 房贷 2000.00", ranking(row(rv, 0)));
        assertEquals("信用账户 80.00: 信用卡 80.00", ranking(row(rv, 1)));
    }

    /**
     * A fresh user starts with no assets. Type row 0 opens that type's sub-types. Sub-type row 1
     * has its own name, so the name field stays hidden; row 4 is a custom sub-type and shows the
     * name field.
     */
    @Test
    public void addingAnAssetAsksForAnAmountAndANameWhereTheTypeHasNone() {
        Store.User u = loginAs("13800000048");
        ActivityController<AssetsManagerActivity> assets = openAssets();
        assertEquals(0, list(assets.get()).getAdapter().getItemCount());
        assets.get().getList().get(0).getView().findViewById(R.id.tvAddAssets).performClick();
        AssetsTypeAddActivity add = followed(AssetsTypeAddActivity.class).get();
        waitFor("the types", () -> add.getFragment().getView() != null);

        RecyclerView types = add.getFragment().getView().findViewById(R.id.rvAssets);
        assertEquals(4, types.getAdapter().getItemCount());
        assertEquals("信用账户", text(row(types, 2), R.id.tvCategory));
        row(types, 0).performClick();
        View sub = shownView(add.getFragmentSub());
        assertEquals("添加资金账户", text(sub, R.id.tv_common_title));
        RecyclerView subs = sub.findViewById(R.id.rvAssets);
        assertEquals("银行卡", text(row(subs, 1), R.id.tvCategory));

        // a named sub-type needs no name
        row(subs, 1).performClick();
        View form = shownView(add.getFragmentAdd());
        assertEquals("添加银行卡", text(form, R.id.tv_common_title));
        assertEquals(View.GONE, form.findViewById(R.id.rl_asset_name).getVisibility());
        form.findViewById(R.id.iv_common_back).performClick();
        // Waiting until the form's view is gone ensures the next tap reaches the sub-type list and
        // not the old form.
        waitFor("the sub-types again", () -> add.getFragmentAdd().getView() == null);

        row(subs, 4).performClick();
        View custom = shownView(add.getFragmentAdd());
        assertEquals("添加自定义资金账户", text(custom, R.id.tv_common_title));
        assertEquals(View.VISIBLE, custom.findViewById(R.id.rl_asset_name).getVisibility());
        // The checks run in a fixed order. An empty amount is reported first. A missing name comes
        // next, even though the amount "66.6." is malformed. Only once a name is set is the
        // amount's format rejected, and "66.6" then saves.
        custom.findViewById(R.id.tvSave).performClick();
        toast("请输入金额");
        ((EditText) custom.findViewById(R.id.etMoney)).setText("66.6.");
        custom.findViewById(R.id.tvSave).performClick();
        toast("请输入名称");
        ((EditText) custom.findViewById(R.id.etName)).setText("零钱通");
        custom.findViewById(R.id.tvSave).performClick();
        toast("请输入正确的金额");
        ((EditText) custom.findViewById(R.id.etMoney)).setText("66.6");
        custom.findViewById(R.id.tvSave).performClick();
        toast("添加成功");
        assertTrue(add.isFinishing());

        // Pausing and resuming the manager makes it load the list again; the old adapter is kept
        // because a replaced adapter is the sign that the reload has landed.
        RecyclerView.Adapter<?> old = list(assets.get()).getAdapter();
        assets.pause().resume();
        waitFor("the new asset", () -> list(assets.get()).getAdapter() != old);
        assertEquals("资金账户 66.60: 零钱通 66.60", group(row(list(assets.get()), 0)));
    }

    /** A fragment's view once it is added and resumed (its data is set on the first resume). */
    static View shownView(Fragment f) {
        // Polls until the fragment is resumed and has a view, since the fragments given here are
        // attached by the preceding taps and may not be ready when this is called.
        waitFor("the fragment", () -> f.isResumed() && f.getView() != null);
        return f.getView();
    }

    /** The id of the user's first asset. */
    static int firstAssetId(Store.User u) {
        // Walks the JSON from /assets/homeDetail: list[0] is the first group and items[0] is its
        // first asset. The array lookups throw if the user has no assets.
        return call(u, "/assets/homeDetail", null).getAsJsonArray("list").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().get("asset_id").getAsInt();
    }

    /**
     * The add at 500 and the update to 450 each log a change dated today, listed newest first. The
     * detail shows the current 450.00, the sub-type name and the remark.
     */
    @Test
    public void detailShowsTheAssetAndItsChangesByDate() {
        Store.User u = loginAs("13800000049");
        add(u, 102, 1, "500", "工资卡");
        // The update sends money, the asset id taken from the server and the remark, which is
        // resent unchanged.
        call(u, "/assets/update", "{\"money\":450,\"asset_id\":" + firstAssetId(u) + ",\"remark\":\"工资卡\"}");
        AssetsDetailActivity detail = openFirstAsset(openAssets().get());

        assertEquals("资产详情", text(detail, R.id.tv_common_title));
        assertEquals("450.00", text(detail, R.id.tvMoney));
        assertEquals("银行卡", text(detail, R.id.tvName));
        assertEquals("工资卡", text(detail, R.id.tvRemark));
        assertEquals(LocalDate.now() + ": 余额调整为：450.00 余额调整为：500.00", changes(detail));
    }

    /**
     * The dialog opens showing the current balance. An empty entry and a non-number are each
     * rejected with their own toast. The button is tapped again before the valid 650 is entered,
     * and afterwards the server still holds the remark given at add time.
     */
    @Test
    public void adjustingTheBalanceTakesANumberAndIsLogged() {
        Store.User u = loginAs("13800000050");
        add(u, 102, 1, "500", "工资卡");
        AssetsDetailActivity detail = openFirstAsset(openAssets().get());

        detail.findViewById(R.id.tvUpdateMoney).performClick();
        // getLatestDialog returns the last dialog shown, which here is the one the tap just
        // opened.
        MoneyInputDialog dialog = (MoneyInputDialog) ShadowDialog.getLatestDialog();
        assertEquals("500.00", ((EditText) dialog.findViewById(com.talvidex.lib_user.R.id.tvContent)).getText().toString());
        enter("");
        toast("请输入内容");
        enter("5x");
        toast("请输入正确的金额");
        detail.findViewById(R.id.tvUpdateMoney).performClick();
        enter("650");
        toast("修改成功");
        waitFor("the new balance", () -> text(detail, R.id.tvMoney).equals("650.00"));
        assertEquals(LocalDate.now() + ": 余额调整为：650.00 余额调整为：500.00", changes(detail));
        assertEquals("工资卡", serverDetail(u, detail).get("remark").getAsString());
    }

    /**
     * The edit title joins 编辑 with the sub-type name. "7OO" fails the amount check, and "700"
     * comes back from the server as 700.00 together with the new remark.
     */
    @Test
    public void editingAnAssetSetsItsAmountAndRemark() {
        Store.User u = loginAs("13800000051");
        add(u, 102, 1, "500", "");
        AssetsDetailActivity detail = openFirstAsset(openAssets().get());

        detail.findViewById(R.id.tvEdit).performClick();
        AssetsEditActivity edit = followed(AssetsEditActivity.class).get();
        assertEquals("编辑银行卡", text(edit, R.id.tv_common_title));
        edit.findViewById(R.id.tvSave).performClick();
        toast("请输入金额");
        ((EditText) edit.findViewById(R.id.etMoney)).setText("7OO");
        edit.findViewById(R.id.tvSave).performClick();
        toast("请输入正确的金额");
        ((EditText) edit.findViewById(R.id.etMoney)).setText("700");
        ((EditText) edit.findViewById(R.id.etRemark)).setText("工资卡");
        edit.findViewById(R.id.tvSave).performClick();
        toast("修改成功");
        assertTrue(edit.isFinishing());
        JsonObject saved = serverDetail(u, detail);
        assertEquals("700.00", saved.get("money").getAsString());
        assertEquals("工资卡", saved.get("remark").getAsString());
    }

    /**
     * Deleting goes through a confirmation dialog. Confirming closes the detail, and once the
     * manager reloads, the list holds no groups.
     */
    @Test
    public void deletingAnAssetAsksFirst() {
        Store.User u = loginAs("13800000052");
        add(u, 102, 1, "500", "");
        ActivityController<AssetsManagerActivity> assets = openAssets();
        AssetsDetailActivity detail = openFirstAsset(assets.get());

        detail.findViewById(R.id.tvDelete).performClick();
        CommonTipsDialog dialog = (CommonTipsDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定删除当前资产？"));
        dialog.findViewById(com.talvidex.lib_user.R.id.tvConfirm).performClick();
        toast("删除成功");
        assertTrue(detail.isFinishing());

        // Kept so the wait below can tell when the reload has replaced the adapter.
        RecyclerView.Adapter<?> old = list(assets.get()).getAdapter();
        assets.pause().resume();
        waitFor("the list again", () -> list(assets.get()).getAdapter() != old);
        assertEquals(0, list(assets.get()).getAdapter().getItemCount());
    }
}
