/*
 * Loads the friend list on each getFriendList call in a coroutine of the view model's scope. A
 * success is posted to friendInfoData, a failure message becomes a toast, and a login callback
 * sets the inherited noAuth flag.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.user.data.FriendsInfo
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class FriendsModel:BaseViewModel2() {
    var friendInfoData = MutableLiveData<FriendsInfo>()

    fun getFriendList()
    {
        launch {
            RequestNet.getApiUrl().getFriendList()
                .subscribe(object:SimpleObserver<FriendsInfo>(){
                    override fun onSuccess(data: FriendsInfo) {
                        friendInfoData.postValue(data)
                    }
                    // Unlike the loaders in DiscoverModel, a null message posts nothing here, so
                    // friendInfoData keeps its previous value.
                    override fun onFailure(msg: String?) {
                        msg?.run{
                            showToast(this)
                        }
                    }
                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }
}
