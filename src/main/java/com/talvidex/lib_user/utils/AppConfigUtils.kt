/*
 * Keeps the app config both in memory and in MMKV as a JSON string under "app_config", so it
 * survives restarts. getAppConfig checks memory first, then parses the stored string, and
 * otherwise returns a default AppConfigModel. The three section getters store that result in
 * appConfig before reading their section.
 */
package com.talvidex.lib_user.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.talvidex.lib_user.model.AppConfigModel

object AppConfigUtils {
    private var appConfig: AppConfigModel? = null
    fun initAppConfig(config: AppConfigModel) {
        appConfig = config
        MmkvUtils.save("app_config", JSON.toJSONString(config))
    }

    fun getAppConfig(): AppConfigModel {
        if (appConfig != null) {
            return appConfig!!
        }
        val str = MmkvUtils.get("app_config", "")
        if (!TextUtils.isEmpty(str)) {
            // The parsed model is returned but not kept in appConfig here, so repeated direct
            // calls parse again until a section getter caches it.
            return JSON.parseObject(str, AppConfigModel::class.java)
        }
        return AppConfigModel()
    }

    fun getAdConfig(): AppConfigModel.Data.AdConfig {
        if (appConfig == null) {
            appConfig = getAppConfig()
        }
        return appConfig!!.data.adConfig
    }

    fun getFuncShow(): AppConfigModel.Data.FuncShow {
        if (appConfig == null) {
            appConfig = getAppConfig()
        }
        return appConfig!!.data.funcShow
    }
    fun getUserConfig() : AppConfigModel.Data.UserConfig {
        if (appConfig == null) {
            appConfig = getAppConfig()
        }
        return appConfig!!.data.userConfig
    }
}
