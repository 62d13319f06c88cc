/*
 * Holds the budget screens' state and turns each user action into one network call. Every public
 * method launches a coroutine, calls an endpoint from RequestNet.getApiUrl() and subscribes a
 * SimpleObserver whose callbacks push the outcome into one of the LiveData fields below, which the
 * UI observes instead of return values. All five calls handle replies the same way: success posts
 * data or true, a failure with a message only shows a toast, a failure without one posts null or
 * false, and a login reply sets the inherited noAuth flag.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.lib_user.net.data.BudgetInfo
import com.talvidex.lib_user.user.data.ResponseData
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class BudgetModel: BaseViewModel2(){

    /**
     * Filled by getBudgetInfo; it receives null only when that request fails without a message.
     */
    val budgetHomeInfo = MutableLiveData<BudgetInfo>()
    /**
     * These three flags get true when updateBudget, deleteBudget or addBudget succeeds, and false
     * only for a failure without a message, so a failure with a message leaves observers with no
     * new value.
     */
    val budgetUpdate = MutableLiveData<Boolean>()
    val budgetDelete = MutableLiveData<Boolean>()
    val budgetAdd = MutableLiveData<Boolean>()
    val budgetCategory = MutableLiveData<List<BudgetCat>>() //分类列表

    //查询预算分类
    fun loadBudgetCategory() {
        launch {
            // The two arguments to getBudgetCategory are fixed, and only the lists part of the
            // reply reaches budgetCategory.
            RequestNet.getApiUrl().getBudgetCategory(1,0).subscribe(object : SimpleObserver<ResponseData<BudgetCat>>() {
                override fun onSuccess(data: ResponseData<BudgetCat>) {
                    budgetCategory.postValue(data.lists)
                }
                override fun onFailure(msg: String?) {
                    // A message is shown as a toast instead of being posted, so observers of
                    // budgetCategory see null only when the failure carries no text.
                    if (msg != null) showToast(msg) else budgetCategory.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    //添加属于我的预算
    fun addBudget(cid:Int,money:Float) {
        launch {
            // The body carries the category id under cid and the amount under money.
            val map = HashMap<String, Any>()
            map["cid"] = cid
            map["money"] = money
            RequestNet.getApiUrl().addBudget(map).subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    budgetAdd.postValue(true)
                }
                override fun onFailure(msg: String?) {
                    if (msg != null) showToast(msg) else budgetAdd.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }
    //查询我的预算
    fun getBudgetInfo() {
        launch {
            RequestNet.getApiUrl().getBudgetHome().subscribe(object : SimpleObserver<BudgetInfo>() {
                override fun onSuccess(data: BudgetInfo) {
                    budgetHomeInfo.postValue(data)
                }
                override fun onFailure(msg: String?) {
                    if (msg != null) showToast(msg) else budgetHomeInfo.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }
    //修改预算
    fun updateBudget(cid:Int,money:Float) {
        launch {
            val map = HashMap<String, Any>()
            map["cid"] = cid
            map["money"] = money
            RequestNet.getApiUrl().updateBudget(map).subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    budgetUpdate.postValue(true)
                }
                override fun onFailure(msg: String?) {
                    if (msg != null) showToast(msg) else budgetUpdate.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }
    //删除预算
    fun deleteBudget(cid:Int) {
        launch {
            val map = HashMap<String, Any>()
            map["cid"] = cid
            RequestNet.getApiUrl().deleteBudget(map).subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    budgetDelete.postValue(true)
                }
                override fun onFailure(msg: String?) {
                    if (msg != null) showToast(msg) else budgetDelete.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

}
