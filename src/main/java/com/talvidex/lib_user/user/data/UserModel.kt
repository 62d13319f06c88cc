/*
 * Wraps the user account's network and download calls, publishing each outcome through a
 * MutableLiveData that observers watch. Every method except downloadApk starts work with launch
 * from BaseViewModel2, asks RequestNet.getApiUrl() for a request, and subscribes to it. Results
 * arrive through callbacks and are published with postValue, which accepts calls from any thread.
 * Methods that use SimpleObserver handle failure in one of two ways: a failure with a message
 * shows a toast and leaves the LiveData unchanged, while a null message posts null or false;
 * onLogin sets the inherited noAuth to true. The feedback and APK download paths use other
 * callbacks and follow their own rules.
 */
package com.talvidex.lib_user.user.data

import androidx.lifecycle.MutableLiveData
import com.talvidex.file.IFileUtils
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.FamilyCheck
import com.talvidex.lib_user.utils.ApkDownloader
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * Holds no request state other than the LiveData fields, so two overlapping calls of the same
 * method both post to one field, and the last callback wins.
 */
class UserModel : BaseViewModel2() {

    /**
     * Is set to null only after a failure that has no message.
     */
    var scoreInfoData = MutableLiveData<ScoreInfo?>()

    /**
     * Is true after success and false after a failure with no message; a failure with a message
     * posts nothing.
     */
    var destroyAccount  = MutableLiveData<Boolean?>()
    /**
     * Is true only when the server answers with code 0; any other code and any transport error
     * give false.
     */
    var feedbackSuccess = MutableLiveData<Boolean>()

    /**
     * Receives only the lists part of the response wrapper, or null after a failure with no
     * message.
     */
    var vipList: MutableLiveData<List<VipInfo>?> = MutableLiveData()

    var orderInfo: MutableLiveData<VipOrder?> = MutableLiveData()

    /**
     * Receives the daily tasks from getDailyTask.
     */
    var taskList: MutableLiveData<List<DailyTask>?> = MutableLiveData()
    /**
     * Each posted result carries the alias that completeTask sent.
     */
    var taskFinish: MutableLiveData<TaskResult?> = MutableLiveData()

    /**
     * Is only ever set to true. A failed send shows a toast and never posts false.
     */
    var smsSendStatus = MutableLiveData<Boolean>()

    /**
     * Is posted only for a non-null response. Failures and null data leave it untouched.
     */
    var checkUpdateResult = MutableLiveData<CheckUpdate?>()

    /**
     * Is fed whatever progress values ApkDownloader reports, in the order they arrive.
     */
    var downloadProgress = MutableLiveData<Int>()
    /**
     * Holds the saved file path on success, or null on failure.
     */
    var downloadResult = MutableLiveData<String?>()

    /**
     * 家庭校验状态
     */
    val familyCheckStatus = MutableLiveData<FamilyCheck?>()

    fun getFamilyCheck() {
        launch {
            RequestNet.getApiUrl().getFamilyCheck().subscribe(object : SimpleObserver<FamilyCheck>() {

                override fun onSuccess(data: FamilyCheck) {
                    familyCheckStatus.postValue(data)
                }

                override fun onFailure(msg: String?) {
                    // When the failure has a message, only the toast happens and familyCheckStatus
                    // keeps its previous value.
                    if (msg != null) {
                        showToast(msg)
                    } else {
                        familyCheckStatus.postValue(null)
                    }
                }

                override fun onLogin() {
                    // noAuth comes from BaseViewModel2 and marks that the session needs a new
                    // login.
                    noAuth.postValue(true)
                }

            })
        }
    }

    /**
     * 下载应用
     */
    fun downloadApk(url: String) {
        // Runs outside launch, and each call writes to a file created under the same name,
        // "update.apk".
        ApkDownloader.download(
            url,
            IFileUtils.getInstance().createFileByName("update.apk"),
            object : ApkDownloader.DownloadListener {
                override fun onSuccess(filePath: String) {
                    downloadResult.postValue(filePath)
                }

                override fun onFailure(e: Exception) {
                    // The exception is dropped, so observers learn only that the download failed.
                    downloadResult.postValue(null)
                }

                override fun onProgress(progress: Int) {
                    downloadProgress.postValue(progress)
                }

            }
        )
    }

    /**
     * 获取版本更新信息
     */
    fun checkUpdate() {
        launch {
            RequestNet.getApiUrl().checkUpdate().subscribe(object : SimpleObserver<CheckUpdate?>() {

                override fun onSuccess(data: CheckUpdate?) {
                    // A null body is ignored rather than posted, so observers cannot tell "no
                    // update" apart from "no reply".
                    if (data != null) {
                        checkUpdateResult.postValue(data)
                    }
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }

    /**
     * 发送验证码
     */
    fun sendCode(phone: String) {
        launch {
            // Sends the phone under "mobile" with a fixed type of "login".
            val requestBody = mapOf(
                "mobile" to phone,
                "type" to "login"
            )
            RequestNet.getApiUrl().sendSmsCode(requestBody)
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        // The response payload is ignored; only the fact of success is posted.
                        smsSendStatus.postValue(true)
                    }

                    override fun onFailure(msg: String) {
                        showToast(msg)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
        }
    }

    /**
     * 完成任务
     */
    fun completeTask(alias: String) {
        launch {
            val body = mapOf("alias" to alias)
            RequestNet.getApiUrl().taskFinish(body).subscribe(
                object : SimpleObserver<TaskResult>() {
                    override fun onSuccess(data: TaskResult) {
                        // Tags the result with the alias that was sent, so an observer of
                        // taskFinish can match it to the task it completed.
                        data.alias = alias
                        taskFinish.postValue(data)
                    }

                    override fun onFailure(msg: String) {
                        showToast(msg)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                }
            )
        }
    }

    /**
     * 获取每日任务
     */
    fun getDailyTask() {
        launch {
            RequestNet.getApiUrl().getDailyTask().subscribe(object : SimpleObserver<ResponseData<DailyTask>>() {
                override fun onSuccess(data: ResponseData<DailyTask>) {
                    // Posts only the lists part of the wrapper and drops any other fields.
                    taskList.postValue(data.lists)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        showToast(msg)
                    } else {
                        taskList.postValue(null)
                    }
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    /**
     * 创建会员订单
     */
    fun createVipOrder(id: Int, openId: String) {
        launch {
            // The keys "id" and "openid" form the order request body.
            val requestBody = mapOf(
                "id" to id,
                "openid" to openId
            )
            RequestNet.getApiUrl().createOrder(requestBody).subscribe(object : SimpleObserver<VipOrder>() {
                override fun onSuccess(data: VipOrder) {
                    orderInfo.postValue(data)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        showToast(msg)
                    } else {
                        orderInfo.postValue(null)
                    }
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }

    /**
     * 获取会员列表
     */
    fun loadVipList() {
        launch {
            RequestNet.getApiUrl().getVipList().subscribe(object : SimpleObserver<ResponseData<VipInfo>>() {
                override fun onSuccess(data: ResponseData<VipInfo>) {
                    // As with taskList, only the lists part of the wrapper is posted.
                    vipList.postValue(data.lists)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        showToast(msg)
                    } else {
                        vipList.postValue(null)
                    }
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }


            })
        }
    }

    /**
     * 获取用户积分信息
     */
    fun getScoreInfo() {
        launch {
            RequestNet.getApiUrl().getScoreList().subscribe(object : SimpleObserver<ScoreInfo>() {

                override fun onSuccess(data: ScoreInfo) {
                    scoreInfoData.postValue(data)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        showToast(msg)
                    } else {
                        scoreInfoData.postValue(null)
                    }
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }

    /**
     * 注销账户
     */
    fun destroyAccount() {
        launch {
            RequestNet.getApiUrl().destroyAccount().subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    // The server's payload is ignored; only success is recorded.
                    destroyAccount.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        showToast(msg)
                    } else {
                        destroyAccount.postValue(false)
                    }
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    /**
     * 提交反馈
     */
    fun submitFeedback(content:String) {
        launch {
            val requestBody = mapOf("content" to content)
            val observable = RequestNet.getApiUrl().sendFeedback(requestBody)
            // Uses two plain lambdas instead of SimpleObserver, so this path never shows a toast
            // or sets noAuth. For example, a reply with code 0 posts true, a reply with code 1
            // posts false, and a network error also posts false.
            observable.subscribe(
                {response->
                    if (response.code == 0) {
                        feedbackSuccess.postValue(true)
                    } else {
                        feedbackSuccess.postValue(false)
                    }
                },
                {error->
                    feedbackSuccess.postValue(false)
                }
            )
        }
    }

}
