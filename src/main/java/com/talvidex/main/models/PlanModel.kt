/*
 * Holds savings-plan state for the UI and issues the plan network requests, each one started
 * inside launch and subscribed with a SimpleObserver. loadPlanInfo feeds planInfo, while addMoney,
 * removePlan, createPlan and updatePlan all report through the one shared operateSuccess, so an
 * observer cannot tell which call finished. Every request handles failure the same way: a non-null
 * message becomes a toast and leaves the LiveData untouched, a null message posts null or false,
 * and onLogin posts true to the inherited noAuth.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.SavePlan
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class PlanModel : BaseViewModel2() {
    /**
     * Null is posted when the plan request fails with no message, so observers must accept a null
     * plan.
     */
    val planInfo = MutableLiveData<SavePlan?>()
    /**
     * postValue hands values to the main thread, so two operations that finish close together may
     * reach observers as a single value.
     */
    val operateSuccess = MutableLiveData<Boolean?>()

    /**
     * 获取攒钱计划信息
     */
    fun loadPlanInfo() {
        launch {
            RequestNet.getApiUrl().getPlanHome()
                .subscribe(object : SimpleObserver<SavePlan>() {
                    override fun onSuccess(data: SavePlan) {
                        // postValue can be called from any thread, so this works on whichever
                        // thread the observer callback runs.
                        planInfo.postValue(data)
                    }

                    override fun onFailure(msg: String?) {
                        // With a message, only a toast is shown and planInfo keeps its previous
                        // value, so a screen waiting on planInfo gets no update for this failure.
                        if (msg != null) {
                            showToast(msg)
                        } else {
                            planInfo.postValue(null)
                        }
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    fun addMoney(id: Int, money: Float) {
        launch {
            // The request body is a map with the keys "id" and "money", e.g. addMoney(3, 50.5f)
            // sends id=3 and money=50.5, with money boxed as a Float.
            RequestNet.getApiUrl().saveMoney(HashMap<String, Any>().apply {
                put("id", id)
                put("money", money)
            })
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        operateSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null) {
                            showToast(msg)
                        } else {
                            operateSuccess.postValue(false)
                        }
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    /**
     * Only the plan id is sent, and the result arrives on the same operateSuccess as addMoney.
     */
    fun removePlan(id: Int) {
        launch {
            RequestNet.getApiUrl().removePlan(HashMap<String, Any>().apply {
                put("id", id)
            }).subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    operateSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null) {
                        showToast(msg)
                    } else {
                        operateSuccess.postValue(false)
                    }
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    /**
     * The map is passed to the request unchanged, so the caller must supply every key the request
     * needs.
     */
    fun createPlan(map: HashMap<String, Any>) {
        launch {
            RequestNet.getApiUrl().createPlan(map)
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        operateSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null) {
                            showToast(msg)
                        } else {
                            operateSuccess.postValue(false)
                        }
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    /**
     * The map goes through unchanged here too, and the outcome is posted to the shared
     * operateSuccess.
     */
    fun updatePlan(map: HashMap<String, Any>) {
        launch {
            RequestNet.getApiUrl().updatePlan(map)
                .subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        operateSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null) {
                            showToast(msg)
                        } else {
                            operateSuccess.postValue(false)
                        }
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }
}
