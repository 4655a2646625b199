// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): privacy switches the app may
// override; the stand-in never reads them.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }
}
