/*
 * A view model that loads icon and category lists and submits new categories, category deletions
 * and bookkeeping entries through RequestNet, publishing each outcome on a LiveData field for the
 * UI to observe. Every method launches a coroutine, builds its request (writes use a String-to-Any
 * parameter map), subscribes a SimpleObserver, and on success posts the response payload to its
 * field. On failure with a message it shows a toast and leaves the field untouched; only a null
 * message posts null or false. The onLogin callback posts true to the inherited noAuth field
 * instead.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.BookAddResult
import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.lib_user.net.data.IconItem
import com.talvidex.lib_user.user.data.ResponseData
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class IconModel : BaseViewModel2() {
    /**
     * Filled by getIconList with the response's lists.
     */
    val planIcons = MutableLiveData<List<IconItem>>()
    /**
     * Filled by getCategoryIconList; holds BudgetCat entries for one type and ledger, unlike the
     * plain icons in catPureIcons.
     */
    val categoryIcons = MutableLiveData<List<BudgetCat>>()
    /**
     * Filled by getCatIcons, which shares the type argument with getCategoryIconList but calls a
     * different endpoint.
     */
    val catPureIcons = MutableLiveData<List<IconItem>>()
    /**
     * Shared by addBook and addShareBook, so an observer cannot tell which call produced a given
     * result.
     */
    val addBookSuccess = MutableLiveData<BookAddResult>()
    /**
     * True after a successful add; false only when the failure carried no message.
     */
    val addCategorySuccess = MutableLiveData<Boolean>()
    /**
     * Same rule as addCategorySuccess: true on success, false only for a message-less failure.
     */
    val deleteCategorySuccess = MutableLiveData<Boolean>()

    fun getIconList() {
        launch {
            kotlin.run {
                RequestNet.getApiUrl().getIconList().subscribe(object : SimpleObserver<ResponseData<IconItem>>() {
                    override fun onSuccess(data: ResponseData<IconItem>) {
                        planIcons.postValue(data.lists)
                    }

                    override fun onFailure(msg: String?) {
                        // The toast and the null post exclude each other, so after a failure with
                        // a message observers of planIcons get no update and cannot use it to end
                        // a loading state.
                        if(msg!=null)showToast(msg)
                        else planIcons.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
            }
        }
    }

    /**
     * The type value is passed unchanged to getCategoryIcons; the result goes to catPureIcons, not
     * categoryIcons.
     */
    fun getCatIcons(type: Int) {
        launch {
            kotlin.run {
                RequestNet.getApiUrl().getCategoryIcons(type).subscribe(object : SimpleObserver<ResponseData<IconItem>>() {
                    override fun onSuccess(data: ResponseData<IconItem>) {
                        catPureIcons.postValue(data.lists)
                    }

                    override fun onFailure(msg: String?) {
                        if(msg!=null)showToast(msg)
                        else catPureIcons.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
            }
        }
    }



    /**
     * Both type and ledgerId go to getBudgetCategory, so lists for different ledgers overwrite
     * each other in categoryIcons.
     */
    fun getCategoryIconList(type: Int,ledgerId:Int) {
        launch {
            kotlin.run {
                RequestNet.getApiUrl().getBudgetCategory(type,ledgerId).subscribe(object : SimpleObserver<ResponseData<BudgetCat>>() {
                    override fun onSuccess(data: ResponseData<BudgetCat>) {
                        categoryIcons.postValue(data.lists)
                    }

                    override fun onFailure(msg: String?) {
                        if(msg!=null)showToast(msg)
                        else categoryIcons.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
            }
        }
    }

    fun deleteCategory(cid:Int, ledgerId:Int){
        launch {
            kotlin.run {
                // The map keys are the request field names; changing a key string changes what is
                // sent.
                val map=HashMap<String,Any>()
                map["cid"]=cid
                map["ledgerId"]=ledgerId
                // The success payload is typed Any and ignored; only the fact of success is
                // posted.
                RequestNet.getApiUrl().deleteCategory(map).subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        deleteCategorySuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if(msg!=null)showToast(msg)
                        else deleteCategorySuccess.postValue(false)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
            }
        }
    }

    /**
     * The icon argument is sent under the key "icon_id", not "icon".
     */
    fun addCategory(name: String, icon: Int, type: Int,ledgerId:Int) {
        launch {
            kotlin.run {
                val map=HashMap<String,Any>()
                map["name"]=name
                map["icon_id"]=icon
                map["type"]=type
                map["ledgerId"]=ledgerId
                RequestNet.getApiUrl().addCategory(map).subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        addCategorySuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if(msg!=null)showToast(msg)
                        else addCategorySuccess.postValue(false)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
            }
        }
    }

    /**
     * assetId defaults to null, so callers may omit it; money is sent as a Float and date as the
     * caller's string, unparsed.
     */
    fun addBook(money: Float, type: Int, cid: Int, remark: String, date: String,ledgerId:Int,assetId: Int?=null) {
        launch {
            kotlin.run {
                val map=HashMap<String,Any>()
                map["money"]=money
                map["type"]=type
                map["remark"]=remark
                map["cid"]=cid
                map["date"]=date
                map["ledgerId"]=ledgerId
                // The key is added only for a non-null assetId, because a HashMap<String, Any>
                // cannot hold null; the request then carries no asset_id at all.
                assetId?.let {
                    map["asset_id"]=it
                }
                RequestNet.getApiUrl().addBook(map).subscribe(object : SimpleObserver<BookAddResult>() {
                    override fun onSuccess(data: BookAddResult) {
                        addBookSuccess.postValue(data)
                    }

                    override fun onFailure(msg: String?) {
                        if(msg!=null)showToast(msg)
                        else addBookSuccess.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
            }
        }
    }

    /**
     * Builds the same map as addBook, including the optional asset_id, but sends it to
     * addSharedBook.
     */
    fun  addShareBook(money: Float, type: Int, cid: Int, remark: String, date: String,ledgerId:Int,assetId: Int?=null){
        launch {
            kotlin.run {
                val map=HashMap<String,Any>()
                map["money"]=money
                map["type"]=type
                map["remark"]=remark
                map["cid"]=cid
                map["date"]=date
                map["ledgerId"]=ledgerId
                assetId?.let {
                    map["asset_id"]=it
                }
                RequestNet.getApiUrl().addSharedBook(map).subscribe(object : SimpleObserver<BookAddResult>() {
                    override fun onSuccess(data: BookAddResult) {
                        // Posts to addBookSuccess, the same field addBook uses.
                        addBookSuccess.postValue(data)
                    }

                    override fun onFailure(msg: String?) {
                        if(msg!=null)showToast(msg)
                        else addBookSuccess.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
            }
        }
    }


}
