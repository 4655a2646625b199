/*
 * Base class for native express ads, keeping the given activity in a public field.
 */
package com.velvolia.adlibrary.initipc;

import android.app.Activity;

public abstract class AdNativeExpressIpc implements NativeExpressCompatIpc {
    public Activity activity;
    public AdNativeExpressIpc(Activity context) {
        this.activity=context;
    }
}
