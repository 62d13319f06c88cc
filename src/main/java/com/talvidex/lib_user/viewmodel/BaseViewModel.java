/*
 * Holds the screen state an activity observes (loading status, a finish signal and an
 * otherStatusData channel this class never posts to) as LiveData updated with postValue, so any
 * thread may change it. Subclasses call the protected helpers; the hosting activity reacts to
 * loadingViewData and finishActivityData, while showToast skips LiveData and shows the toast at
 * once through ToastUtils.
 */
package com.talvidex.lib_user.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvidex.lib_user.viewmodel.data.LoadingData;
import com.talvidex.lib_user.viewmodel.data.OtherCodeData;
import com.talvidex.lib_user.viewmodel.data.ToastData;
import com.blankj.utilcode.util.ToastUtils;

public class BaseViewModel extends ViewModel {
    public MutableLiveData<LoadingData> loadingViewData = new MutableLiveData<>();
    public MutableLiveData<OtherCodeData> otherStatusData = new MutableLiveData<>();
    public MutableLiveData<Integer> finishActivityData = new MutableLiveData<>();
    /**
     * One LoadingData instance is reused and re-posted on every change, so observers always
     * receive the same object with its status overwritten.
     */
    protected LoadingData loadingData = new LoadingData(LoadingData.LOADING_STOP);
    protected ToastData toastData = new ToastData("");

    protected void showLoading() {
        loadingData.setStatus(LoadingData.LOADING_START);
        loadingViewData.postValue(loadingData);
    }

    /**
     * The new tip text stays on the shared object, so later showLoading() calls without text keep
     * showing it.
     */
    protected void showLoading(String data) {
        loadingData.setStatus(LoadingData.LOADING_START);
        loadingData.setLoadingTips(data);
        loadingViewData.postValue(loadingData);
    }

    protected void hideLoading() {
        loadingData.setStatus(LoadingData.LOADING_STOP);
        loadingViewData.postValue(loadingData);
    }

    protected void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void finishActivity() {
        finishActivityData.postValue(0);
    }

    /**
     * token 失效 处理
     */
    protected void handlerTokenError() {
        hideLoading();
        finishActivity();
    }
}
