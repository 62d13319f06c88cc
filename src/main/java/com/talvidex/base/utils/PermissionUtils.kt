/*
 * Requests runtime permissions through PermissionX. requestPermisions builds a request that shows
 * a reason dialog and, for permissions the user has blocked, a dialog pointing to settings, then
 * passes the result to the RequestCallback. getPicturePermission picks image permissions by API
 * level and runs the caller's lambda only when all are granted, otherwise it shows a toast.
 */
package com.talvidex.base.utils

import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.hjq.toast.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

object PermissionUtils {


    /**
     * @description 图片权限获取
     */
    fun getPicturePermission(activity: FragmentActivity, callback: () -> Unit) {
        // From Android 13 (TIRAMISU) on, READ_MEDIA_IMAGES replaces the two legacy storage
        // permissions.
        requestPermisions(activity,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
                "android.permission.READ_MEDIA_IMAGES"
            ) else listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            RequestCallback { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                if (allGranted) callback() else ToastUtils.show("权限未开启")
            })
    }


    fun requestPermisions(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: RequestCallback
    ) {
        // explainReasonBeforeRequest makes the reason dialog appear before the system prompt
        // instead of only after a denial.
        PermissionX.init(activity).permissions(permissions).explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "需要您同意以下权限才能正常使用",
                    "确定",
                    "取消"
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "去设置开启权限",
                    "去设置",
                    "取消"
                )
            }.request(callback)
    }
}
