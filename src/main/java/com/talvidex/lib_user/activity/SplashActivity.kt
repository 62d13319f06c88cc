/*
 * Runs the launch screen. After a one-second delay it asks once for privacy consent, then loads
 * the app config, shows its poster and decides whether to play a splash ad. The ad callbacks, a
 * 6-second timer and the no-ad branches all end in goMain, which acts only once.
 */
package com.talvidex.lib_user.activity

import android.text.TextUtils
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.BaseAdConfig
import com.talvidex.lib_ad.ad.csj.AdConfigCsj
import com.talvidex.lib_ad.ad.csj.callback.SimpleAdCallback
import com.talvidex.lib_user.activity.model.AppConfigInfo
import com.talvidex.lib_user.activity.model.SplashModel
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActivitySplashBinding
import com.talvidex.lib_user.net.data.UserInfoLi
import com.talvidex.lib_user.utils.CommonUtils
import com.talvidex.lib_user.utils.SpUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.lib_user.views.ProtocolPopup
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup

class SplashActivity : BaseViewModelActivity2<SplashModel, ActivitySplashBinding>() {

    /**
     * Set by the first goMain, so later calls from timers or ad callbacks do nothing.
     */
    private var isGoMain = false

    override fun createViewModel(): SplashModel = SplashModel()
    override fun createViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun initView() {
        canShowAd = false

        binding.root.postDelayed({
            showProtocol()
        }, 1000L)
    }

    /**
     * 展示用户隐私协议授权，首次进入APP
     */
    private fun showProtocol() {
        // An empty stored value means consent was never given; agreeing stores a non-empty value,
        // so the popup is skipped on later launches.
        val isAgree = SpUtils.getInstance().getSP("SHARE_AGREEMENT")
        if (TextUtils.isEmpty(isAgree)) {
            val popupView = ProtocolPopup(this)
            XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(popupView)
                    .show()

            // 授权协议
            popupView.setAgreeClick {
                // 已授权
                SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT")
                toNext()
            }
            // 取消同意，关闭APP
            popupView.setCancelClick {
                // Declining closes the screen without opening the main screen.
                finish()
            }
        } else {
            // 开始加载数据展示
            toNext()
        }

        // 获取数据，配置信息
        model.appConfigInfo.observe(this) {
            it?.let { appConfig ->
                // 加载图片
                Glide.with(this).load(appConfig.start_poster).into(binding.ivPoster)

            }

            // 开始初始化广告
            startInitAd(it)
        }
    }

    private fun toNext() {
        // 获取APP运营信息
        model.loadAppConfigInfo()
    }

    /**
     * 开始加载广告
     */
    private fun startInitAd(appConfig: AppConfigInfo?) {
        // For a logged-in user, user info is refreshed first. If that fails, ads are skipped and
        // the main screen opens.
        if (AppInfo.isLogin()) {
            AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
                override fun success(model: UserInfoLi) {
                    initAd(appConfig)
                }

                override fun failed(reason: String?) {
                    goMain()
                }
            })
        } else {
            initAd(appConfig)
        }
    }

    private fun initAd(appConfig: AppConfigInfo?) {
        // 配置广告信息，解析运营后台数据
        AdManager.adConfig = getAdConfig(appConfig)
        // 初始化
        AdManager.init(this) {
            // 是否打开闪屏开关
            if (it && (!AppInfo.isVip()) && AppInfo.isLogin()) {
                // 超时后进入主页
                binding.flAdSplash.postDelayed({
                    goMain()
                }, 6000L)
                // 加载闪屏
                AdManager.showScreenAdById(this, "103243072", object : SimpleAdCallback() {
                    override fun onComplete() {
                        goMain()
                    }
                    override fun onAdClose() {
                        goMain()
                    }
                    override fun onAdLoadFailed() {
                        goMain()
                    }
                    override fun onAdError() {
                        goMain()
                    }

                    override fun onAdSkip() {
                        goMain()
                    }
                })
            } else {
                goMain()
            }
        }
    }

    /**
     * A null config returns AdConfigCsj defaults. An ad_status of 0 blanks appId and leaves the
     * other ids at their defaults. Any other status copies all ids, and switchAdId only when
     * present.
     */
    private fun getAdConfig(appConfig: AppConfigInfo?): BaseAdConfig {
        val appAdConfig = AdConfigCsj()
        appConfig?.let {
            // 广告开关
            if (it.ad_status == 0) {
                appAdConfig.appId  = ""
            } else {
                appAdConfig.appId = it.app_id
                appAdConfig.splashId = it.splash_id
                appAdConfig.screenId = it.screen_id
                appAdConfig.awardId = it.reward_id

                it.switch_ad_id?.let { switch ->
                    appAdConfig.switchAdId = switch
                }
            }
        }

        return appAdConfig
    }

    /**
     * Back presses are ignored, so the screen can only leave through goMain or by declining
     * consent.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    fun goMain() {
        if (isGoMain) return
        isGoMain = true
        CommonUtils.goMainActivity()
        finish()
    }

}
