/*
 * Fetches and changes a user's assets on the server and reports each outcome through LiveData
 * fields that a screen observes. Each public method launches a coroutine, gets the API object from
 * RequestNet, subscribes with a SimpleObserver and posts to one field. The four read calls post
 * the fetched data, and the three write calls post true. When a failure carries a message, only a
 * toast is shown and the field is left unchanged; with no message, null or false is posted. A
 * login callback sets the inherited noAuth flag instead, so observers should watch noAuth
 * alongside these fields.
 */
package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.net.data.AssetCount
import com.talvidex.lib_user.net.data.AssetDetail
import com.talvidex.lib_user.net.data.AssetType
import com.talvidex.lib_user.net.data.AssetsInfo
import com.talvidex.lib_user.user.data.ResponseData
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class AssetModel : BaseViewModel2() {

    /**
     * Each field is replaced by postValue, so an observer sees only the latest response and can
     * miss values posted in quick succession.
     */
    val assetsInfo = MutableLiveData<AssetsInfo>()
    val assetTypeInfo = MutableLiveData<List<AssetType>>()
    val assetCountInfo = MutableLiveData<AssetCount>()
    val assetsDetailInfo = MutableLiveData<AssetDetail>()

    /**
     * These are true on success and false only when a failure has no message, so a failed write
     * that shows a toast posts nothing here.
     */
    val assetsAddSuccess = MutableLiveData<Boolean>()
    val assetsUpdateSuccess = MutableLiveData<Boolean>()
    val assetsDeleteSuccess = MutableLiveData<Boolean>()

    fun getAssetCount() {
        launch {
            RequestNet.getApiUrl().getAssetsStats().subscribe(object : SimpleObserver<AssetCount?>() {
                override fun onSuccess(data: AssetCount?) {
                    assetCountInfo.postValue(data)
                }

                override fun onFailure(msg: String?) {
                    // A message takes priority over the null post: the screen gets a toast and
                    // assetCountInfo keeps its previous value.
                    if (null != msg) {
                        showToast(msg)
                    } else assetCountInfo.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }


    fun getAssetTypeList() {
        launch {
            RequestNet.getApiUrl().getAssetType().subscribe(object : SimpleObserver<ResponseData<AssetType>>() {
                override fun onSuccess(data: ResponseData<AssetType>) {
                    // Only the lists part of the response is kept; the rest of the ResponseData
                    // wrapper is dropped.
                    assetTypeInfo.postValue(data.lists)
                }

                override fun onFailure(msg: String?) {
                    if (null != msg) {
                        showToast(msg)
                    } else assetTypeInfo.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun addAssets(id: Int, pid: Int, money: Float, title: String, remark: String) {
        launch {
            // The body keys are the server's field names, and the id argument is sent as asset_id;
            // for example addAssets(3, 1, 12.5f, "Car", "note") sends money=12.5, asset_id=3,
            // title=Car, pid=1, remark=note.
            val map = HashMap<String, Any>()
            map["money"] = money
            map["asset_id"] = id
            map["title"] = title
            map["pid"] = pid
            map["remark"] = remark
            RequestNet.getApiUrl().addAsset(map).subscribe(object : SimpleObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    assetsAddSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (null != msg) {
                        showToast(msg)
                    } else assetsAddSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }


    fun updateAssets(id: Int, money: Float, remark: String) {
        launch {
            // The update body holds only money, asset_id and remark, so title and pid cannot be
            // changed through this call.
            val map = HashMap<String, Any>()
            map["money"] = money
            map["asset_id"] = id
            map["remark"] = remark
            RequestNet.getApiUrl().updateAsset(map).subscribe(object : SimpleObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    assetsUpdateSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (null != msg) {
                        showToast(msg)
                    } else assetsUpdateSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    //删除资产
    fun deleteAsset(id: Int) {
        launch {
            // The id travels in the body map under asset_id, whereas getAssetsDetail passes its id
            // straight to the API method.
            val map = HashMap<String,Any>()
            map["asset_id"] = id
            RequestNet.getApiUrl().deleteAsset(map).subscribe(object : SimpleObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    assetsDeleteSuccess.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    if (null != msg) {
                        showToast(msg)
                    } else assetsDeleteSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    //获取资产列表
    fun getAssetsList() {
        launch {
            RequestNet.getApiUrl().getAssetsList().subscribe(object : SimpleObserver<AssetsInfo>() {
                override fun onSuccess(data: AssetsInfo) {
                    assetsInfo.postValue(data)
                }

                override fun onFailure(msg: String?) {
                    if (null != msg) {
                        showToast(msg)
                    } else assetsInfo.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun getAssetsDetail(id:Int){
        launch {
            RequestNet.getApiUrl().getAssetsDetail(id).subscribe(object : SimpleObserver<AssetDetail>(){
                override fun onSuccess(data: AssetDetail) {
                    assetsDetailInfo.postValue(data)
                }

                override fun onFailure(msg: String?) {
                    if (null != msg) {
                        showToast(msg)
                    } else assetsDetailInfo.postValue(null)
                }

                // As in the other calls, onLogin only raises noAuth and leaves assetsDetailInfo
                // holding any earlier value.
                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }
}
