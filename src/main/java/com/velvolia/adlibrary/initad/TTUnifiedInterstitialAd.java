/*
 * Loads and shows a TT full-screen video ad for the unified interstitial slot. The constructor
 * builds a TTAdNative from the shared TT ad manager. initWhetherFull sets a flag that loadAd reads
 * to pick the code id. loadAd passes the ad slot and the listener's TT callback to the SDK and
 * keeps the listener. showAd later asks that listener for the loaded ad, and destroy releases it.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.velvolia.adlibrary.initipc.AdUnifiedInterstitialIpc;
import com.velvolia.adlibrary.listener.UnifiedInterstitialADListeners;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkinit.TTAdManagerHolder;
import com.velvolia.adlibrary.sdkutil.UIUtils;

public class TTUnifiedInterstitialAd extends AdUnifiedInterstitialIpc {

    private Activity activity;
    private TTAdNative ttAdNative;
    private UnifiedInterstitialADListeners listener;
    private boolean whetherFull;

    public TTUnifiedInterstitialAd(Activity activity) {
        super(activity);
        this.activity=activity;
        // Each instance gets its own TTAdNative, bound to this activity.
        ttAdNative =TTAdManagerHolder.getAdManager().createAdNative(activity);
    }

    @Override
    public void initWhetherFull(boolean whetherFull) {
        // The flag is only stored and defaults to false, so it has to be set before loadAd for it
        // to take effect.
        this.whetherFull=whetherFull;
    }

    @Override
    public void loadAd(UnifiedInterstitialADListeners listener) {
        listener.setActivity(activity);
        listener.setWhetherFull(whetherFull);
        // Until this runs the field is null, so showAd must not be called before loadAd.
        this.listener=listener;
        String appIDPos;
        if (whetherFull) {
            appIDPos= SDKAdBuild.fullInterstitialPosId;
        } else {
            appIDPos= SDKAdBuild.ttSplashAppId;
        }
        // Fullscreen video ad slot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(appIDPos)
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        ttAdNative.loadFullScreenVideoAd(adSlot, listener.getTtAdsListener());
        // The counter rises when a request is sent, not when an ad arrives, so failed loads count
        // too; a stored 3 becomes 4.
        int count= UIUtils.getUnifiedInterstitialCount(activity)+1;
        UIUtils.setUnifiedInterstitialCount(activity, count);
    }

    @Override
    public void showAd() {
        // Shows nothing until the SDK has delivered an ad to the listener.
        if (listener.getTtFullScreenVideoAd()!=null){
            listener.getTtFullScreenVideoAd().showFullScreenVideoAd(activity);
        }
    }

    @Override
    public void destroy() {
        // Lets destroy run before any loadAd without touching a listener.
        if (listener!=null){
            listener.destroy();
        }
    }
}
