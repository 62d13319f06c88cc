/*
 * Application entry point that, after the base setup, sets the channel tag for network requests
 * and the app version string.
 */
package com.talvidex.main

import com.talvidex.lib_user.MyApplication
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.net.RequestNet

class TopApplication : MyApplication(){

    override fun onCreate() {
        super.onCreate()
        // 修改此方来标记包渠道
        RequestNet.channel = "xiaomi"

        AppInfo.appVersion = "5.0.8"
    }
}
