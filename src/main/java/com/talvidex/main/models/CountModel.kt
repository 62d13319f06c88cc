/*
 * Fetches category statistics for a period and posts them to LiveData for the UI to observe.
 * getLedgerCountInfo chooses between a shared-ledger endpoint and getCountInfo, and both handle
 * replies the same way: data on success, a toast or null on failure, and the inherited noAuth flag
 * on a login reply.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.CountInfo
import com.talvidex.lib_user.net.data.LedgerCountInfo
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

//分类统计
class CountModel : BaseViewModel2() {
    val countInfo = MutableLiveData<CountInfo>()
    val ledgerCountInfo = MutableLiveData<LedgerCountInfo>()
    /**
     * type is sent as text here but as an Int to the ledger endpoint, and ledgerId defaults to 0
     * when omitted.
     */
    fun getCountInfo(type:Int,ledgerId:Int=0,time:String) {
        launch {
            RequestNet.getApiUrl().getCountInfo(type.toString(),ledgerId,time).subscribe(object : SimpleObserver<CountInfo>(){
                override fun onSuccess(data: CountInfo) {
                    countInfo.postValue(data)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) showToast(msg) else countInfo.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }
    fun getLedgerCountInfo(type:Int,ledgerId:Int,time:String,isShare:Boolean) {
        if(isShare){
            launch {
                RequestNet.getApiUrl().getLedgerCountInfo(type,ledgerId,time).subscribe(object : SimpleObserver<LedgerCountInfo>(){
                    override fun onSuccess(data: LedgerCountInfo) {
                        ledgerCountInfo.postValue(data)
                    }
                    override fun onFailure(msg: String?) {
                        if (msg != null) showToast(msg) else ledgerCountInfo.postValue(null)
                    }
                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
            }
        }else{
            // When isShare is false the result lands in countInfo, not ledgerCountInfo, so callers
            // must observe both fields.
            getCountInfo(type,ledgerId,time)
        }
    }
}
