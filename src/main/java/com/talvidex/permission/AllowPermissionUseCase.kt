package com.talvidex.permission

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.talvidex.base.utils.PermissionUtils
import com.hjq.toast.ToastUtils
import com.permissionx.guolindev.callback.RequestCallback

/**
 * Asks for storage ("external") or picture ("gallery") access through PermissionUtils and runs
 * onGranted only when everything asked for is granted.
 */
object AllowPermissionUseCase {

    /**
     * From API 33 (TIRAMISU) the external storage pair can no longer be granted, and the files this
     * app writes live in its own dirs, so onGranted runs without a prompt. Denial shows tip.
     */
    operator fun invoke(activity: FragmentActivity, type: String, tip: String, onGranted: () -> Unit) {
        if (type == "gallery") {
            useGallery(activity, type, tip, onGranted)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onGranted()
            return
        }
        PermissionUtils.requestPermisions(activity,
            listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            RequestCallback { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                if (allGranted) onGranted() else ToastUtils.show(tip)
            })
    }

    /**
     * PermissionUtils picks the permissions for the API level and shows its own toast on denial.
     */
    fun useGallery(activity: FragmentActivity, type: String, tip: String, onGranted: () -> Unit) {
        PermissionUtils.getPicturePermission(activity, onGranted)
    }
}
