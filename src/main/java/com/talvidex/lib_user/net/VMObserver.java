/*
 * Forwards BaseResponse results to onSuccess and onFailure without needing a Context, showing
 * server errors as toasts itself. onSubscribe stores the Disposable and cancels the request when
 * there is no network. Code 0 sends the data on, 5001 opens the login route through ARouter with
 * no callback, and any other code shows the server message, or a generic one when it is empty,
 * then calls onFailure.
 */
package com.talvidex.lib_user.net;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.lib_user.router.RouterPath;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.LogUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class VMObserver<T> implements Observer<BaseResponse<T>> {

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
            ARouter.getInstance().build(RouterPath.LOGIN).navigation();
        } else {
            if (TextUtils.isEmpty(response.getMessage())) {
                ToastUtils.show("网络异常");
            } else {
                ToastUtils.show(response.getMessage());
            }
            LogUtils.e(response.getMessage());
            // Passing null here means a non-null argument to onFailure always comes from onError.
            onFailure(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // No toast here, unlike the server-error branch, so the subclass decides how to report
        // thrown exceptions.
        onFailure(e);
    }

    @Override
    public void onComplete() {
        if (d.isDisposed()) d.dispose();
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable throwable);
}
