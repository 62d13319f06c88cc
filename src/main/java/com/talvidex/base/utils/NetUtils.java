/*
 * Reports whether a connection is usable: true when the active network is connected or the phone's
 * network type is UMTS, and false whenever READ_PHONE_STATE has not been granted.
 */
package com.talvidex.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

/**
 * 网络相关接口
 */

public class NetUtils {
    /**
     * 判断网络是否已连接，或移动网络类型为 UMTS；未授予读取手机状态权限时返回 false
     *
     * @param context 上下文
     */
    @SuppressLint("MissingPermission")
    public static boolean isWifiEnabled(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The permission is checked before either manager is queried, because reading the
        // telephony network type needs it; without the grant no network state is read at all.
        int ret = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (ret != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Either condition is enough, so a device with no active network but a UMTS network type
        // still gets true.
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo()
                .getState() == NetworkInfo.State.CONNECTED) || (telephonyManager.getNetworkType() ==
                TelephonyManager.NETWORK_TYPE_UMTS);
    }
}
