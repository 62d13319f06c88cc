/*
 * Checks the user's VIP, daily-task, score-shop and friend-list screens against the in-process
 * server. Each test logs in a different phone number and reads the server's Store records for that
 * user's id. Screens are reached by clicks from the Mine tab, and open() builds each next screen
 * from the intent that the click started. Answers arrive asynchronously, so each check first waits
 * for its condition. After a list fills, an extra main-Looper idle lets its rows be bound before
 * row() and texts() read them.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.activity.WebActivity;
import com.talvidex.lib_user.activity.SplashActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.pop.PopScoreTip;
import com.talvidex.lib_user.user.ScoreStoreActivity;
import com.talvidex.lib_user.user.VipActivity;
import com.talvidex.lib_user.user.fgt.UserFragment;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.main.ui.BookAddActivity;
import com.talvidex.main.ui.FriendListActivity;
import com.talvidex.main.wxapi.WXPayEntryActivity;
import com.talvidex.stub.server.AccountApi;
import com.talvidex.stub.server.Store;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

/** J18–J23: buying VIP (unpaid), daily tasks, the score shop and invited friends. */
public class VipTest extends UserScreenTest {

    /**
     * The generic findViewById casts at the assignment, so an id of a view that is not a
     * RecyclerView fails here rather than at the caller's use.
     */
    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void buyingVipMakesAnOrderAndAnUnpaidResultGrantsNothing() {
        Store.User user = loginAs("13900000001");
        UserFragment mine = mineTab();
        // the VIP gate: export sends a user without VIP to the VIP screen
        mine.requireView().findViewById(R.id.tvExport).performClick();
        // The gate's start is read before the banner is clicked, so the next started activity that
        // open() waits for is the banner's and not this one.
        assertEquals(VipActivity.class.getName(), awaitStartedActivity());

        mine.requireView().findViewById(R.id.ivVipBanner).performClick();
        VipActivity vip = open(VipActivity.class);
        RecyclerView products = list(vip, R.id.rvProduct);
        // The test waits for the count and not only for the adapter, because an adapter can be set
        // before the server's three products are in it.
        waitFor("products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Row index 1 is the second product, and its order below must carry product id 2.
        assertEquals("季度会员", texts(row(products, 1)).get(0));
        row(products, 1).performClick();
        click(vip, R.id.tvBuyVip);

        // The order is created by an asynchronous request, so it is awaited. The filter by user id
        // keeps any other user's orders out of the check.
        waitFor("an order", () -> server.account.orders.stream().anyMatch(o -> o.userId == user.id));
        AccountApi.Order order = server.account.orders.stream().filter(o -> o.userId == user.id).findFirst().get();
        assertEquals(2, order.productId);
        assertEquals("YOUR_WECHAT_APP_ID", order.openid);

        // WeChat Pay is not here: its stand-in answers that the order was not paid
        PayResp unpaid = new PayResp();
        unpaid.errCode = BaseResp.ErrCode.ERR_COMM;
        // The prepay id is copied from the server's order, so the failed answer refers to this
        // order and no other.
        unpaid.prepayId = order.prepayid;
        wechatAnswers("com.talvidex.main.wxapi.WXPayEntryActivity", unpaid);
        // The entry activity finishes itself as soon as it has handled the answer, so it is
        // finishing right after its setup.
        assertTrue(open(WXPayEntryActivity.class).isFinishing());

        awaitToast("支付失败");
        // A failed payment leaves the VIP screen open. VIP is not granted on the server's order,
        // on the server's user, or in the app's own cached state.
        assertFalse(vip.isFinishing());
        assertFalse(order.paid);
        assertFalse(user.vip);
        assertFalse(AppInfo.isVip());

        // J16: the VIP service agreement
        click(vip, R.id.tvVipService);
        // The agreement opens in the shared WebActivity, and its title bar shows which document it
        // is.
        assertEquals("VIP会员服务协议", text(open(WebActivity.class), R.id.tv_common_title));
    }

    @Test
    public void buyingBeforeTheProductsCameAsksToChooseOne() {
        Store.User user = loginAs("13900000002");
        UserFragment mine = mineTab();
        // the server holds its answer until the button was pressed
        synchronized (server.store) {
            // While this thread holds the store's monitor, the product answer cannot be sent. The
            // buy click therefore meets an empty product list, and the toast is checked inside the
            // block.
            mine.requireView().findViewById(R.id.ivVipBanner).performClick();
            VipActivity vip = open(VipActivity.class);
            click(vip, R.id.tvBuyVip);
            assertEquals("请选择要购买的VIP类型", lastToast());
        }
        // The check runs after the monitor is released, when the server may answer again, and
        // still no order exists for this user.
        assertTrue(server.account.orders.stream().noneMatch(o -> o.userId == user.id));
    }

    /** The Mine tab after the app's start, which switches the ads on. */
    private UserFragment mineTabAfterStart() {
        SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        start(SplashActivity.class);
        // Advancing the main Looper by a second runs the splash's delayed steps, including the ad
        // SDK's posted show and close callbacks, until the splash starts MainActivity for open().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        UserFragment mine = mineTab(open(MainActivity.class));
        RecyclerView tasks = list(mine.requireActivity(), R.id.rvTask);
        // This helper waits for all three tasks and then idles, so callers can read any row at
        // once.
        waitFor("tasks", () -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        return mine;
    }

    @Test
    public void watchingTheAdTaskAddsItsScore() {
        Store.User user = loginAs("13900000003");
        UserFragment mine = mineTabAfterStart();
        Activity main = mine.requireActivity();
        RecyclerView tasks = list(main, R.id.rvTask);
        List<String> first = texts(row(tasks, 0));
        // The row's texts serve as the failure message, so a mismatch shows everything the row
        // displayed.
        assertTrue(first.toString(), first.contains("看视频领积分(0/5)") && first.contains("观看"));
        assertTrue(texts(row(tasks, 2)).contains("每日记账(0/3)"));

        // Pressing the ad task's button shows the reward ad. Its show, reward and close callbacks
        // are posted in one turn, so the score is granted without a video playing: 0 plus 10 gives
        // 10.
        row(tasks, 0).findViewById(R.id.tvPlayAd).performClick();
        waitFor("score popup", () -> !shown(main, PopScoreTip.class).isEmpty());
        assertEquals("恭喜你完成任务\n获得积分10", shown(main, PopScoreTip.class).get(0).getContent());
        assertEquals(10, user.score);
        // The task list reloads after the reward, so the count moves from 0/5 to 1/5 only after a
        // later answer.
        waitFor("task list again", () -> texts(row(tasks, 0)).contains("看视频领积分(1/5)"));
    }

    @Test
    public void theVipDayTaskAsksToKeepWatchingWhenNoDaysCame() {
        Store.User user = loginAs("13900000004");
        UserFragment mine = mineTabAfterStart();
        RecyclerView tasks = list(mine.requireActivity(), R.id.rvTask);
        // Row 1 is the VIP-day task. Here the server grants no days, so a toast appears instead of
        // the score popup, and the user's VIP state and end stay at false and 0.
        row(tasks, 1).findViewById(R.id.tvPlayAd).performClick();
        awaitToast("还需继续观看视频才能完成任务");
        assertTrue(shown(mine.requireActivity(), PopScoreTip.class).isEmpty());
        assertFalse(user.vip);
        assertEquals(0, user.vipEnd);
    }

    @Test
    public void theBookkeepingTaskOpensTheAddEntryScreen() {
        loginAs("13900000005");
        // This test plays no ad, so it uses the plain Mine tab but must wait for the three tasks
        // itself.
        UserFragment mine = mineTab();
        RecyclerView tasks = list(mine.requireActivity(), R.id.rvTask);
        waitFor("tasks", () -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(row(tasks, 2)).contains("记一笔"));
        row(tasks, 2).findViewById(R.id.tvPlayAd).performClick();

        // The intent is read directly, without building BookAddActivity; only its target and its
        // two task extras are checked.
        Intent[] started = new Intent[1];
        waitFor("the add-entry screen", () -> (started[0] = nextStartedActivity()) != null);
        assertEquals(BookAddActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getBooleanExtra("isTask", false));
        assertEquals("mark_book", started[0].getStringExtra("taskName"));
    }

    @Test
    public void scoreShopShowsTheScoreAndTheGoods() {
        Store.User user = loginAs("13900000006");
        // The score is set on the server's user before the Mine tab loads, so the first answer
        // already carries 35.
        user.score = 35;
        UserFragment mine = mineTab();
        assertEquals("35", text(mine.requireActivity(), R.id.tvScore));
        mine.requireView().findViewById(R.id.tvScoreStore).performClick();
        ScoreStoreActivity shop = open(ScoreStoreActivity.class);

        // The shop shows the score and its label in one view, separated by a newline.
        waitFor("the shop", () -> "35\n我的积分".equals(text(shop, R.id.tvMyScore)));
        RecyclerView goods = list(shop, R.id.rvStoreList);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, goods.getAdapter().getItemCount());
        List<String> item = texts(row(goods, 0));
        assertTrue(item.toString(), item.contains("10元话费") && item.contains("1000积分"));
    }

    @Test
    public void friendListShowsTheInvitedFriends() {
        Store.User user = loginAs("13900000007");
        UserFragment mine = mineTab();
        mine.requireView().findViewById(R.id.tvFriendList).performClick();
        FriendListActivity empty = open(FriendListActivity.class);
        // No friend is stored yet, so the first visit shows the empty view.
        waitFor("the empty list", () -> empty.findViewById(com.talvidex.main.R.id.empty_view).isShown());

        AccountApi.Friend friend = new AccountApi.Friend();
        friend.nickname = "小红";
        friend.invitee_date = "2024-05-01";
        friend.status_text = "已记账3天";
        // The friend is added straight to the server's map under the user's id, and the list is
        // created on first use.
        server.account.friends.computeIfAbsent(user.id, k -> new java.util.ArrayList<>()).add(friend);
        // A second click builds a new FriendListActivity, which asks the server again and now gets
        // one friend.
        mine.requireView().findViewById(R.id.tvFriendList).performClick();
        FriendListActivity friends = open(FriendListActivity.class);
        RecyclerView rows = list(friends, com.talvidex.main.R.id.rvFriendList);
        waitFor("the friend", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> row = texts(row(rows, 0));
        // The invite date is shown with a suffix appended to it. Each row text is matched whole.
        assertTrue(row.toString(), row.contains("小红") && row.contains("2024-05-01受邀成功") && row.contains("已记账3天"));
        assertFalse(friends.findViewById(com.talvidex.main.R.id.empty_view).isShown());
    }
}
