/*
 * Base for banner ads, keeping the activity in a public field.
 */
package com.velvolia.adlibrary.initipc;

import android.app.Activity;

public abstract class AdBannerIpc implements BannerCompatIpc {
    public Activity activity;
    public AdBannerIpc(Activity context) {
        this.activity=context;
    }
}
