/*
 * Base fragment giving subclasses two helpers: one starts an activity by class with a plain
 * explicit Intent, and one reads login state from AppInfo.
 */
package com.talvidex.lib_user.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talvidex.lib_user.common.AppInfo;

/**
 * @Description: 项目中所有fragment的基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * @Description:页面跳转
     */
    protected void goAct(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * 是否已登录
     */
    protected boolean isLogined() {
        return AppInfo.isLogin();
    }
}
