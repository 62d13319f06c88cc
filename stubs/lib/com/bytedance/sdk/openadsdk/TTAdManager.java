// Stand-in for the Pangle/CSJ ad SDK (TTAdManager): not the library; written from this app's calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
