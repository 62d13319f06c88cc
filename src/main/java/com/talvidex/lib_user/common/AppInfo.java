package com.talvidex.lib_user.common;

import android.text.TextUtils;

import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.net.RxHelper;
import com.talvidex.lib_user.net.SimpleObserver;
import com.talvidex.lib_user.net.data.LoginResult;
import com.talvidex.lib_user.net.data.UserInfoLi;
import com.talvidex.lib_user.utils.SpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用与登录信息。The login token lives in RequestNet.token, which every request sends; it is
 * also kept in SpUtils so that it survives a restart (restored by restoreToken from
 * MyApplication.onCreate). userInfo is only a cache of "/profile/home" and is null until loaded.
 */
public class AppInfo {

    private static final String SHARE_PREFERENCE_TOKEN = "SHARE_PREFERENCE_TOKEN";

    /**
     * MyApplication replaces this with getPackageName(), but SpUtils reads it earlier as its file
     * name, so the default must not be null.
     */
    public static String packageName = "com.talvidex.main";
    /**
     * Sent as the app_version header; TopApplication sets the real value.
     */
    public static String appVersion = "";
    /**
     * Null until requestUserInfo succeeds, and again after logout.
     */
    public static UserInfoLi userInfo;
    /**
     * 备案号, shown on the about page.
     */
    public static String remarkNumber = "";

    public static boolean isLogin() {
        return !TextUtils.isEmpty(RequestNet.token);
    }

    /**
     * False while the user info is not loaded.
     */
    public static boolean isVip() {
        return userInfo != null && userInfo.getUser().getIsvip();
    }

    /**
     * Reads the saved token back. SpUtils must be usable, so this runs from MyApplication.onCreate.
     */
    public static void restoreToken() {
        RequestNet.token = SpUtils.getInstance().getSP(SHARE_PREFERENCE_TOKEN);
    }

    /**
     * 获取用户信息. The callback runs on the main thread and may be null. An expired token (5001)
     * logs out locally and reports a failure.
     */
    public static void requestUserInfo(LoginCallback callback) {
        RequestNet.getApiUrl().requestUserInfo()
                .compose(RxHelper.observableIO2Main(MyApplication.getInstance()))
                .subscribe(new SimpleObserver<UserInfoLi>() {
                    @Override
                    public void onSuccess(UserInfoLi response) {
                        userInfo = response;
                        if (callback != null) {
                            callback.success(response);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) {
                            callback.failed(msg == null ? "网络异常" : msg);
                        }
                    }

                    @Override
                    public void onLogin() {
                        logout();
                        if (callback != null) {
                            callback.failed("登录已失效");
                        }
                    }
                });
    }

    /**
     * 验证码登录. The result is posted on LiveEventBus "WX_LOGIN_CODE", the channel the login
     * screens wait on: "login_success" once the token is saved and the user info is loaded,
     * otherwise "login_failed".
     */
    public static void loginByPhone(String phone, String code) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("mobile", phone);
        requestBody.put("code", code);
        login(RequestNet.getApiUrl().loginByCode(requestBody));
    }

    /**
     * 微信登录: the code from WeChat's auth response (WXEntryActivity) is exchanged for a token,
     * then as loginByPhone.
     */
    public static void loginByWX(String code) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("code", code);
        login(RequestNet.getApiUrl().loginByWX(requestBody));
    }

    private static void login(Observable<BaseResponse<LoginResult>> request) {
        request.compose(RxHelper.observableIO2Main(MyApplication.getInstance()))
                .subscribe(new SimpleObserver<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult response) {
                        if (response == null || TextUtils.isEmpty(response.getToken())) {
                            postLoginResult(false);
                            return;
                        }
                        RequestNet.token = response.getToken();
                        SpUtils.getInstance().putSP(SHARE_PREFERENCE_TOKEN, response.getToken());
                        requestUserInfo(new LoginCallback() {
                            @Override
                            public void success(UserInfoLi model) {
                                // MainActivity uploads the device OAID on "userUpdate".
                                EventBus.getDefault().post("userUpdate");
                                postLoginResult(true);
                            }

                            @Override
                            public void failed(String msg) {
                                logout();
                                postLoginResult(false);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        postLoginResult(false);
                    }

                    @Override
                    public void onLogin() {
                        postLoginResult(false);
                    }
                });
    }

    private static void postLoginResult(boolean success) {
        LiveEventBus.get("WX_LOGIN_CODE", String.class).post(success ? "login_success" : "login_failed");
    }

    /**
     * 退出登录, local only: clears the token, its saved copy and the user info.
     */
    public static void logout() {
        RequestNet.token = "";
        userInfo = null;
        SpUtils.getInstance().removeSP(SHARE_PREFERENCE_TOKEN);
    }

    /**
     * Called after the server has deleted the account; clears the same local state as logout.
     */
    public static void destroyAccount() {
        logout();
    }

    public interface LoginCallback {
        void success(UserInfoLi model);

        void failed(String msg);
    }
}
