/*
 * Lazily created singleton over one private SharedPreferences file named after
 * AppInfo.packageName. The constructor fills the static preferences and editor fields, so every
 * instance method needs getInstance to have run first. Each put commits synchronously through the
 * one shared editor. Getters fall back to "", 0 or false unless given a default.
 */
package com.talvidex.lib_user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.common.AppInfo;

/**
 * SharePreference 本地信息工具类
 */

public class SpUtils {
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor mEditor;
    private static SpUtils mSharedPreferencesUtil;
    public static final String mTAG = AppInfo.packageName;

    private SpUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(mTAG, Context.MODE_PRIVATE);
        mEditor = sharedPreferences.edit();
    }

    public static SpUtils getInstance() {
        // Uses the application object, so the preferences outlive any activity.
        return getInstance(MyApplication.getInstance());
    }

    public static SpUtils getInstance(Context context) {
        // Only the first call's context is used; later contexts are ignored once the instance
        // exists.
        if (mSharedPreferencesUtil == null) {
            mSharedPreferencesUtil = new SpUtils(context);
        }
        return mSharedPreferencesUtil;
    }

    public void putSP(String name, String value) {
        mEditor.putString(name, value);
        // commit writes to disk before returning, so each put blocks the calling thread.
        mEditor.commit();
    }

    public void putLong(String name, long value) {
        mEditor.putLong(name, value);
        mEditor.commit();
    }

    public void putInt(String name, int value) {
        mEditor.putInt(name, value);
        mEditor.commit();
    }

    public void putBoolean(String name, boolean value) {
        mEditor.putBoolean(name, value);
        mEditor.commit();
    }

    public String getSP(String name) {
        return sharedPreferences.getString(name, "");
    }

    public String getSP(String name, String value) {
        return sharedPreferences.getString(name, value);
    }

    public long getSPLong(String name) {
        return sharedPreferences.getLong(name, 0);
    }

    public int getSPInt(String name) {
        return sharedPreferences.getInt(name, 0);
    }

    public int getSPInt(String name, int def) {
        return sharedPreferences.getInt(name, def);
    }

    /**
     * Returns a boxed Boolean, although the value is never null.
     */
    public Boolean getBoolean(String name) {
        return sharedPreferences.getBoolean(name, false);
    }

    public Boolean getBoolean(String name, boolean def) {
        return sharedPreferences.getBoolean(name, def);
    }

    public void removeSP(String name) {
        mEditor.remove(name);
        mEditor.commit();
    }
}
