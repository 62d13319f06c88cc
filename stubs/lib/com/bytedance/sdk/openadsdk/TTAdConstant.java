// Stand-in for the Pangle/CSJ ad SDK (TTAdConstant): not the library; written from this app's calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
