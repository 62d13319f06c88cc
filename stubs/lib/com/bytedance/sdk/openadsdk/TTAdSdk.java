// Stand-in for the Pangle/CSJ ad SDK (TTAdSdk): not the library; written from this app's calls.
// No ad service: init and start always succeed, and every callback is posted to the main Looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static Handler mainHandler;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(final Callback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    static void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
