/*
 * Runs the bill and family-sharing network requests and hands their results to observers through
 * LiveData fields. Each public method launches a coroutine from the base view model and subscribes
 * a SimpleObserver to one RequestNet API call. The outcome goes into the field for that call. A
 * success posts the response, or true for the calls that change membership. A failure with a
 * message shows a toast. In most methods the onLogin callback sets the inherited noAuth flag. The
 * methods share only these fields, so they can be called in any order, and callers watch the field
 * that matches the call.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.BillInfo
import com.talvidex.lib_user.net.data.BillMonth
import com.talvidex.lib_user.net.data.FamilyBillList
import com.talvidex.lib_user.net.data.FamilyCheck
import com.talvidex.lib_user.net.data.FamilyHome
import com.talvidex.lib_user.net.data.FamilyJoin
import com.talvidex.lib_user.net.data.FamilyMemberInfo
import com.talvidex.lib_user.net.data.FamilyYearBill
import com.talvidex.lib_user.net.data.MemberStat
import com.talvidex.lib_user.net.data.TopListInfo
import com.talvidex.lib_user.user.data.InviteCode
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * Nullable fields let some failures post null so observers can clear their views, while the
 * Boolean fields carry the success flags of quitFamily, addToFamily and removeMember.
 */
class BillModel : BaseViewModel2() {

    /**
     * Filled by getBillInfo; null here means a request failed with a null message.
     */
    val billInfo = MutableLiveData<BillInfo?>()
    val billMonthInfo = MutableLiveData<BillMonth?>()
    val topListInfo = MutableLiveData<TopListInfo?>()
    /**
     * Written by both endpoint variants of getFamilyBillList, so the value alone does not show
     * whether it came from one member or from the whole family.
     */
    val familyBillList = MutableLiveData<FamilyBillList?>()
    val familyYearBill = MutableLiveData<FamilyYearBill?>()
    val familyHome = MutableLiveData<FamilyHome?>()
    val familyMemberStat = MutableLiveData<MemberStat?>()
    val familyMemberInfo = MutableLiveData<FamilyMemberInfo?>()
    val inviteCode = MutableLiveData<String?>()//邀请码
    val removeSuccess = MutableLiveData<Boolean>()//移除成员反馈
    val quitSuccess = MutableLiveData<Boolean>()//退出成功与否
    val familyCheckStatus = MutableLiveData<FamilyCheck?>() // 家庭检查返回值
    val familyJoinStatus = MutableLiveData<FamilyJoin?>() //加入家庭返回值
    val familyAddStatus = MutableLiveData<Boolean>() //添加到家庭成功反馈值

    /**
     * Posts true to quitSuccess on success. A failure with a message only shows the toast and
     * leaves quitSuccess unchanged, and false is posted when the message is null.
     */
    fun quitFamily(id: String) {
        launch {
            // The family id goes to the server as a String under the key "id".
            val map = mapOf("id" to id)
            RequestNet.getApiUrl().quitFamily(map).subscribe(object : SimpleObserver<Any>() {
                override fun onFailure(msg: String?) {
                    msg?.let {
                        showToast(it)
                    } ?: let {
                        // This bare let is called on the observer object, and the elvis reaches it
                        // when msg is null.
                        quitSuccess.postValue(false)
                    }
                }

                override fun onSuccess(data: Any) {
                    // The response body is ignored, and any success counts as having left the
                    // family. postValue works from any thread, but if several values are posted
                    // before the main thread handles them, only the last is delivered.
                    quitSuccess.postValue(true)
                }

                override fun onLogin() {
                    // noAuth is inherited from BaseViewModel2 and shared by the requests in this
                    // model, so one observer can handle their onLogin callbacks.
                    noAuth.postValue(true)
                }

            })
        }
    }


    /**
     * Sends the code under the key "code", and familyAddStatus follows the same true/false rule as
     * quitSuccess.
     */
    fun addToFamily(code: String) {
        launch {
            val map = mapOf("code" to code)
            RequestNet.getApiUrl().addToFamily(map).subscribe(object : SimpleObserver<Any>() {
                override fun onFailure(msg: String?) {
                    msg?.let {
                        showToast(it)
                    } ?: let {
                        familyAddStatus.postValue(false)
                    }
                }

                override fun onSuccess(data: Any) {
                    familyAddStatus.postValue(true)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }


    /**
     * Sends the date under the key "start_share_date". It posts the whole FamilyJoin on success
     * and null when a failure has no message.
     */
    fun joinFamily(date: String) {
        launch {
            val map = mapOf("start_share_date" to date)
            RequestNet.getApiUrl().joinFamily(map).subscribe(object : SimpleObserver<FamilyJoin>() {
                override fun onFailure(msg: String?) {
                    msg?.let {
                        showToast(it)
                    } ?: let {
                        familyJoinStatus.postValue(null)
                    }
                }

                override fun onSuccess(data: FamilyJoin) {
                    familyJoinStatus.postValue(data)
                }

                override fun onLogin() {

                }

            })
        }
    }


    /**
     * Takes no arguments. The FamilyCheck result, or null when a failure has no message, goes to
     * familyCheckStatus.
     */
    fun getFamilyCheck() {
        launch {
            RequestNet.getApiUrl().getFamilyCheck().subscribe(object : SimpleObserver<FamilyCheck>() {
                override fun onFailure(msg: String?) {
                    msg?.let {
                        showToast(it)
                    } ?: let {
                        familyCheckStatus.postValue(null)
                    }
                }

                override fun onSuccess(data: FamilyCheck) {
                    familyCheckStatus.postValue(data)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }


    /**
     * Only the code string of the InviteCode response is posted, so observers of inviteCode see
     * none of its other fields.
     */
    fun freshInviteCode() {
        launch {
            RequestNet.getApiUrl().getFamilyInviteCode()
                .subscribe(object : SimpleObserver<InviteCode>() {
                    override fun onFailure(msg: String?) {
                        msg?.let {
                            showToast(it)
                        } ?: let {
                            inviteCode.postValue(null)
                        }
                    }

                    override fun onSuccess(data: InviteCode) {
                        inviteCode.postValue(data.code)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }


    fun removeMember(id: Int) {
        launch {
            // The id goes in as an Int here, unlike the String id that quitFamily sends.
            val map = HashMap<String, Any>()
            map["id"] = id
            RequestNet.getApiUrl().removeMember(map).subscribe(object : SimpleObserver<Any>() {
                override fun onFailure(msg: String?) {
                    msg?.let {
                        showToast(it)
                    } ?: let {
                        removeSuccess.postValue(false)
                    }
                }

                override fun onSuccess(data: Any) {
                    removeSuccess.postValue(true)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }


    /**
     * No failure path posts here, so after any failure familyMemberInfo keeps its previous value
     * and observers see no change.
     */
    fun loadFamilyMemberInfo() {
        launch {
            RequestNet.getApiUrl().getFamilyMemberInfo()
                .subscribe(object : SimpleObserver<FamilyMemberInfo>() {
                    override fun onFailure(msg: String?) {
                        msg?.let {
                            showToast(it)
                        }
                    }

                    override fun onSuccess(data: FamilyMemberInfo) {
                        familyMemberInfo.postValue(data)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }


    /**
     * sort defaults to "money". memberId picks the endpoint: memberId = 5 calls
     * getFamilyBillList(type, month, sort, 5), while null calls getFamilyBillListAll(type, month,
     * sort). When calls overlap, whichever response posts last is what observers keep.
     */
    fun getFamilyBillList(type: Int, month: String, sort: String = "money", memberId: Int? = null) {
        launch {
            if (memberId != null) {
                RequestNet.getApiUrl().getFamilyBillList(type, month, sort, memberId)
                    .subscribe(object : SimpleObserver<FamilyBillList>() {
                        override fun onFailure(msg: String?) {
                            msg?.let {
                                showToast(it)
                            }
                        }

                        override fun onSuccess(data: FamilyBillList) {
                            familyBillList.postValue(data)
                        }

                        override fun onLogin() {
                            noAuth.postValue(true)
                        }
                    })
            } else {
                RequestNet.getApiUrl().getFamilyBillListAll(type, month, sort)
                    .subscribe(object : SimpleObserver<FamilyBillList>() {
                        override fun onFailure(msg: String?) {
                            msg?.let {
                                showToast(it)
                            }
                        }

                        override fun onSuccess(data: FamilyBillList) {
                            familyBillList.postValue(data)
                        }

                        override fun onLogin() {
                            noAuth.postValue(true)
                        }

                    })
            }
        }
    }


    /**
     * The year is passed through as a String, and a failure leaves familyYearBill unchanged.
     */
    fun getFamilyYearBill(year: String) {
        launch {
            RequestNet.getApiUrl().getFamilyYearBills(year)
                .subscribe(object : SimpleObserver<FamilyYearBill>() {
                    override fun onFailure(msg: String?) {
                        msg?.let {
                            showToast(it)
                        }
                    }

                    override fun onSuccess(data: FamilyYearBill) {
                        familyYearBill.postValue(data)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }


    /**
     * The month string goes straight to the API, and only successes update familyHome.
     */
    fun getFamilyHome(month: String) {
        launch {
            RequestNet.getApiUrl().getFamilyHome(month)
                .subscribe(object : SimpleObserver<FamilyHome>() {
                    override fun onFailure(msg: String?) {
                        msg?.let {
                            showToast(it)
                        }
                    }

                    override fun onSuccess(data: FamilyHome) {
                        familyHome.postValue(data)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }


    /**
     * type and month are forwarded unchanged, and a failure leaves familyMemberStat as it was.
     */
    fun getFamilyMemberStat(type: Int, month: String) {
        launch {
            RequestNet.getApiUrl().getFamilyMemberStat(type, month)
                .subscribe(object : SimpleObserver<MemberStat>() {
                    override fun onFailure(msg: String?) {
                        msg?.let {
                            showToast(it)
                        }
                    }

                    override fun onSuccess(data: MemberStat) {
                        familyMemberStat.postValue(data)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }


    /**
     * Posts null to topListInfo when a failure has no message, so the view can clear the old list
     * instead of showing stale data.
     */
    fun getTopInfo(time: String) {
        launch {
            RequestNet.getApiUrl().getBillTopList(time)
                .subscribe(object : SimpleObserver<TopListInfo>() {
                    override fun onFailure(msg: String?) {
                        msg?.let {
                            showToast(it)
                        } ?: let {
                            topListInfo.postValue(null)
                        }
                    }

                    override fun onSuccess(data: TopListInfo) {
                        topListInfo.postValue(data)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
        }
    }

    //获取账单信息
    fun getBillInfo(year: Int, ledgerId: Int = 0) {
        // ledgerId defaults to 0 and is passed through as is, so a call made with only the year
        // requests ledger 0.
        launch {
            RequestNet.getApiUrl().getBillInfo(year, ledgerId)
                .subscribe(object : SimpleObserver<BillInfo>() {
                    override fun onFailure(msg: String?) {
                        msg?.let {
                            showToast(it)
                        } ?: let {
                            billInfo.postValue(null)
                        }
                    }

                    override fun onSuccess(data: BillInfo) {
                        billInfo.postValue(data)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    //获取某月账单信息
    fun getBillMonthInfo(month: String) {
        // Same pattern as getBillInfo: success posts the BillMonth, and a failure without a
        // message posts null to billMonthInfo.
        launch {
            RequestNet.getApiUrl().getBillMonthInfo(month)
                .subscribe(object : SimpleObserver<BillMonth>() {
                    override fun onFailure(msg: String?) {
                        msg?.let {
                            showToast(it)
                        } ?: let {
                            billMonthInfo.postValue(null)
                        }
                    }

                    override fun onSuccess(data: BillMonth) {
                        billMonthInfo.postValue(data)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

}
