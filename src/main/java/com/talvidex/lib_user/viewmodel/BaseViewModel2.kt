/*
 * Base view model that gives a hosting screen LiveData channels for loading state, finish
 * requests, auth loss, a timer value and permission checks. The protected helpers change one
 * shared LoadingData instance and post it, so observers always receive that same object with its
 * latest status and tips.
 */
package com.talvidex.lib_user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talvidex.lib_user.viewmodel.data.LoadingData
import com.talvidex.lib_user.viewmodel.data.ToastData
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Coroutines on this scope run on IO. The SupervisorJob stops one failing child from cancelling
 * the others. The scope is cancelled when the model is cleared.
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    @JvmField
    val loadingViewData = MutableLiveData<LoadingData>()

    @JvmField
    val finishActivityData = MutableLiveData<Int>()

    @JvmField
    val noAuth = MutableLiveData<Boolean>()

    var timeData = MutableLiveData<Long>()

    private var downTimeDisposable: Disposable? = null

    // 1002: loading hidden, 1001: loading shown
    protected var loadingData = LoadingData(LoadingData.LOADING_STOP)

    protected var toastData = ToastData("")

    var permissionCheckData = MutableLiveData<Boolean>()


    /**
     * 显示等待视图
     */
    protected fun showLoading() {
        loadingData.status = LoadingData.LOADING_START
        // postValue lets these helpers run from IO coroutines, and several posts made before the
        // main thread runs may reach observers as a single delivery.
        loadingViewData.postValue(loadingData)
    }

    protected fun showLoading(tips: String) {
        loadingData.status = LoadingData.LOADING_START
        // The plain showLoading() leaves loadingTips untouched, so tips set here stay on the
        // shared object for later calls.
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    /**
     * 隐藏等待视图
     */
    protected fun hideLoading() {
        loadingData.status = LoadingData.LOADING_STOP
        loadingViewData.postValue(loadingData)
    }

    fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    protected fun finishActivity() {
        finishActivityData.postValue(0)
    }

    override fun onCleared() {
        super.onCleared()
        cancel()
    }

}
