/*
 * Contract for native express ads: take a container, load with a listener, show, and destroy.
 */
package com.velvolia.adlibrary.initipc;

import android.view.ViewGroup;

import com.velvolia.adlibrary.listener.NativeExpressAdListener;

public interface NativeExpressCompatIpc {
    void initViewGroup(ViewGroup viewGroup);
    void loadAd(NativeExpressAdListener listener);
    void showAd();
    void destroy();
}
