/*
 * Base activity for the project's screens, giving each subclass shared startup, ad, title,
 * loading-dialog and navigation behaviour. onCreate paints the status bar dark grey and hides the
 * support ActionBar; the subclasses shown call super.onCreate first and then inflate their own
 * layout. Each onResume may show a switch-screen ad, depending on login, VIP and canShowAd state
 * and on whether the app came back from the background. One loading dialog is held in a field that
 * the show and hide methods share, and hideLoadingDialog clears that field so the next show builds
 * a fresh dialog.
 */
package com.talvidex.lib_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talvidex.lib_ad.AdManager;
import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.lib_user.views.CustomProgressDialog;
import com.blankj.utilcode.util.BarUtils;

/**
 * @Description: 项目中所有activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    // dialog
    CustomProgressDialog loadingDialog;
    //是否展示插屏广告，默认可以展示，某些界面不需要，关闭
    protected boolean canShowAd=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏为深灰色
        BarUtils.setStatusBarColor(this,Color.parseColor("#333333"));
        hideActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSwitchAd();
    }

    /**
     * 显示切屏广告
     */
    private void showSwitchAd() {
        // The ad is requested only when AppInfo.isLogin() is true, AppInfo.isVip() is false,
        // canShowAd is still true and MyApplication reports a run from the background; a subclass
        // that clears canShowAd before onResume runs suppresses it.
        if (AppInfo.isLogin() && !AppInfo.isVip() && canShowAd){
            if (MyApplication.getInstance().isRunFromBackground()) {
                AdManager.INSTANCE.showSwitchScreenAd(this, null);
            }
        }
    }

    public void initTitleBar() {
        // Looks the back button up by id, so on layouts without iv_back it does nothing instead of
        // throwing.
        View ivBack = findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * @Description:设置通用的设置title
     */
    protected void setCommonTitle(CommonTitleBinding commonTitle, String title) {
        commonTitle.tvCommonTitle.setText(title);
        commonTitle.ivCommonBack.setOnClickListener(v -> finish());
    }

    /**
     * 隐藏系统ActionBar
     */
    protected void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // Reuses the held dialog if one exists, so repeated calls do not stack dialogs and keep
        // any message set by an earlier overload.
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String content) {
        // Any current dialog is dismissed and dropped first, so the new message always goes on a
        // newly built dialog.
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(content);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String content, boolean touchOutside) {
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this);
        loadingDialog.setCancelable(false);
        // This overload adds the caller's choice of whether a touch outside the dialog cancels it.
        loadingDialog.setCanceledOnTouchOutside(touchOutside);
        loadingDialog.setMessage(content);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes the no-argument showLoadingDialog build a new dialog next
            // time rather than reuse a dismissed one.
            loadingDialog = null;
        }
    }

    protected void setLightModel(Activity activity) {
    }


    /**
     * @Description:页面跳转
     */
    protected void goAct(Class<?> cls) {
        goAct(cls, null);
    }

    /**
     * A null bundle starts the target with no extras; otherwise the bundle's entries are added to
     * the Intent.
     */
    protected void goAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * @Description: 获取版本名称
     */
    public String getVersionName() {

        PackageManager pm = getPackageManager();
        String version = "";
        try {
            // The version name comes from the app's own PackageInfo; if the lookup throws
            // NameNotFoundException the method returns the empty string it started with.
            PackageInfo pinfo = pm.getPackageInfo(this.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            version = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


}
