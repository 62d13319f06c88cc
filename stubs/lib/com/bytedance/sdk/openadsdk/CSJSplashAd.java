// Stand-in for the Pangle/CSJ ad SDK (CSJSplashAd): not the library; written from this app's calls.
// showSplashView() adds nothing to the container: the listener gets show, then close.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd {
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        final SplashAdListener l = listener;
        if (l == null) {
            return;
        }
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                l.onSplashAdShow(CSJSplashAd.this);
                l.onSplashAdClose(CSJSplashAd.this, 1);
            }
        });
    }
}
