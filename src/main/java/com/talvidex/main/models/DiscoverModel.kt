/*
 * Backs the discover screen with three independent requests, for discover details, the budget home
 * summary and the plan home summary, each publishing into its own LiveData. Every load method
 * starts a coroutine in the view model's scope and subscribes a SimpleObserver to its request.
 * That observer routes the outcomes the same way each time: data to the matching LiveData, a
 * failure message to a toast, and a login callback to the inherited noAuth flag. The methods share
 * only noAuth, so they can be called in any order or repeated.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.BudgetInfo
import com.talvidex.lib_user.net.data.DiscoverInfo
import com.talvidex.lib_user.net.data.SavePlan
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class DiscoverModel:BaseViewModel2() {
    /**
     * Holds the last posted result, but it can hold null after a failure without a message, so
     * observers must check for null despite the non-null type parameter.
     */
    val discoverInfo = MutableLiveData<DiscoverInfo>()
    val budgetHomeInfo = MutableLiveData<BudgetInfo>()
    val planInfo = MutableLiveData<SavePlan>()

    fun loadDiscoverInfo()
    {
        launch {
            RequestNet.getApiUrl().getDiscoverDetail()
                .subscribe(object:SimpleObserver<DiscoverInfo>(){
                    override fun onSuccess(data: DiscoverInfo) {
                        discoverInfo.postValue(data)
                    }
                    // A non-null message is shown as a toast. When msg is null, the elvis branch
                    // posts null instead, so observers can tell that the request ended in a silent
                    // failure.
                    override fun onFailure(msg: String?) {
                        msg?.run{
                            showToast(this)
                        }?:run {
                            discoverInfo.postValue(null)
                        }
                    }
                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    fun getBudgetInfo()
    {
        launch {
            RequestNet.getApiUrl().getBudgetHome()
                .subscribe(object:SimpleObserver<BudgetInfo>(){
                    override fun onSuccess(data: BudgetInfo) {
                        budgetHomeInfo.postValue(data)
                    }
                    override fun onFailure(msg: String?) {
                        msg?.run{
                            showToast(this)
                        }?:run {
                            budgetHomeInfo.postValue(null)
                        }
                    }
                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    fun loadPlanInfo()
    {
        launch {
            RequestNet.getApiUrl().getPlanHome()
                .subscribe(object:SimpleObserver<SavePlan>(){
                    override fun onSuccess(data: SavePlan) {
                        planInfo.postValue(data)
                    }
                    override fun onFailure(msg: String?) {
                        msg?.run{
                            showToast(this)
                        }?:run {
                            planInfo.postValue(null)
                        }
                    }
                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }
}
