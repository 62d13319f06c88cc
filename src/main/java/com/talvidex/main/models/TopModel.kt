/*
 * Fetches one page of a ranking list and publishes it to topListInfo, choosing between two
 * endpoints by isShare. Both branches pass the same arguments and handle failure identically.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.TopListInfo
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class TopModel : BaseViewModel2() {
    /**
     * Receives results from either endpoint, so observers cannot tell which one produced a value;
     * null marks a failure that came without a message.
     */
    val topListInfo = MutableLiveData<TopListInfo?>()

    /**
     * type is sent as its string form, e.g. type 2 becomes "2", while time, page and ledgerId pass
     * through unchanged.
     */
    fun getTopInfo(type: Int, time: String, page: Int, ledgerId: Int, isShare: Boolean) {
        // false selects getTopListInfo and true selects getLedgerTopListInfo; no other input
        // differs between the two requests.
        if (!isShare) {
            launch {
                RequestNet.getApiUrl().getTopListInfo(type.toString(), time, page, ledgerId)
                    .subscribe(object : SimpleObserver<TopListInfo>() {
                        override fun onSuccess(data: TopListInfo) {
                            topListInfo.postValue(data)
                        }

                        override fun onFailure(msg: String?) {
                            if (msg != null) {
                                // A failure that has a message only shows a toast, so topListInfo
                                // keeps the previous page's data.
                                showToast(msg)
                            } else {
                                topListInfo.postValue(null)
                            }
                        }

                        override fun onLogin() {
                            noAuth.postValue(true)
                        }
                    })
            }
        } else {
            launch {
                RequestNet.getApiUrl().getLedgerTopListInfo(type.toString(), time, page, ledgerId)
                    .subscribe(object : SimpleObserver<TopListInfo>() {
                        override fun onSuccess(data: TopListInfo) {
                            topListInfo.postValue(data)
                        }

                        override fun onFailure(msg: String?) {
                            if (msg != null) {
                                showToast(msg)
                            } else {
                                topListInfo.postValue(null)
                            }
                        }

                        override fun onLogin() {
                            noAuth.postValue(true)
                        }
                    })
            }
        }
    }
}
