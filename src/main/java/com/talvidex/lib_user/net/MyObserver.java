/*
 * Turns RxJava request results wrapped in BaseResponse into two subclass callbacks, onSuccess and
 * onFailure, and can show a progress dialog and error toasts along the way. onSubscribe keeps the
 * Disposable and either cancels the request when CommonUtils reports no network or, if the
 * constructor asked for it, shows the dialog; onError and onComplete later remove it through
 * hideDialog. onNext sorts responses by code: 0 passes the data on, 5001 opens the login route
 * through ARouter, and any other code shows a toast and calls onFailure with the response.
 */
package com.talvidex.lib_user.net;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.lib_user.router.RouterPath;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.LogUtils;
import com.talvidex.lib_user.views.CustomProgressDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MyObserver<T> implements Observer<BaseResponse<T>> {

    private Disposable d;
    private CustomProgressDialog dialog;
    private final Context mContext;
    private final boolean mShowDialog;
    private final boolean mShowInnerErrorToast;

    /**
     * Defaults to no progress dialog and, through the three-argument constructor, to showing the
     * fallback error toasts.
     */
    public MyObserver(Context context) {
        this(context, false);
    }

    public MyObserver(Context context, Boolean showDialog) {
        this(context, showDialog, true);
    }

    /**
     * The Boolean arguments are unboxed into primitive final fields, so passing null throws a
     * NullPointerException here.
     */
    public MyObserver(Context mContext, Boolean showDialog, Boolean showInnerErrorToast) {
        this.mContext = mContext;
        this.mShowDialog = showDialog;
        this.mShowInnerErrorToast = showInnerErrorToast;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        // Cancelling here stops the request before it starts, and this method then shows no dialog
        // and calls neither onSuccess nor onFailure.
        if (CommonUtils.getNetWorkState() == CommonUtils.NETWORK_NONE) {
            LogUtils.e("network none");
            if (!d.isDisposed()) d.dispose();
        } else if (dialog == null && mShowDialog) {
            dialog = new CustomProgressDialog(mContext);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == 0) {
            onSuccess(response.getData());
        } else if (5001 == response.getCode()) {
            ARouter.getInstance().build(RouterPath.LOGIN).navigation();
        } else {
            // A non-empty server message is shown whatever mShowInnerErrorToast says; the flag
            // only gates the generic toast for an empty message.
            if (TextUtils.isEmpty(response.getMessage())) {
                if (mShowInnerErrorToast) {
                    ToastUtils.show("网络异常");
                }
            } else {
                ToastUtils.show(response.getMessage());
            }
            LogUtils.e(response.getMessage());
            // The exception is a placeholder; the full response is passed so a subclass can read
            // the error code and message from it.
            onFailure(new Exception("bad request"), response);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // When there is no network and toasts are enabled, this branch shows a toast before
        // onFailure is called.
        if (CommonUtils.getNetWorkState() == CommonUtils.NETWORK_NONE && mShowInnerErrorToast) {
            if (CommonUtils.getNetWorkState() != CommonUtils.NETWORK_NONE) {
                ToastUtils.show("网络连接错误");
            } else {
                ToastUtils.show("请检查你的网络连接");
            }
            onFailure(e, null);
        } else {
            // An exception without a message, or disabled toasts, means no toast here, but
            // onFailure still runs.
            if (e != null && e.getMessage() != null && mShowInnerErrorToast) {
                if (CommonUtils.getNetWorkState() != CommonUtils.NETWORK_NONE) {
                    ToastUtils.show(e.getMessage());
                } else {
                    ToastUtils.show("请检查你的网络连接");
                }
            }
            onFailure(e, null);
            if (d.isDisposed()) d.dispose();
        }
        // Runs after onFailure, so subclass code in onFailure executes while the dialog is still
        // on screen.
        hideDialog();
    }

    @Override
    public void onComplete() {
        if (d.isDisposed()) d.dispose();
        hideDialog();
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, BaseResponse<T> response);

    /**
     * Clears the field even when no dialog existed, so a later onSubscribe can create a fresh one.
     */
    private void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
