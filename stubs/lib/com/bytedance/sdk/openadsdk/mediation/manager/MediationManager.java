// Stand-in for the Pangle/CSJ ad SDK (the mediation manager of a loaded ad): not the library; written from this app's calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationManager {

    /** A stand-in ad is always ready. */
    public boolean isReady() {
        return true;
    }
}
