/*
 * A view model that checks for a new app version and reads the device OAID from the Umeng SDK,
 * either sending it to the server or only logging it. checkUpdate posts only non-null results to
 * checkUpdateResult and ignores failures and login expiry, so observers hear nothing unless an
 * update record arrives. uploadOaid and printOaid both get the OAID through a UMConfigure
 * callback.
 */
package com.talvidex.main.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.user.data.CheckUpdate
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.launch

class MainModel : BaseViewModel2() {

    var checkUpdateResult = MutableLiveData<CheckUpdate?>()

    /*检查新版本*/
    fun checkUpdate() {
        launch {
            RequestNet.getApiUrl().checkUpdate()
                .subscribe(object : SimpleObserver<CheckUpdate>() {
                    override fun onSuccess(data: CheckUpdate?) {
                        // Null data is dropped, so checkUpdateResult never receives null from this
                        // method.
                        data?.apply {
                            checkUpdateResult.postValue(this)
                        }
                    }

                    override fun onFailure(msg: String) {
                        // do-nothing
                    }

                    override fun onLogin() {
                        // do-nothing
                    }
                })
        }
    }

    fun uploadOaid(context: Context) {
        LogUtils.d("start upload oaid")
        // getOaid runs on a new plain thread, and the upload is subscribed inside its callback,
        // only once the identifier has been delivered.
        Thread {
            UMConfigure.getOaid(context) {
                // The body holds the single key "oaid", whose value is the identifier passed to
                // the callback.
                val map = mapOf("oaid" to it)
                RequestNet.getApiUrl().sendOaid(map)
                    .subscribe(object : SimpleObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            LogUtils.d("send oa id success: $it")
                        }

                        override fun onFailure(msg: String) {
                            LogUtils.e("upload oaid failed, msg: $msg")
                        }

                        // An expired login is ignored for this upload.
                        override fun onLogin() {}

                    })
            }
        }.start()

    }

    fun printOaid(context: Context) {
        // launch only wraps the getOaid call; the log line is written whenever the callback fires.
        launch {
            UMConfigure.getOaid(context) {
                LogUtils.d("device oaid: $it")
            }
        }
    }

}
