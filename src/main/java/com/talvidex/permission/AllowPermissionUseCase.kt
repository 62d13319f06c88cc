package com.talvidex.permission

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
     * Asks for the external storage pair; denial shows tip.
     */
    operator fun invoke(activity: FragmentActivity, type: String, tip: String, onGranted: () -> Unit) {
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
