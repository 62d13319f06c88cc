/*
 * Shows the signed-in user's profile and lets them change the avatar, nickname and sex. On start
 * it reads the cached profile from AppInfo.userInfo, and after each successful edit freshUserInfo
 * fetches the profile again and updateUserView redraws it. The avatar change runs in order: a
 * permission check, a gallery pick, then a UCrop crop into a cache file whose path getCropFileUri
 * stores in fileUri. The crop result then reaches onActivityResult, which calls startUploadFile to
 * upload that shared path on a background thread. Nickname and sex edits each post one field/value
 * map through modifyUserInfo and treat response code 0 as success.
 */
package com.talvidex.lib_user.user

import android.content.Intent
import android.net.Uri

import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActUserInfoBinding
import com.talvidex.lib_user.dialog.CommonInputDialog
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.RxHelper
import com.talvidex.lib_user.net.data.UserInfoLi
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.lib_user.views.GlideEngine
import com.talvidex.permission.AllowPermissionUseCase
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop

import java.io.File

class UserInfoActivity : BaseViewModelActivity2<UserModel, ActUserInfoBinding>() {

    /**
     * Absolute path of the crop output. getCropFileUri sets it before cropping and startUploadFile
     * reads it afterwards, so it stays null until a crop has been started.
     */
    private var fileUri: String? = null

    override fun createViewModel(): UserModel {
        return UserModel()
    }

    override fun createViewBinding(): ActUserInfoBinding {
        return ActUserInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "个人信息"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        // The views are filled only when a cached profile exists; otherwise they keep their layout
        // defaults until a refresh.
        AppInfo.userInfo?.apply {
            updateUserView(this)
        }
        binding.apply {
            rlUserAvatar.setOnClickListener {
                selectPicture()
            }
            rlUserNickname.setOnClickListener {
                modifyNickName()
            }
            rlUserSex.setOnClickListener {
                modifySex()
            }
        }
    }

    private fun updateUserView(userInfo: UserInfoLi) {
        binding.apply {
            tvNickName.text = userInfo.user.nickname
            tvMobile.text = getSecretPhone(userInfo.user.mobile)
            // getSex reads AppInfo.userInfo rather than the userInfo argument, so the sex label
            // reflects the global cache at the moment this runs.
            tvSex.text = getSex()
            Glide.with(this@UserInfoActivity).load(userInfo.user.avatar)
                .into(ivUserAvatar)
        }
    }

    /**
     * Masks the middle digits of inputs with at least 11 characters, e.g. "12345678901" becomes
     * "123****8901" and anything after the eleventh character is dropped. Shorter or null input
     * comes back unchanged.
     */
    private fun getSecretPhone(phone: String?): String? {
        var sphone = phone
        if (sphone != null && sphone.length >= 11) {
            val begin: String = sphone.substring(0, 3)
            val end: String = sphone.substring(7, 11)
            sphone = "$begin****$end"
        }
        return sphone
    }

    private fun selectPicture() {
        // The picker opens only after AllowPermissionUseCase grants gallery access.
        AllowPermissionUseCase.useGallery(this, "gallery", "请开启权限") {
            PictureSelector.create(this@UserInfoActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                        // Only the first selected item is cropped; a null or empty result does
                        // nothing.
                        if (!result.isNullOrEmpty()) {
                            val resultUri = Uri.parse(result[0]!!.availablePath)
                            cropFile(resultUri)
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }
    }

    /**
     * Only a successful UCrop result starts the upload. The returned output URI is only logged,
     * and the upload uses the path saved in fileUri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // 裁剪完成的回调
            data?.let {
                val resultUri = UCrop.getOutput(it)
                LogUtils.d("resultUri: $resultUri")
            }
            startUploadFile()
        }
    }

    private fun startUploadFile() {
        showLoadingDialog()
        LogUtils.d("file uri: $fileUri")
        // The upload runs on a plain thread, so every UI change in the callbacks goes through
        // runOnUiThread.
        Thread {
            RequestNet.uploadHeadFile(fileUri, object : RequestNet.UploadFileCallback {
                override fun onSuccess(response: String) {
                    LogUtils.d("response $response")
                    runOnUiThread {
                        hideLoadingDialog()
                        try {
                            // A response that isn't JSON, has no "code", or has a non-zero code
                            // shows the same toast as a network failure.
                            val code = JSON.parseObject(response).getInteger("code")
                            if (code != null && code == 0) {
                                // 成功
                                freshUserInfo()
                            } else {
                                ToastUtils.show("操作失败，请重试")
                            }
                        } catch (ex: Exception) {
                            ToastUtils.show("操作失败，请重试")
                        }
                    }
                }

                override fun onFailure(response: String) {
                    runOnUiThread {
                        hideLoadingDialog()
                        ToastUtils.show("操作失败，请重试")
                    }
                }

            })
        }.start()
    }

    /**
     * Uses one fixed file name in the cache directory and deletes any earlier crop first, so the
     * new result replaces it. As a side effect it records the path in fileUri.
     */
    private fun getCropFileUri(): Uri {
        val file = File(cacheDir, "cropped_image.png")
        if (file.exists()) {
            file.delete()
        }
        fileUri =file.absolutePath
        return Uri.fromFile(file)
    }

    fun cropFile(sourceUri: Uri) {
        // Limits the output to 100×100 pixels; the result comes back through onActivityResult with
        // UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, getCropFileUri())
            .withMaxResultSize(100, 100) // 设置输出图片的最大尺寸
            .start(this)
    }

    /**
     * On success the views are redrawn with the fresh profile; on failure only a toast is shown
     * and the old values stay visible.
     */
    fun freshUserInfo() {
        AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
            override fun success(model: UserInfoLi) {
                updateUserView(model)
            }

            override fun failed(s: String) {
                showFailed()
            }

        })
    }

    fun showFailed() {
        ToastUtils.show("操作失败，请重试")
    }

    private fun modifyNickName() {
        // Requires AppInfo.userInfo to be set; the dialog opens pre-filled with the current
        // nickname.
        val dialog = CommonInputDialog(this, AppInfo.userInfo!!.user.nickname)
        dialog.setConfirmListener { text ->
            if (text.isNotEmpty()) {
                // Each call changes one field named by "field"/"value". observableIO2Main runs the
                // request off the main thread and delivers the result back on it.
                val map = HashMap<String?, Any?>()
                map["field"] = "nickname"
                map["value"] = text
                RequestNet.getApiUrl().modifyUserInfo(map)
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe({ response ->
                        if (response.code == 0) {
                            freshUserInfo()
                        } else {
                            showFailed()
                        }
                    }, { showFailed() })
            }
        }
        dialog.show()
    }

    private fun modifySex() {
        XPopup.Builder(this)
            .asBottomList(
                "性别",
                arrayOf(
                    "男",
                    "女",
                    "保密"
                )
            ) { position, text ->
                val selectSex = when (text) {
                    "男" -> 1
                    "女" -> 2
                    else -> 0
                }
                val map = HashMap<String?, Any?>()
                map["field"] = "sex"
                // Sent as a string, so choosing female sends "2".
                map["value"] = selectSex.toString()
                RequestNet.getApiUrl().modifyUserInfo(map)
                    .compose(RxHelper.observableIO2Main(this))
                    .subscribe({ response ->
                        if (response.code == 0) {
                            freshUserInfo()
                        } else {
                            showFailed()
                        }
                    }, { showFailed() })
            }
            .show()
    }

    /**
     * Any value other than 1 or 2, including a missing profile, shows the undisclosed label.
     */
    private fun getSex(): String {
        return when (AppInfo.userInfo?.user?.sex) {
            1 -> "男"
            2 -> "女"
            else -> "保密"
        }
    }

}
