/*
 * Contract for interstitial ads: choose full or not, load with a listener, show, and destroy.
 */
package com.velvolia.adlibrary.initipc;

import com.velvolia.adlibrary.listener.UnifiedInterstitialADListeners;

public interface UnifiedInterstitialCompatIpc {
    void initWhetherFull(boolean whetherFull);
    void loadAd(UnifiedInterstitialADListeners listener);
    void showAd();
    void destroy();
}
