/*
 * Loads a KS reward video through the load manager and plays it over the activity from showAd. The
 * ad object lives in the listener, so showAd needs an earlier loadAd to have stored the listener.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.velvolia.adlibrary.initipc.AdRewardVideoIpc;
import com.velvolia.adlibrary.listener.RewardVideoAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Reward video backed by KS's reward video ad. The listener keeps the loaded ad, and showAd
 * depends on it.
 */
public class KSRewardVideoAd extends AdRewardVideoIpc {

    private RewardVideoAdListener listener;

    public KSRewardVideoAd(Activity activity) {
        super(activity);
    }

    @Override
    public void loadAd(RewardVideoAdListener listener) {
        listener.setActivity(activity);
        this.listener=listener;
        // Long.parseLong throws NumberFormatException if ksRewardVideoId is not numeric, so no
        // request is made and the count is left unchanged.
        KsScene scene = new KsScene.Builder(Long.parseLong(SDKAdBuild.ksRewardVideoId)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, listener.getksrewardVideoAdListener());
        int count= UIUtils.getRewardVideoCount(activity)+1;
        UIUtils.setRewardVideoCount(activity, count);
    }

    @Override
    public void showAd() {
        if (listener.getksrewardVideoAd()!=null){
            listener.getksrewardVideoAd().showRewardVideoAd(activity);
        }
    }
}
