package com.talvidex.ext

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.router.RouterPath

/**
 * Runs block when logged in; otherwise opens the login screen and block does not run.
 */
fun Fragment.checkLogin(block: () -> Unit) {
    if (AppInfo.isLogin()) {
        block()
    } else {
        ARouter.getInstance().build(RouterPath.LOGIN).navigation()
    }
}

/**
 * Runs block only for a logged-in VIP. Logged out opens the login screen, logged in without VIP
 * opens the VIP screen.
 */
fun Fragment.checkVip(block: () -> Unit) {
    if (!AppInfo.isLogin()) {
        ARouter.getInstance().build(RouterPath.LOGIN).navigation()
    } else if (!AppInfo.isVip()) {
        ARouter.getInstance().build(RouterPath.VIP).navigation()
    } else {
        block()
    }
}
