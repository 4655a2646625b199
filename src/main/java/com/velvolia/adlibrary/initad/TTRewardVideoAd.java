/*
 * Loads a TT reward video for a fixed orientation and plays it over the activity when asked. The
 * TTAdNative comes from the shared ad manager at construction. The loaded ad is kept by the
 * listener, so showAd reads it from there and needs loadAd to have run.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.velvolia.adlibrary.initipc.AdRewardVideoIpc;
import com.velvolia.adlibrary.listener.RewardVideoAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkinit.TTAdManagerHolder;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Reward video backed by TTAdNative's reward video ad. The listener keeps the loaded ad, and
 * showAd depends on it.
 */
public class TTRewardVideoAd extends AdRewardVideoIpc {

    private TTAdNative ttAdNative;
    private RewardVideoAdListener listener;

    public TTRewardVideoAd(Activity activity) {
        super(activity);
        ttAdNative =TTAdManagerHolder.getAdManager().createAdNative(activity);
    }

    @Override
    public void loadAd(RewardVideoAdListener listener) {
        listener.setActivity(activity);
        this.listener=listener;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SDKAdBuild.ttRewardVideoId)
                .setOrientation(1)
                .build();
        ttAdNative.loadRewardVideoAd(adSlot, listener.getRewardVideoAdListener());
        // Counted when the request is sent, so failed loads count too: a stored 5 becomes 6.
        int count= UIUtils.getRewardVideoCount(activity)+1;
        UIUtils.setRewardVideoCount(activity, count);
    }

    @Override
    public void showAd() {
        // Null until the SDK's load callback has filled it in the listener; in that case showAd
        // does nothing.
        if (listener.getmttRewardVideoAd()!=null){
            listener.getmttRewardVideoAd().showRewardVideoAd(activity);
        }
    }
}
