package com.talvidex.lib_user.net;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程切换
 */
public class RxHelper {

    /**
     * The request runs on the IO scheduler and its results arrive on the main thread. The context
     * is not used.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(Context context) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
