/*
 * A view model that loads the home summary and a page of bill history from the API, and deletes or
 * edits single records, publishing each outcome through LiveData. Each public method starts a
 * coroutine with launch, subscribes to its request with a SimpleObserver and reports back with
 * postValue. An expired login on any request sets the inherited noAuth flag and leaves the
 * method's own LiveData untouched. removeBook and updateBook both report to operateBookSuccess, so
 * an observer cannot tell which operation a result came from.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.HomeFirst
import com.talvidex.lib_user.net.data.HomeHistory
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class HomeModel : BaseViewModel2() {

    /**
     * Holds the latest history page; null is posted only when the request fails without a message.
     */
    var emitInfo = MutableLiveData<HomeHistory?>()

    /**
     * page and size go with every getHomeHistory call, and nothing here changes them, so each
     * request asks for page 1 with up to 100 entries.
     */
    var page = 1
    var size = 100

    /*删除以及更新数据操作结果*/
    val operateBookSuccess = MutableLiveData<Boolean>()

    val homeFirstStatus = MutableLiveData<HomeFirst?>()

    fun getHomeFirst() {
        launch {
            RequestNet.getApiUrl().getHomeFirst()
                .subscribe(object : SimpleObserver<HomeFirst>() {
                    override fun onSuccess(data: HomeFirst?) {
                        homeFirstStatus.postValue(data)
                    }

                    override fun onFailure(msg: String?) {
                        // When the server returns a message it is only shown as a toast and
                        // homeFirstStatus keeps its previous value; null is posted only when the
                        // message is null.
                        msg?.let { showToast(msg) } ?: let { homeFirstStatus.postValue(null) }
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    /*获得账单信息*/
    fun getHomeHistory(date: String) {
        launch {
            RequestNet.getApiUrl().getHomeHistory(date, page, size)
                .subscribe(object : SimpleObserver<HomeHistory>() {
                    override fun onSuccess(data: HomeHistory?) {
                        emitInfo.postValue(data)
                    }

                    override fun onFailure(msg: String?) {
                        msg?.let { showToast(msg) } ?: let { emitInfo.postValue(null) }
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    /*删除记录*/
    fun removeBook(id: Int) {
        launch {
            // The map becomes the request body, with id as its only field.
            val map = HashMap<String, Any>()
            map["id"] = id
            RequestNet.getApiUrl().removeBook(map)
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        operateBookSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        msg?.let { showToast(msg) } ?: let { operateBookSuccess.postValue(false) }
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    /*更新数据*/
    fun updateBook(id: Int, money: Float, remark: String) {
        launch {
            // All three fields are always sent together, so a caller changing only the remark must
            // still pass the current money.
            val map = HashMap<String, Any>()
            map["id"] = id
            map["remark"] = remark
            map["money"] = money
            RequestNet.getApiUrl().updateBook(map)
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        // True is posted on any success, whatever the response body holds.
                        operateBookSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        msg?.let { showToast(msg) } ?: let { operateBookSuccess.postValue(false) }
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

}
