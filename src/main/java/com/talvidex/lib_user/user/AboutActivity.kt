/*
 * Shows the About screen: app name, icon and version read from the package manager, plus a
 * check-update button that asks UserModel for the latest release. When checkUpdateResult emits a
 * non-null CheckUpdate, its clientVersion is compared with the installed version. A newer version
 * opens CheckUpdateDialog; otherwise a toast says the app is current. Upgrading sends the user to
 * the app-market listing for this package rather than installing anything itself.
 */
package com.talvidex.lib_user.user

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActivityAboutBinding
import com.talvidex.lib_user.dialog.CheckUpdateDialog
import com.talvidex.lib_user.dialog.DownloadDialog
import com.talvidex.lib_user.user.data.CheckUpdate
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.blankj.utilcode.util.ToastUtils

/**
 * 关于页面
 */
class AboutActivity : BaseViewModelActivity2<UserModel, ActivityAboutBinding>() {

    /**
     * While this dialog is non-null and showing, onBackPressed ignores the back key.
     */
    var downloadDialog: DownloadDialog? = null


    override fun createViewModel(): UserModel {
        return UserModel()
    }

    override fun createViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }


    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "关于"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.tvVersionName.text = "版本：${getVersionName()}"
        // 获取应用图标
        binding.ivLogo.setImageDrawable(getAppIcon(this))
        val appName = getAppName(this)
        binding.tvAppName.text = appName
        binding.tvCheckUpdate.setOnClickListener {
            model.checkUpdate()
        }
        binding.remarkNumber.text = "${AppInfo.remarkNumber}"


        // Null results are skipped without any message.
        model.checkUpdateResult.observe(this) {
            if (it != null) {
                // The server version is passed first, so a positive result means it is newer;
                // equal versions count as current.
                if (compareVersions(it.clientVersion, getVersionName()) > 0) {
                    showUpdateDialog(it)
                } else {
                    ToastUtils.showShort("当前已是最新版本.")
                }
            }
        }


    }

    /**
     * 显示更新提示
     */
    private fun showUpdateDialog(info: CheckUpdate) {

        // A forced update offers no way to stay: both buttons end with finishAffinity, which
        // closes this activity and those below it in the task, and confirm first opens the market
        // page.
        if (info.forceUpdate) {
            val dialog = CheckUpdateDialog(this, "退出应用", "立即升级", info.updateContent.toString())
            dialog.show()
            dialog.setOnConfirm {
                startInstall()
                finishAffinity()
            }
            dialog.setOnCancel {
                finishAffinity()
            }
        } else {
            val dialog = CheckUpdateDialog(this, "暂不升级", "立即升级", info.updateContent.toString())
            dialog.show()
            dialog.setOnConfirm {
                startInstall()

            }
        }


    }

    /**
     * Opens the store listing for this package through a market: URI; if no installed app handles
     * that scheme, startActivity throws ActivityNotFoundException and only a toast is shown.
     */
    private fun startInstall() {
        val uri =
            Uri.parse("market://details?id=$packageName")
        val intent =
            Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未找到应用市场")
        }
    }


    /**
     * 比较两个版本号的大小
     * @return 0: 相同; 1: 当前版本更高; -1: 比较版本更高
     */
    private fun compareVersions(version1: String, version2: String): Int {
        // dropLastWhile removes trailing empty segments, so "1.2." compares like "1.2". Segments
        // missing from the shorter version count as 0, and a segment counts by its leading digits,
        // so "1.2.3-beta" compares like "1.2.3".
        val parts1 = version1.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        val parts2 = version2.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()

        val maxLength = parts1.size.coerceAtLeast(parts2.size)

        // Example: 1.10 against 1.9.5 gives 1 = 1 at index 0, then 10 > 9 at index 1, returning 1
        // before the third segment is read; 2.0 against 2 runs to the end and returns 0.
        for (i in 0 until maxLength) {
            val num1 = if (i < parts1.size) parts1[i].takeWhile { it.isDigit() }.toIntOrNull() ?: 0 else 0
            val num2 = if (i < parts2.size) parts2[i].takeWhile { it.isDigit() }.toIntOrNull() ?: 0 else 0

            if (num1 < num2) return -1
            if (num1 > num2) return 1
        }

        return 0
    }


    /**
     * Looks up this activity's own packageName, using context only for its PackageManager; returns
     * null if the package is not found.
     */
    fun getAppIcon(context: Context): Drawable? {
        var appIcon: Drawable? = null
        try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(packageName, 0)
            appIcon = appInfo.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appIcon
    }


    fun getAppName(context: Context): String? {
        var appName: String? = null
        try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(packageName, 0)
            appName = pm.getApplicationLabel(appInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appName
    }


    override fun onBackPressed() {
        if (downloadDialog != null && downloadDialog!!.isShowing) {
            return
        }
        super.onBackPressed()

    }
}
