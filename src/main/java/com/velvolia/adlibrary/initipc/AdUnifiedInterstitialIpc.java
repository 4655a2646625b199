/*
 * Base for interstitial ads; the context is private, so subclasses must store their own copy.
 */
package com.velvolia.adlibrary.initipc;

import android.content.Context;

public abstract class AdUnifiedInterstitialIpc  implements UnifiedInterstitialCompatIpc {
    private Context context;
    public AdUnifiedInterstitialIpc(Context context) {
        this.context=context;
    }
}
