/*
 * Fetches app configuration on each loadAppConfigInfo call and publishes the result through the
 * appConfigInfo LiveData for observers.
 */
package com.talvidex.lib_user.activity.model

import androidx.lifecycle.MutableLiveData

import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.viewmodel.BaseViewModel2

import kotlinx.coroutines.launch

class SplashModel : BaseViewModel2() {
    val appConfigInfo = MutableLiveData<AppConfigInfo>()

    fun loadAppConfigInfo() {
        launch {
            RequestNet.getApiUrl().getAppConfig()
                .subscribe(object : SimpleObserver<AppConfigInfo>() {
                    override fun onSuccess(data: AppConfigInfo) {
                        // postValue lets the network callback hand the result over from any
                        // thread.
                        appConfigInfo.postValue(data)
                    }
                    override fun onFailure(msg: String?) {
                        // A null value tells observers the request failed, since the message is
                        // not forwarded.
                        appConfigInfo.postValue(null)
                    }

                    override fun onLogin() {
                    }

                })
        }
    }
}
