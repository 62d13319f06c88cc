package com.talvidex.lib_user.utils;

import android.util.Log;

/**
 * 日志工具. A null message is logged as "null", since android.util.Log rejects null.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
