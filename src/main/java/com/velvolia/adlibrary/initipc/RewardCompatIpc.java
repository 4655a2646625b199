/*
 * Contract for reward video ads: load with a listener, then show.
 */
package com.velvolia.adlibrary.initipc;

import com.velvolia.adlibrary.listener.RewardVideoAdListener;

public interface RewardCompatIpc {
    void loadAd(RewardVideoAdListener listener);
    void showAd();
}
