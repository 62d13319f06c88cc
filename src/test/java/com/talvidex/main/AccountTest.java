/*
 * Drives the account screens through the app's UI under Robolectric and checks both what the
 * screens show or toast and what the shared `server` stores afterwards. Each test reaches its
 * screen by tapping from the Mine tab, using the inherited helpers `mineTab`, `open`, `click`,
 * `type` and `text`. Tests that need a logged-in user get one from `loginAs`, which sets the token
 * directly instead of going through the login screens. Because `server` is static and outlives
 * each test, every test that logs in uses its own mobile number, so the users it checks are its
 * own.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.dialog.CheckUpdateDialog;
import com.talvidex.lib_user.dialog.CommonInputDialog;
import com.talvidex.lib_user.dialog.CommonTipsDialog;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.activity.WebActivity;
import com.talvidex.lib_user.user.AboutActivity;
import com.talvidex.lib_user.user.FeedbackActivity;
import com.talvidex.lib_user.user.LoginActivity;
import com.talvidex.lib_user.user.LoginPhoneActivity;
import com.talvidex.lib_user.user.UserInfoActivity;
import com.talvidex.lib_user.user.UserSettingActivity;
import com.talvidex.lib_user.user.fgt.UserFragment;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.main.wxapi.WXEntryActivity;
import com.talvidex.stub.server.AccountApi;
import com.talvidex.stub.server.Store;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** J05–J17: logging in (phone, WeChat), the profile summary and edits, and the settings screen. */
public class AccountTest extends UserScreenTest {

    /**
     * Follows the path a logged-out user takes: the user row on the Mine tab starts
     * `LoginActivity`, and its phone button starts `LoginPhoneActivity`. `open` is used to get
     * each activity the previous tap started.
     */
    private LoginPhoneActivity openPhoneLogin(UserFragment mine) {
        mine.requireView().findViewById(R.id.rlUserInfo).performClick();
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvLoginPhone);
        return open(LoginPhoneActivity.class);
    }

    @Test
    public void phoneLoginChecksItsInput() {
        LoginPhoneActivity phone = openPhoneLogin(mineTab());

        // With no number typed, sending a code only toasts. "12812345678" is then refused by the
        // send-code button as an invalid number.
        click(phone, R.id.tvCheckCode);
        assertEquals("请填写手机号", lastToast());
        type(phone, R.id.etPhone, "12812345678");
        click(phone, R.id.tvCheckCode);
        assertEquals("手机号不正确", lastToast());
        // The login button checks that the code is filled before it checks the number: the same
        // bad number first gets the missing-code toast, and only after "123456" is typed does it
        // get the bad-number toast.
        click(phone, R.id.tvLoginPhone);
        assertEquals("请填写验证码", lastToast());
        type(phone, R.id.etCode, "123456");
        click(phone, R.id.tvLoginPhone);
        assertEquals("手机号不正确", lastToast());

        // A valid number still fails on the unticked agreement box. Since no step so far passed
        // every check, the server holds no SMS code for this number.
        type(phone, R.id.etPhone, "13912345678");
        click(phone, R.id.tvLoginPhone);
        assertEquals("请勾选协议", lastToast());
        assertNull(server.account.smsCode("13912345678"));

        // a code the server did not send
        click(phone, R.id.tvCheckCode);
        awaitToast("发送成功");
        String sent = server.account.smsCode("13912345678");
        // Types "111111" only when the server sent "000000", and "000000" otherwise, so the typed
        // code never matches. Ticking `ll_select` then lets the login request reach the server,
        // which refuses it.
        type(phone, R.id.etCode, sent.equals("000000") ? "111111" : "000000");
        click(phone, R.id.ll_select);
        click(phone, R.id.tvLoginPhone);
        awaitToast("登录失败");
        assertFalse(AppInfo.isLogin());
        assertFalse(phone.isFinishing());
    }

    @Test
    public void phoneLoginReachesTheMainScreenLoggedInAndUploadsTheOaid() {
        UserFragment mine = mineTab();
        // While logged out, the Mine tab shows the login prompt in place of a user name.
        assertEquals("点击登录/注册", text(mine.requireActivity(), R.id.tvUserName));
        LoginPhoneActivity phone = openPhoneLogin(mine);

        type(phone, R.id.etPhone, "13812345678");
        click(phone, R.id.tvCheckCode);
        awaitToast("发送成功");
        // Once a code is sent, the send-code button is disabled.
        assertFalse(phone.findViewById(R.id.tvCheckCode).isEnabled());
        type(phone, R.id.etCode, server.account.smsCode("13812345678"));
        click(phone, R.id.ll_select);
        // The log is cleared just before logging in, so the OAID line waited for below can only
        // come from this login.
        ShadowLog.clear();
        click(phone, R.id.tvLoginPhone);

        awaitToast("登录成功");
        assertTrue(phone.isFinishing());
        // The server's user is looked up by the token the app now holds. The same token must be
        // saved under `SHARE_PREFERENCE_TOKEN`, and `key_last_sync_time` read with a default of
        // true must come back false, so a false value is stored.
        Store.User user = server.store.userByToken(RequestNet.token);
        assertEquals("13812345678", user.mobile);
        assertEquals(RequestNet.token, SpUtils.getInstance().getSP("SHARE_PREFERENCE_TOKEN"));
        assertFalse(SpUtils.getInstance().getBoolean("key_last_sync_time", true));
        // J05: the main screen heard "userUpdate" and sent the device's OAID (Umeng answers null in
        // this host, so the body is {} and the server keeps "")
        waitFor("OAID upload", () -> ShadowLog.getLogsForTag("LogUtils").stream()
                .anyMatch(l -> l.msg.startsWith("send oa id success")));
        assertEquals("", user.oaid);

        // LoginActivity opens a new main screen; J08: its Mine tab shows the user
        UserFragment again = mineTab(open(MainActivity.class));
        // On the new main screen the Mine tab shows the server's nickname, counts of "1", "0" and
        // "0", and no VIP time.
        Activity main = again.requireActivity();
        assertEquals(user.nickname, text(main, R.id.tvUserName));
        assertEquals("1", text(main, R.id.tvCountDate));
        assertEquals("0", text(main, R.id.tvCountBook));
        assertEquals("0", text(main, R.id.tvScore));
        assertEquals(View.GONE, main.findViewById(R.id.tvVipTime).getVisibility());
    }

    @Test
    public void weChatLoginTurnsTheAuthCodeIntoALogin() {
        UserFragment mine = mineTab();
        mine.requireView().findViewById(R.id.rlUserInfo).performClick();
        LoginActivity login = open(LoginActivity.class);
        // With the agreement ticked but no app named com.tencent.mm installed, the WeChat button
        // only toasts.
        click(login, R.id.ll_select);
        click(login, R.id.tvLoginWX);
        assertEquals("请先安装微信", lastToast());

        // with an app named com.tencent.mm installed, the phone screen's button asks for the agreement
        // first; the SDK then sends the request nowhere (that app is not signed as WeChat)
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The phone screen has its own agreement box, so its WeChat button asks for the agreement
        // again even though `LoginActivity`'s box was ticked.
        click(login, R.id.tvLoginPhone);
        LoginPhoneActivity phone = open(LoginPhoneActivity.class);
        click(phone, R.id.tvLoginWX);
        assertEquals("请勾选协议", lastToast());
        click(phone, R.id.ll_select);
        click(phone, R.id.tvLoginWX);

        // The response is built as WeChat sends one and passed to `wechatAnswers` under
        // `WXEntryActivity`'s name. Opening that activity runs `onCreate`, which hands its intent
        // to the SDK and finishes. `onResp` then sees `ERR_OK` and calls `AppInfo.loginByWX` with
        // "wx-auth-code-1".
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code-1";
        resp.state = "wechat_sdk_demo_test";
        wechatAnswers("com.talvidex.main.wxapi.WXEntryActivity", resp);
        WXEntryActivity entry = open(WXEntryActivity.class);
        assertTrue(entry.isFinishing());

        awaitToast("登录成功");
        Store.User user = server.store.userByToken(RequestNet.token);
        // The server stored the auth code on the user found by the new token, so that token comes
        // from this WeChat login.
        assertEquals("wx-auth-code-1", user.wxCode);
        assertEquals(RequestNet.token, SpUtils.getInstance().getSP("SHARE_PREFERENCE_TOKEN"));
        // After the WeChat login both login screens finish and a `MainActivity` is started.
        assertTrue(phone.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), awaitStartedActivity());
    }

    /**
     * Checks that the Mine tab already shows the logged-in user's nickname before tapping the user
     * row, which then starts `UserInfoActivity` in place of the login screen.
     */
    private UserInfoActivity openUserInfo(Store.User user) {
        UserFragment mine = mineTab();
        assertEquals(user.nickname, text(mine.requireActivity(), R.id.tvUserName));
        mine.requireView().findViewById(R.id.rlUserInfo).performClick();
        return open(UserInfoActivity.class);
    }

    @Test
    public void avatarIsCroppedUploadedAndShown() throws Exception {
        Store.User user = loginAs("13800000009");
        UserInfoActivity info = openUserInfo(user);
        // The picture permission is granted up front, so tapping the avatar row goes straight to
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // the picker ignores a tap within 600 ms of the last one, counted from the device's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(info, R.id.rl_user_avatar);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", awaitStartedActivity());

        // the user picks a picture in the picker, which opens the crop screen for it
        File picked = new File(info.getCacheDir(), "picked.png");
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        byte[] png = image.toByteArray();
        Files.write(picked.toPath(), png);
        LocalMedia media = LocalMedia.generateLocalMedia(info, picked.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Arrays.asList(media)));
        Intent crop = nextStartedActivity();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        // the crop screen writes its output and answers
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.write(new File(out.getPath()).toPath(), png);
        // Hands the crop result back to `info` with `RESULT_OK` and the output URI, which starts
        // the upload.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));

        // Waits until the server user has a non-empty avatar and `AppInfo`'s cached user shows the
        // same URL, so both sides agree.
        waitFor("avatar upload", () -> !user.avatar.isEmpty() && AppInfo.userInfo != null
                && AppInfo.userInfo.getUser().getAvatar().equals(user.avatar));
        assertTrue(user.avatar.startsWith(server.baseUrl() + "/static/"));
        assertTrue(Arrays.equals(png, server.store.files.get(user.avatar.replaceAll(".*/", ""))));
    }

    @Test
    public void nicknameAndSexAreChanged() {
        Store.User user = loginAs("13800000010");
        UserInfoActivity info = openUserInfo(user);
        // The mobile number is shown with its first three and last four digits kept: 13800000010
        // becomes 138****0010. Sex starts at the unset value.
        assertEquals("138****0010", text(info, R.id.tvMobile));
        assertEquals("保密", text(info, R.id.tvSex));

        click(info, R.id.rl_user_nickname);
        CommonInputDialog dialog = (CommonInputDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.tvContent);
        assertEquals(user.nickname, input.getText().toString());
        // An empty nickname is refused with a toast. "小明" is then accepted and waited for both on
        // screen and on the server.
        input.setText("");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入内容", lastToast());
        input.setText("小明");
        dialog.findViewById(R.id.tvConfirm).performClick();
        waitFor("new nickname", () -> "小明".equals(text(info, R.id.tvNickName)));
        assertEquals("小明", user.nickname);

        click(info, R.id.rl_user_sex);
        // The sex choice opens as a popup added over the activity's content, so its rows are found
        // among the shown `TextView`s. Picking "女" stores 2 on the server.
        List<TextView> rows = shown(info, TextView.class);
        rows.stream().filter(t -> t.getText().toString().equals("女")).findFirst().get().performClick();
        waitFor("new sex", () -> "女".equals(text(info, R.id.tvSex)));
        assertEquals(2, user.sex);
    }

    @Test
    public void nicknameAndSexChangesReportAFailedRequest() {
        Store.User user = loginAs("13800000015");
        String nickname = user.nickname;
        UserInfoActivity info = openUserInfo(user);
        // Makes requests to "/profile/modify" fail. The `finally` clears it again because `server`
        // is shared by every later test.
        server.failing = "/profile/modify";
        try {
            click(info, R.id.rl_user_nickname);
            CommonInputDialog dialog = (CommonInputDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.tvContent)).setText("小明");
            dialog.findViewById(R.id.tvConfirm).performClick();
            awaitToast("操作失败，请重试");
            // Resets the toasts so the second `awaitToast` cannot be satisfied by the first
            // failure's toast.
            ShadowToast.reset();

            click(info, R.id.rl_user_sex);
            shown(info, TextView.class).stream().filter(t -> t.getText().toString().equals("女")).findFirst().get().performClick();
            awaitToast("操作失败，请重试");
        } finally {
            server.failing = null;
        }
        // After both failures, neither the server's nickname nor the sex shown on screen has
        // changed.
        assertEquals(nickname, user.nickname);
        assertEquals("保密", text(info, R.id.tvSex));
    }

    /**
     * Settings open from the Mine tab's setting button, whether or not anyone is logged in.
     */
    private UserSettingActivity openSettings() {
        UserFragment mine = mineTab();
        mine.requireView().findViewById(R.id.tvSetting).performClick();
        return open(UserSettingActivity.class);
    }

    @Test
    public void logOutIsLocal() {
        Store.User user = loginAs("13800000011");
        // The token is also put in preferences, so clearing it to "" can be checked.
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_TOKEN", user.token);
        UserSettingActivity settings = openSettings();
        click(settings, R.id.tvLogOut);

        assertFalse(AppInfo.isLogin());
        assertEquals("", SpUtils.getInstance().getSP("SHARE_PREFERENCE_TOKEN"));
        assertTrue(settings.isFinishing());
        // The server still finds the same user by the old token: logging out only clears local
        // state.
        assertEquals(user, server.store.userByToken(user.token));
        // A new main screen shows the login prompt again.
        assertEquals("点击登录/注册", text(mineTab(open(MainActivity.class)).requireActivity(), R.id.tvUserName));
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServer() {
        Store.User user = loginAs("13800000012");
        UserSettingActivity settings = openSettings();
        click(settings, R.id.tvUnregister);
        CommonTipsDialog dialog = (CommonTipsDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog must show the account-deletion warning among its texts before
        // confirming.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("注销账号将清除账户数据与会员，是否注销？"));
        dialog.findViewById(R.id.tvConfirm).performClick();

        // The settings screen finishes once the deletion is done. By then the user is gone from
        // the server, the app is logged out, and a `MainActivity` has been started.
        waitFor("account deleted", settings::isFinishing);
        assertFalse(server.store.users.containsKey(user.id));
        assertFalse(AppInfo.isLogin());
        assertEquals(MainActivity.class.getName(), awaitStartedActivity());
    }

    @Test
    public void feedbackIsSentAndStored() {
        Store.User user = loginAs("13800000013");
        UserSettingActivity settings = openSettings();
        click(settings, R.id.tvFeedback);
        FeedbackActivity feedback = open(FeedbackActivity.class);

        click(feedback, R.id.tvSubmit);
        assertEquals("请输入内容", lastToast());
        type(feedback, R.id.etContent, "希望增加导出功能");
        // The counter shows the typed length over 300: "希望增加导出功能" is 8 characters, giving "8/300".
        assertEquals("8/300", text(feedback, R.id.tvCount));
        click(feedback, R.id.tvSubmit);

        awaitToast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // The latest stored feedback carries the logged-in user's id and the exact text submitted.
        AccountApi.Feedback stored = server.account.feedbacks.get(server.account.feedbacks.size() - 1);
        assertEquals(user.id, stored.userId);
        assertEquals("希望增加导出功能", stored.content);
    }

    @Test
    public void aboutShowsTheAppAndVersion() {
        UserSettingActivity settings = openSettings();
        click(settings, R.id.tvAbout);
        AboutActivity about = open(AboutActivity.class);
        assertEquals("关于", text(about, R.id.tv_common_title));
        // The screen shows the version as "版本：" followed by 5.0.8.
        assertEquals("版本：5.0.8", text(about, R.id.tv_versionName));
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tvAppName));
    }

    @Test
    public void aboutOffersAVersionWithASuffixAndCopesWithNoStore() {
        // The server answers the update check with "5.0.9-beta". The update dialog must still
        // appear for this suffixed version.
        server.clientVersion = "5.0.9-beta";
        try {
            // Built with a controller instead of `open`, so the test can drive the lifecycle
            // through to destroy.
            ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
            AboutActivity about = controller.get();
            click(about, R.id.tvCheckUpdate);
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof CheckUpdateDialog);
            // With activity checking on, the confirm button's market intent has nothing to resolve
            // to, and the app toasts that no market was found.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
            assertEquals("未找到应用市场", lastToast());

            // leaving the screen ends what its model started
            controller.pause().stop().destroy();
            // `about.model` is used as a `CoroutineScope`; `isActive` being false means its job
            // was cancelled by destroy.
            assertFalse(CoroutineScopeKt.isActive(about.model));
        } finally {
            // Restores the version every other test expects, since `server` is shared.
            server.clientVersion = "5.0.8";
        }
    }

    @Test
    public void webPagesOpenWithTheirTitleAndPage() throws Exception {
        UserSettingActivity settings = openSettings();
        // Each row holds a settings button id, the title the opened `WebActivity` must show, and
        // the URL its `WebView` must load last. All three taps are made from the same settings
        // screen.
        Object[][] pages = {
                {R.id.tvHelp, "常见问题答疑", "file:///android_asset/help.html"},
                {R.id.tvUserProtocol, "用户协议", "https://mobile.appsite.example/hybrid/html/agreement.html"},
                {R.id.tvPrivacy, "隐私协议", "https://mobile.appsite.example/hybrid/html/privacy.html"},
        };
        for (Object[] page : pages) {
            click(settings, (int) page[0]);
            WebActivity web = open(WebActivity.class);
            assertEquals(page[1], text(web, R.id.tv_common_title));
            assertEquals(page[2], shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
        // the help page is the app's own
        settings.getAssets().open("help.html").close();
    }

    @Test
    public void serviceNumberIsCopied() {
        UserSettingActivity settings = openSettings();
        click(settings, R.id.tvService);
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // The service number must be the first item of the primary clip, followed by a toast
        // telling the user where to paste it.
        assertEquals("13000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制手机号，请前往微信联系客服", lastToast());
    }
}
