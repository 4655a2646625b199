/*
 * Loads a KS interstitial and shows it over the activity once the listener has stored it; destroy
 * asks the listener to drop it. initWhetherFull only changes what the listener is told, since the
 * KS request uses the same scene id either way.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.velvolia.adlibrary.initipc.AdUnifiedInterstitialIpc;
import com.velvolia.adlibrary.listener.UnifiedInterstitialADListeners;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Interstitial backed by KS's interstitial ad. The listener keeps the loaded ad, and showAd and
 * destroy depend on it. whetherFull is only copied onto the listener.
 */
public class KSUnifiedInterstitialAd extends AdUnifiedInterstitialIpc {

    private Activity activity;
    private UnifiedInterstitialADListeners listener;
    private boolean whetherFull;

    public KSUnifiedInterstitialAd(Activity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    public void initWhetherFull(boolean whetherFull) {
        this.whetherFull=whetherFull;
    }

    @Override
    public void loadAd(UnifiedInterstitialADListeners listener) {
        listener.setActivity(activity);
        listener.setWhetherFull(whetherFull);
        this.listener=listener;
        // Both flag values load the same placement; a non-numeric id throws before the request is
        // made and before the count is updated.
        KsScene scene = new KsScene.Builder(Long.parseLong(SDKAdBuild.ksSplashId)).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, listener.getKSAdListener());
        int count= UIUtils.getUnifiedInterstitialCount(activity)+1;
        UIUtils.setUnifiedInterstitialCount(activity, count);
    }

    @Override
    public void showAd() {
        // listener is assigned only in loadAd, so showAd needs a prior load; after destroy the
        // getter returns null and nothing is shown.
        if (listener.getKsInterstitialAd()!=null){
            listener.getKsInterstitialAd().showInterstitialAd(activity);
        }
    }

    @Override
    public void destroy() {
        if (listener!=null){
            listener.destroy();
        }
    }
}
