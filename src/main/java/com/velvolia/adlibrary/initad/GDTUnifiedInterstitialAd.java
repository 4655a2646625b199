/*
 * Loads a GDT unified interstitial whose placement depends on whetherFull, shows it on showAd and
 * releases it on destroy. initWhetherFull must come before loadAd. loadAd reads the flag both to
 * pick the id and to pass it to the listener, which reports events under the same id.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.velvolia.adlibrary.initipc.AdUnifiedInterstitialIpc;
import com.velvolia.adlibrary.listener.UnifiedInterstitialADListeners;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Interstitial backed by GDT's UnifiedInterstitialAD. As in TTUnifiedInterstitialAd, whetherFull
 * selects the position id and is copied onto the listener.
 */
public class GDTUnifiedInterstitialAd extends AdUnifiedInterstitialIpc {

    private Activity activity;
    private UnifiedInterstitialAD interstitialAD;
    /**
     * Defaults to false, so without initWhetherFull the non-full placement is used.
     */
    private boolean whetherFull;

    public GDTUnifiedInterstitialAd(Activity activity) {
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
        // For example, true selects fullInterstitialPosId and false selects gdtSplashId; the
        // listener's onADExposure and onADClicked choose between the two in the same way.
        String appIDPos = whetherFull ? SDKAdBuild.fullInterstitialPosId : SDKAdBuild.gdtSplashId;
        interstitialAD = new UnifiedInterstitialAD(activity, appIDPos, listener.getGDTAdListener());
        interstitialAD.loadAD();
        int count= UIUtils.getUnifiedInterstitialCount(activity)+1;
        UIUtils.setUnifiedInterstitialCount(activity, count);
    }

    @Override
    public void showAd() {
        if (interstitialAD!=null){
            interstitialAD.show();
        }
    }

    @Override
    public void destroy() {
        if (interstitialAD!=null){
            interstitialAD.destroy();
        }
    }
}
