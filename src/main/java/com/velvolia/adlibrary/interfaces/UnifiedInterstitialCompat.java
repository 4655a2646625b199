/*
 * Chooses an interstitial implementation from the channel index UIUtils reports for this activity
 * and forwards each call to it. With the TT implementation, loadAd reads the flag set by
 * initWhetherFull, so that flag must be set first. showAd only displays an ad once the listener
 * holds a loaded one. The delegate is fixed at construction, so a new configuration needs a new
 * facade.
 */
package com.velvolia.adlibrary.interfaces;

import android.app.Activity;

import com.velvolia.adlibrary.initad.GDTUnifiedInterstitialAd;
import com.velvolia.adlibrary.initad.KSUnifiedInterstitialAd;
import com.velvolia.adlibrary.initad.TTUnifiedInterstitialAd;
import com.velvolia.adlibrary.initipc.AdUnifiedInterstitialIpc;
import com.velvolia.adlibrary.initipc.UnifiedInterstitialCompatIpc;
import com.velvolia.adlibrary.listener.UnifiedInterstitialADListeners;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.velvolia.adlibrary.sdkutil.UIUtils;

public class UnifiedInterstitialCompat implements UnifiedInterstitialCompatIpc{

    /**
     * Each instance keeps its own delegate, so a facade on one screen never drives another's ad.
     */
    private AdUnifiedInterstitialIpc adUnifiedInterstitialIpc;

    public UnifiedInterstitialCompat(Activity activity) {
        // Interstitial uses constant 3; the splash, banner, native and reward facades pass 0, 1, 2
        // and 4.
        setADType(activity, UIUtils.getAdChannelIndex(activity,3));
    }

    /**
     * 0 selects TT, 1 GDT, 2 KS. Any other index leaves the delegate null.
     */
    private void setADType(Activity activity, int adType) {
        LogTools.log("UnifiedInterstitialType=---广告联盟---"+adType);
        switch (adType) {
            case 0:
                adUnifiedInterstitialIpc=new TTUnifiedInterstitialAd(activity);
                break;
            case 1:
                adUnifiedInterstitialIpc=new GDTUnifiedInterstitialAd(activity);
                break;
            case 2:
                adUnifiedInterstitialIpc=new KSUnifiedInterstitialAd(activity);
                break;
        }
    }

    @Override
    public void initWhetherFull(boolean whetherFull) {
        // Call before loadAd, because the TT delegate reads the flag only while loading.
        adUnifiedInterstitialIpc.initWhetherFull(whetherFull);
    }

    @Override
    public void loadAd(UnifiedInterstitialADListeners listener) {
        adUnifiedInterstitialIpc.loadAd(listener);
    }

    @Override
    public void showAd() {
        // For the TT delegate, loadAd must have run first, since showAd reads the listener that
        // loadAd stores.
        adUnifiedInterstitialIpc.showAd();
    }

    @Override
    public void destroy() {
        // For the TT delegate this does nothing until loadAd has stored a listener.
        adUnifiedInterstitialIpc.destroy();
    }
}
