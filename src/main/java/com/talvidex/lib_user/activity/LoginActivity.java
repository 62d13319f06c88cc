/*
 * Login screen for sign-in through the WeChat SDK: the user must tick the agreement checkbox, then
 * the WeChat button sends an auth request. The result arrives later as a string on the
 * LiveEventBus channel WX_LOGIN_CODE, observed for this activity's lifecycle, and only the value
 * login_success counts as success. The agreement and privacy links open WebActivity pages.
 */
package com.talvidex.lib_user.activity;

import android.os.Bundle;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.databinding.ActivityLoginBinding;
import com.talvidex.lib_user.utils.AppUtils;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    private IWXAPI api;
    /**
     * Tracks the agreement checkbox; it starts unticked, and each tap on llSelect flips it
     * together with the icon.
     */
    private boolean isSelectedPrivacy = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityLoginBinding.inflate(getLayoutInflater());
        setLightModel(this);
        setContentView(binding.getRoot());
        //创建微信API实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将微信appid注册到微信终端
        api.registerApp("YOUR_WX_APP_ID");
        initView();

        binding.ivGoToMain.setOnClickListener(view -> {
            finish();
        });
        binding.llSelect.setOnClickListener(view -> {
            if (isSelectedPrivacy) {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_un_selected);
                isSelectedPrivacy = false;
            } else {
                binding.ivSelectedStatus.setBackgroundResource(R.mipmap.icon_login_selected);
                isSelectedPrivacy = true;
            }
        });
        binding.llWechat.setOnClickListener(view -> {
            // Stops with a toast when the com.tencent.mm package is not installed, before the
            // agreement is even checked.
            if (!AppUtils.isAvilible(this, "com.tencent.mm")) {
                ToastUtils.show("请先安装微信");
                return;
            }
            if (isSelectedPrivacy) {
                // Builds an auth request with the userinfo scope and a fixed state string, and
                // hands it to the registered api.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            } else {
                ToastUtils.show("请勾选协议");
            }
        });

        //微信回调
        LiveEventBus.get("WX_LOGIN_CODE", String.class).observe(this, result -> {
            // Any other value, including null, is shown as a failure; on success the stored
            // key_last_sync_time flag is set to false before going to the main screen and closing
            // this one.
            if ("login_success".equals(result)) {
                ToastUtils.show(R.string.login_success);
                //登录成功  设置同步时间重新便利查询
                SpUtils.getInstance().putBoolean("key_last_sync_time", false);
                //账号登录成功 去主页
                CommonUtils.goMainActivity();
                finish();
            } else {
                ToastUtils.show(R.string.login_failed);
            }
        });
    }

    private void initView() {
        binding.tvUserAgreement.setOnClickListener(view -> WebActivity.startWebPage(this,WebActivity.USER_PROTOCOL));
        binding.tvPrivacy.setOnClickListener(view -> WebActivity.startWebPage(this,WebActivity.PRIVATE_PROTOCOL));
    }
}
