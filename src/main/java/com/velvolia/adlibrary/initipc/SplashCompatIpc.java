/*
 * Contract for splash ads: take a container view, load with a fetch delay and a listener, and
 * show.
 */
package com.velvolia.adlibrary.initipc;

import android.view.ViewGroup;

import com.velvolia.adlibrary.listener.SplashAdsListener;

public interface SplashCompatIpc {

    void initViewGroup(ViewGroup viewGroup);

    void loadAd(int fetchDelay, SplashAdsListener listener);

    void showAd();

}
