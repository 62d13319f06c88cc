/*
 * Shows the signed-in user's profile and offers logout, account deletion, WeChat binding and
 * copying the user id. onCreate inflates the binding, creates and registers a WeChat API handle,
 * and wires every click listener. onResume calls requestUserInfo each time the screen returns to
 * the front, and renderUserInfo fills the text and avatar views from a UserModel. The logout and
 * write-off buttons open confirm popups; their confirm buttons call requestLogout or
 * requestWriteOff. Both requests send the stored user id and, on success, clear local data and
 * leave this screen.
 */
package com.talvidex.lib_user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.ActivityUserInfoBinding;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.MyObserver;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.net.RxHelper;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity{

    /**
     * Inflated in onCreate before any listener is attached; every listener and renderUserInfo
     * reach the views through it.
     */
    private ActivityUserInfoBinding binding;

    /**
     * Created and registered in onCreate; the WeChat binding row sends its auth request through
     * this handle.
     */
    private IWXAPI api;

    private String unionIdURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so its root view becomes the content; the
        // title setup then reads binding.commonTitle.
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "个人信息");


        // createWXAPI and registerApp use the same app id string, and the WeChat row's click
        // relies on both having run first.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

         binding.tvLogout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // With dismissOnTouchOutside(false), the popup closes only through its own cancel
                 // or confirm button.
                 new XPopup.Builder(UserInfoActivity.this)
                         .dismissOnTouchOutside(false)
                         .asCustom(new LogoutCenterPopup(UserInfoActivity.this))
                         .show();
             }
         });

        binding.tvWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same popup setup as logout, but confirming here deletes the account through
                // requestWriteOff.
                new XPopup.Builder(UserInfoActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new TipsCenterPopup(UserInfoActivity.this))
                        .show();
            }
        });

        binding.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty bound-WeChat label is read as an already linked account, so no
                // second auth request is sent. renderUserInfo sets that label when regType is 1 or
                // the WeChat union id is non-empty.
                if (!TextUtils.isEmpty(binding.tvBindWechat.getText().toString().trim())) {
                    return;
                }

                // The snsapi_userinfo scope asks WeChat for permission to read the user's profile.
                // The state string is returned with the response so the reply can be matched to
                // this request.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                UserInfoActivity.this.api.sendReq(req);
            }
        });

        // Passing this activity as the lifecycle owner ties the subscription to the activity's
        // lifecycle, so it stops when the activity is destroyed.
        LiveEventBus.get("WX_LOGIN_CODE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if ("login_success".equals(result)) {

                }
            }
        });

        binding.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown before the copy. The clipboard gets the trimmed text of tvId,
                // the user id shown on screen.
                ToastUtils.show("复制成功");
                // The clipboard service is taken from the application context rather than from the
                // activity.
                ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", binding.tvId.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
            }
        });

        binding.llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("复制成功");
                ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", binding.tvId.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
            }
        });

        // This handler copies the same tvId text as the two handlers above, not the nickname.
        binding.tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("复制成功");
                ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", binding.tvId.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from another screen triggers the request
        // again.
        requestUserInfo();
    }

    /**
     * regType selects the profile source. 1 uses the WeChat nickname and avatar and fills the
     * bound-WeChat label, 2 shows the username only, and 3 uses the QQ nickname and avatar and
     * fills the bound-QQ label. Any other value leaves those views as they were. For example,
     * regType 3 with qqNickname "Tom" sets both tvNickName and tvBindQq to "Tom".
     */
    private void renderUserInfo(UserModel data) {
        binding.tvId.setText(data.getUuid());
        if (data.getRegType() == 1) {
            binding.tvNickName.setText(data.getNickname());
            // Glide loads with the application context and falls back to the default avatar on
            // error; CircleCrop makes the image round.
            Glide.with(MyApplication.getInstance())
                    .load(data.getAvatar())
                    .error(R.mipmap.icon_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);
            binding.tvBindWechat.setText(data.getNickname());
        }
        if (data.getRegType() == 2){
            binding.tvNickName.setText(data.getUsername());
        }
        if (data.getRegType() == 3) {
            //qq
            binding.tvNickName.setText(data.getQqNickname());
            Glide.with(MyApplication.getInstance())
                    .load(data.getQqAvatar())
                    .error(R.mipmap.icon_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);
            binding.tvBindQq.setText(data.getQqNickname());
        }

        // An empty or null email leaves tvEmail with its existing text.
        if (!TextUtils.isEmpty(data.getEmail())) {
            binding.tvEmail.setText(data.getEmail());
        }

        // The binding labels are checked apart from regType. A regType 2 account with a WeChat
        // union id therefore still shows the WeChat nickname as bound.
        if (!TextUtils.isEmpty(data.getWxUnionId())) {
            binding.tvBindWechat.setText(data.getNickname());
        }

        if (!TextUtils.isEmpty(data.getUserQQOpenId())) {
            binding.tvBindQq.setText(data.getQqNickname());
        }
    }

    /**
     * Builds the deletion request from the stored user id, the app package name and fixed device
     * strings. On success, local data is cleared through cleanBaseData and the login screen opens.
     * On failure nothing else happens, so the user stays here.
     */
    private void requestWriteOff() {
        ParamBaseModel model = new ParamBaseModel();
        model.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        RequestNet.getApiUrl()
                .requestWriteOff(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {
                        CommonUtils.cleanBaseData();
                        CommonUtils.goLoginActivity();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {

                    }
                });
    }

    /**
     * Unlike write-off, this request also carries the stored push id as rid.
     */
    private void requestLogout() {
        UserModel model = new UserModel();
        model.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setRid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_JPUSH_ID"));
        RequestNet.getApiUrl()
                .requestLoginExit(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {
                        // On success: the in-memory user is dropped, the stored theme name becomes
                        // empty and the theme id 0, base data is cleared, and the main screen
                        // opens. The "userUpdate" post on EventBus then tells subscribers the user
                        // has changed.
                        AppInfo.userInfo = null;
                        SpUtils.getInstance().putSP("SHARE_PREFERENCE_THEME", "");
                        SpUtils.getInstance().putInt("SHARE_PREFERENCE_THEME_ID", 0);
                        CommonUtils.cleanBaseData();
                        CommonUtils.goMainActivity();
                        EventBus.getDefault().post("userUpdate");
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {

                    }
                });
    }

    private void requestUserInfo() {
    }

    /**
     * Declared as an inner (non-static) class so its buttons can call the activity's
     * requestLogout.
     */
    class LogoutCenterPopup extends CenterPopupView {
        public LogoutCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_logout;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is asynchronous. dismiss runs at once, and navigation happens
                    // later in onSuccess.
                    requestLogout();
                    dismiss();
                }
            });

        }
    }


    /**
     * Inner class for the same reason as LogoutCenterPopup; its popup_center_write_off layout uses
     * tv_write_off as the confirm button.
     */
    class TipsCenterPopup extends CenterPopupView {
        public TipsCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_write_off;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.tv_write_off).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with logout, the popup closes right away and requestWriteOff's success
                    // callback handles navigation later.
                    requestWriteOff();
                    dismiss();
                }
            });

        }
    }


}
