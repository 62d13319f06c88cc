/*
 * Wraps the ledger, member, invite and entry endpoints of RequestNet's API for the UI. Each public
 * method builds its arguments, launches a coroutine, subscribes a SimpleObserver to the request
 * and reports the result through one of the MutableLiveData fields. No call needs another to run
 * first, but several methods write the same field, so an observer sees whichever response arrives
 * last. Every observer routes onLogin to the inherited noAuth flag, and every onFailure either
 * shows a non-null message as a toast or, when the message is null, posts false or null to that
 * method's field. Results go out through postValue, so observers get them on the main thread even
 * when a callback runs on another thread.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.LedgerDetail
import com.talvidex.lib_user.net.data.LedgerItem
import com.talvidex.lib_user.net.data.MemberInfo
import com.talvidex.lib_user.user.data.InviteCode
import com.talvidex.lib_user.user.data.ResponseData
import com.talvidex.lib_user.user.data.StartShare
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class LedgerModel : BaseViewModel2() {
    /**
     * Holds the lists from the latest successful loadLedgerList; it is set to null only when a
     * failure carries no message.
     */
    val ledgerList = MutableLiveData<List<LedgerItem>>()
    /**
     * True after a create succeeds, false only for a failure with a null message; a failure with a
     * message leaves the previous value in place.
     */
    val createLedgerSuccess = MutableLiveData<Boolean>()
    val updateLedgerSuccess = MutableLiveData<Boolean>()
    val deleteLedgerSuccess = MutableLiveData<Boolean>()
    /**
     * Filled by getLedgerDetailInfo from either of two endpoints chosen by isShare, so the value
     * does not record which endpoint produced it.
     */
    val ledgerDetail = MutableLiveData<LedgerDetail>()
    val memberInfo = MutableLiveData<MemberInfo>()
    val joinSuccess = MutableLiveData<Boolean>()
    /**
     * Shared by updateBook and removeBook in both share modes, so a true here cannot tell which of
     * those four requests succeeded.
     */
    val operateBookSuccess = MutableLiveData<Boolean>()
    /**
     * Written by both startShare and freshInviteCode, which read code from different response
     * types; the last response to arrive replaces the other.
     */
    val inviteCode = MutableLiveData<String>()
    val exitSuccess = MutableLiveData<Boolean>()

    fun loadLedgerList() {
        launch {
            RequestNet.getApiUrl().getLedgerList().subscribe(object : SimpleObserver<ResponseData<LedgerItem>>() {
                override fun onSuccess(data: ResponseData<LedgerItem>) {
                    // Posts data.lists exactly as returned, with no filtering or sorting here.
                    ledgerList.postValue(data.lists)
                }

                override fun onFailure(msg: String?) {
                    // A message shows a toast and leaves ledgerList unchanged; only a null message
                    // posts null, so observers of this list can receive null.
                    if (msg != null)
                        showToast(msg)
                    else
                        ledgerList.postValue(null)
                }

                override fun onLogin() {
                    // Session failures go to the base model's shared noAuth flag rather than to
                    // ledgerList.
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun createLedger(name: String) {
        launch {
            // Only the title comes from the caller; icon and color are the same constant values
            // for every new ledger.
            RequestNet.getApiUrl().createLedger(hashMapOf<String, Any>().also {
                it["title"] = name
                it["icon"] = "1.png"
                it["color"] = "#ffffff"
            }).subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    // Success posts true without reading the response body, which is typed only as
                    // Any.
                    createLedgerSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null)
                        showToast(msg)
                    else
                        createLedgerSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun updateLedger(id: Int, name: String) {
        launch {
            // Sends the new title with ledgerId; id is stored in the map as a boxed Int.
            RequestNet.getApiUrl().updateLedger(hashMapOf<String, Any>().also {
                it["title"] = name
                it["ledgerId"] = id
            }).subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    updateLedgerSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null)
                        showToast(msg)
                    else
                        updateLedgerSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun deleteLedger(id: Int) {
        launch {
            // Deletes by ledgerId alone; nothing here reloads ledgerList, so it keeps the deleted
            // ledger until loadLedgerList runs again.
            RequestNet.getApiUrl().deleteLedger(hashMapOf<String, Any>().also {
                it["ledgerId"] = id
            }).subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    deleteLedgerSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null)
                        showToast(msg)
                    else
                        deleteLedgerSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    /**
     * isShare picks the endpoint: true calls getLedgerDetailInfo and false calls getLedgerHistory.
     * Both get the same month and id with fixed trailing arguments 1 and 50. For example, isShare
     * false with id 7 requests getLedgerHistory(month, 7, 1, 50), and either branch posts to
     * ledgerDetail.
     */
    fun getLedgerDetailInfo(month: String, id: Int, isShare: Boolean) {
        if (isShare) {
            launch {
                RequestNet.getApiUrl().getLedgerDetailInfo(month, id, 1, 50).subscribe(object : SimpleObserver<LedgerDetail>() {
                    override fun onSuccess(data: LedgerDetail) {
                        ledgerDetail.postValue(data)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null)
                            showToast(msg)
                        else
                            ledgerDetail.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
            }
        } else {
            launch {
                RequestNet.getApiUrl().getLedgerHistory(month, id, 1, 50).subscribe(object : SimpleObserver<LedgerDetail>() {
                    override fun onSuccess(data: LedgerDetail) {
                        ledgerDetail.postValue(data)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null)
                            showToast(msg)
                        else
                            ledgerDetail.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
            }
        }
    }

    fun getMemberInfoList(ledgerId: Int) {
        launch {
            // Posts the whole MemberInfo response for ledgerId; it is null only after a failure
            // with no message.
            RequestNet.getApiUrl().getMemberList(ledgerId).subscribe(object : SimpleObserver<MemberInfo>() {
                override fun onSuccess(data: MemberInfo) {
                    memberInfo.postValue(data)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null)
                        showToast(msg)
                    else
                        memberInfo.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun joinLedger(code: String) {
        launch {
            // The code is sent exactly as given, with no trimming and no check for empty text
            // before the request.
            RequestNet.getApiUrl().joinLedger(hashMapOf<String, Any>().also {
                it["code"] = code
            }).subscribe(object : SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    joinSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null)
                        showToast(msg)
                    else
                        joinSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    /**
     * isShare routes to updateSharedBook or updateBook, and both get identical maps of id, remark
     * and money. money stays a boxed Float, so 12.5f goes into the map as that float. Both paths
     * report through operateBookSuccess.
     */
    fun updateBook(id: Int, money: Float, remark: String, isShare: Boolean) {
        if (isShare) {
            launch {
                RequestNet.getApiUrl().updateSharedBook(hashMapOf<String, Any>().also {
                    it["id"] = id
                    it["remark"] = remark
                    it["money"] = money
                }).subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        operateBookSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null)
                            showToast(msg)
                        else
                            operateBookSuccess.postValue(false)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
            }
        } else {
            launch {
                RequestNet.getApiUrl().updateBook(hashMapOf<String, Any>().also {
                    it["id"] = id
                    it["remark"] = remark
                    it["money"] = money
                }).subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        operateBookSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null)
                            showToast(msg)
                        else
                            operateBookSuccess.postValue(false)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
            }
        }
    }

    /**
     * Uses the same split as updateBook but sends only the entry id, to removeSharedBook when
     * isShare is true and to removeBook otherwise.
     */
    fun removeBook(id: Int, isShare: Boolean) {
        if (isShare) {
            launch {
                RequestNet.getApiUrl().removeSharedBook(hashMapOf<String, Any>().also {
                    it["id"] = id
                }).subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        // Reuses operateBookSuccess, so an update and a removal that both succeed
                        // each post true to the same field.
                        operateBookSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null)
                            showToast(msg)
                        else
                            operateBookSuccess.postValue(false)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
            }
        } else {
            launch {
                RequestNet.getApiUrl().removeBook(hashMapOf<String, Any>().also {
                    it["id"] = id
                }).subscribe(object : SimpleObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        operateBookSuccess.postValue(true)
                    }

                    override fun onFailure(msg: String?) {
                        if (msg != null)
                            showToast(msg)
                        else
                            operateBookSuccess.postValue(false)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
            }
        }
    }

    fun startShare(ledgerId: Int) {
        launch {
            // Takes ledgerId as a direct argument rather than a map, and publishes only the code
            // field of the StartShare response.
            RequestNet.getApiUrl().startShareLedger(ledgerId).subscribe(object : SimpleObserver<StartShare>() {
                override fun onSuccess(data: StartShare) {
                    inviteCode.postValue(data.code)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null)
                        showToast(msg)
                    else
                        inviteCode.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun freshInviteCode(ledgerId: Int) {
        launch {
            // Requests a new code for ledgerId; it lands in the same inviteCode field startShare
            // uses, replacing any earlier code.
            RequestNet.getApiUrl().getInviteCode(hashMapOf<String, Any>().also {
                it["ledgerId"] = ledgerId
            }).subscribe(object : SimpleObserver<InviteCode>() {
                override fun onSuccess(data: InviteCode) {
                    inviteCode.postValue(data.code)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null)
                        showToast(msg)
                    else
                        inviteCode.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun exitLedger(ledgerId: Int) {
        launch {
            // Leaves the ledger identified by ledgerId; exitSuccess turns true without inspecting
            // the response body.
            RequestNet.getApiUrl().exitLedger(hashMapOf<String, Any>().also {
                it["ledgerId"] = ledgerId
            }).subscribe(object : SimpleObserver<Any>(){
                override fun onSuccess(data: Any) {
                    exitSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (msg != null)
                        // A failure with a message leaves exitSuccess at its previous value, so a
                        // true from an earlier exit still stands.
                        showToast(msg)
                    else
                        exitSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }
}
