// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): load type of an ad slot.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
