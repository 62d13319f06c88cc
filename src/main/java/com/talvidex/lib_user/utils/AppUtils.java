/*
 * Static helpers around the running app: version and package name read through MyApplication's
 * instance, an installed-app check passed on to CommonUtils, and a store jump that turns a missing
 * store into a toast.
 */
package com.talvidex.lib_user.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talvidex.lib_user.MyApplication;
import com.hjq.toast.ToastUtils;

/**
 * 应用信息工具
 */
public class AppUtils {

    /**
     * 获取版本名称, "" when it cannot be read.
     */
    public static String getVisionName() {
        String versionName = CommonUtils.getVersionName(MyApplication.getInstance());
        // A null from CommonUtils becomes an empty string, so callers can show or concatenate the
        // result without a null check.
        return versionName == null ? "" : versionName;
    }

    public static String getPackageName() {
        return MyApplication.getInstance().getPackageName();
    }

    /**
     * 检测是否安装目标应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        return CommonUtils.isAvilible(context, packageName);
    }

    /**
     * 去应用市场评分: opens this app's page in the installed store.
     */
    public static void goToMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no installed app handles the market scheme, so a
            // toast replaces the crash.
            ToastUtils.show("未找到应用市场");
        }
    }
}
