/*
 * Passes BaseResponse results to three subclass callbacks and shows no UI of its own. onSubscribe
 * stores the Disposable and cancels the request when CommonUtils reports no network. onNext
 * forwards the data on code 0, calls onLogin on code 5001 only while a token is stored, and
 * otherwise hands the server message to onFailure; onError calls onFailure with null.
 */
package com.talvidex.lib_user.net;

import android.text.TextUtils;

import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求简单回调，仅针对失败做错误码和异常的特殊处理
 */
public abstract class SimpleObserver<T> implements Observer<BaseResponse<T>> {

    private Disposable d;

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        if (CommonUtils.getNetWorkState() == CommonUtils.NETWORK_NONE) {
            LogUtils.e("network none");
            if (!d.isDisposed()) d.dispose();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == 0) {
            onSuccess(response.getData());
        } else if (5001 == response.getCode()) {
            // token失效
            if (!TextUtils.isEmpty(RequestNet.token)) {
                // 谨防服务端传的token过期，客户端空字符串
                onLogin();
            }
        } else {
            LogUtils.e(response.getMessage());
            // The message may be null or empty; showing it is left to the subclass.
            onFailure(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A null argument marks a thrown exception rather than a server error code.
        onFailure(null);
        if (d.isDisposed()) d.dispose();
    }

    @Override
    public void onComplete() {
        if (d.isDisposed()) d.dispose();
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(String msg);

    public abstract void onLogin();
}
