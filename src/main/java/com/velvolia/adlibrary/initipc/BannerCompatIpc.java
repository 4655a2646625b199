/*
 * Contract for banner ads: give a container, load with a listener, and show.
 */
package com.velvolia.adlibrary.initipc;

import android.view.ViewGroup;

import com.velvolia.adlibrary.listener.BannerAdListener;

public interface BannerCompatIpc {
    void initViewGroup(ViewGroup viewGroup);
    void loadAd(BannerAdListener listener);
    void showAd();
}
