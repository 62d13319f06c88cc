/*
 * Main screen whose four-tab bottom bar swaps one of four fragment instances into a single
 * container. During setup it registers for EventBus messages, shows the home tab, refreshes the
 * user if logged in, requests an update check and may show a screen ad. It shows an update dialog
 * when the server's clientVersion is newer than the installed versionName. The OAID is handled
 * once at setup and uploaded again after a "userUpdate" event, and the EventBus registration made
 * in initView is undone in onDestroy.
 */
package com.talvidex.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.dialog.CheckUpdateDialog
import com.talvidex.lib_user.user.data.CheckUpdate
import com.talvidex.lib_user.user.fgt.UserFragment
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.databinding.ActivityMainBinding
import com.talvidex.main.models.MainModel
import com.talvidex.main.ui.fragments.CountFragment
import com.talvidex.main.ui.fragments.DiscoverFragment
import com.talvidex.main.ui.fragments.HomeFragment
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class MainActivity : BaseViewModelActivity2<MainModel, ActivityMainBinding>() {

    enum class TabIndex {
        HOME, COUNT, DISCOVER, MINE
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows it.
     */
    private var lastTime = 0L
    private var tabIndex = TabIndex.HOME

    /**
     * Each fragment is created once per activity and reused, so switching tabs puts the same
     * instance back into the container.
     */
    private val countFragment = CountFragment()
    private val mineFragment = UserFragment()
    private val homeFragment = HomeFragment()
    private val discoverFragment = DiscoverFragment()

    override fun createViewModel(): MainModel? {
        return MainModel()
    }

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.rlHome.setOnClickListener {
            tabIndex = TabIndex.HOME
            tabChanged()
        }
        binding.rlMine.setOnClickListener {
            tabIndex = TabIndex.MINE
            tabChanged()
        }

        binding.rlCount.setOnClickListener {
            tabIndex = TabIndex.COUNT
            tabChanged()
        }

        binding.rlDiscover.setOnClickListener {
            tabIndex = TabIndex.DISCOVER
            tabChanged()
        }

        tabChanged()

        checkLogin()

        // A dialog appears only when the server version is strictly newer, e.g. "5.1" against
        // installed "5.0.8"; equal versions such as "5.0" and "5.0.0" show nothing.
        model.checkUpdateResult.observe(this) {
            if (it != null) {
                if (compareVersions(it.clientVersion, versionName) > 0) {
                    showUpdateDialog(it)
                }
            }
        }
        model.checkUpdate()
        showOpenAd()
        model.printOaid(this)
    }

    private fun showUpdateDialog(info: CheckUpdate) {
        // A forced update offers no way to stay: both buttons end with finishAffinity, and confirm
        // first opens the store page.
        if (info.forceUpdate) {
            val dialog = CheckUpdateDialog(
                this,
                "退出应用",
                "立即升级",
                info.updateContent.toString()
            )
            dialog.show()
            dialog.setOnConfirm {
                startInstall()
                finishAffinity()
            }
            dialog.setOnCancel {
                finishAffinity()
            }
        } else {
            // Optional update: no cancel handler is set here, and confirm opens the store without
            // closing the app.
            val dialog = CheckUpdateDialog(this, "暂不升级", "立即升级", info.updateContent.toString())
            dialog.show()
            dialog.setOnConfirm {
                startInstall()
            }
        }
    }

    private fun startInstall() {
        // Opens the store listing for this app's own package through the market: scheme; if no app
        // can handle it, a toast is shown instead of crashing.
        val uri = Uri.parse("market://details?id=$packageName")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未找到应用市场")
        }
    }

    /**
     * Compares dot-separated integer parts, treating missing parts as 0. For example, "5.0.8" vs
     * "5.1" gives -1, and "5.0" equals "5.0.0". A part counts by its leading digits, so "5.1.0-beta"
     * compares like "5.1.0".
     */
    private fun compareVersions(version1: String, version2: String): Int {
        val parts1 = version1.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val parts2 = version2.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val length = max(parts1.size, parts2.size)
        for (i in 0 until length) {
            // A part with no leading digits, such as "beta", counts as 0, and so does a digit run
            // too large for Int.
            val v1 = if (i < parts1.size) parts1[i].takeWhile { it.isDigit() }.toIntOrNull() ?: 0 else 0
            val v2 = if (i < parts2.size) parts2[i].takeWhile { it.isDigit() }.toIntOrNull() ?: 0 else 0
            if (v1 < v2) {
                return -1
            } else if (v1 > v2) {
                return 1
            }
        }
        return 0
    }

    /**
     * Runs on the main thread for any String posted on the default bus; only "userUpdate" triggers
     * the OAID upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdate(msg: String) {
        LogUtils.d("on receive msg: $msg")
        if (msg == "userUpdate") {
            model.uploadOaid(this@MainActivity)
        }

    }

    private fun tabChanged() {
        // All tabs are dimmed first and then only the selected one is set to full opacity, so
        // exactly one tab stays highlighted.
        val fm = supportFragmentManager
        binding.rlHome.alpha = 0.5f
        binding.rlCount.alpha = 0.5f
        binding.rlDiscover.alpha = 0.5f
        binding.rlMine.alpha = 0.5f
        when (tabIndex) {
            TabIndex.HOME -> {
                binding.rlHome.alpha = 1f
                fm.beginTransaction().replace(R.id.flContent, homeFragment).commit()
            }

            TabIndex.COUNT -> {
                binding.rlCount.alpha = 1f
                fm.beginTransaction().replace(R.id.flContent, countFragment).commit()

            }

            TabIndex.DISCOVER -> {
                binding.rlDiscover.alpha = 1f
                fm.beginTransaction().replace(R.id.flContent, discoverFragment).commit()

            }

            TabIndex.MINE -> {
                binding.rlMine.alpha = 1f
                fm.beginTransaction().replace(R.id.flContent, mineFragment).commit()
            }

            else -> {

            }
        }
    }

    private fun checkLogin() {
        if (AppInfo.isLogin()) {
            AppInfo.requestUserInfo(null)
        }
    }


    override fun onResume() {
        super.onResume()
    }

    private fun showOpenAd() {
        // The screen ad is shown only to a logged-in non-VIP user, and then only when
        // AdManager.isBookLimited() is true.
        if (AppInfo.isLogin() && !AppInfo.isVip()) {
            if (AdManager.isBookLimited()) {
                AdManager.showScreenAd(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        val curTime = System.currentTimeMillis()
        // A second press within 2000 ms exits; e.g. presses at 10000 and 11500 ms exit, while
        // presses at 10000 and 12500 ms show the hint again and restart the window.
        if (curTime - lastTime > 2000) {
            lastTime = curTime
            ToastUtils.showShort("再按一次退出")
        } else {
            super.onBackPressed()
        }
    }

}
