/*
 * Base for splash ads; the context is private and hidden from subclasses.
 */
package com.velvolia.adlibrary.initipc;

import android.content.Context;

public abstract class AdSplashIpc  implements SplashCompatIpc {
    private Context context;
    public AdSplashIpc(Context context) {
        this.context=context;
    }
}
