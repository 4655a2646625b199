/*
 * Chooses a splash ad implementation from the channel index UIUtils gives for this activity and
 * relays container, load and show calls to it. The index is read once in the constructor, so the
 * SDK in use stays fixed for this object. This facade has no destroy.
 */
package com.velvolia.adlibrary.interfaces;

import android.app.Activity;
import android.view.ViewGroup;

import com.velvolia.adlibrary.initad.GDTSplashAd;
import com.velvolia.adlibrary.initad.KSSplashAd;
import com.velvolia.adlibrary.initad.TTSplashAd;
import com.velvolia.adlibrary.initipc.AdSplashIpc;
import com.velvolia.adlibrary.initipc.SplashCompatIpc;
import com.velvolia.adlibrary.listener.SplashAdsListener;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.velvolia.adlibrary.sdkutil.UIUtils;

public class SplashAdCompat implements SplashCompatIpc{

    /**
     * Each instance keeps its own delegate, so a facade on one screen never drives another's ad.
     */
    private AdSplashIpc adSplashIpc;

    public SplashAdCompat(Activity activity) {
        // Splash uses constant 0; the other facades pass 1 to 4.
        setADType(activity, UIUtils.getAdChannelIndex(activity,0));
    }

    /**
     * 0 selects TT, 1 GDT, 2 KS. Any other index leaves the delegate null.
     */
    private void setADType(Activity activity, int adType) {
        LogTools.log("SplashadType=---广告联盟---"+adType);
        switch (adType) {
            case 0:
                adSplashIpc=new TTSplashAd(activity);
                break;
            case 1:
                adSplashIpc=new GDTSplashAd(activity);
                break;
            case 2:
                adSplashIpc=new KSSplashAd(activity);
                break;
        }
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        // Every method here relies on the delegate chosen above; an index outside 0 to 2 leaves
        // nothing to forward to.
        adSplashIpc.initViewGroup(viewGroup);
    }

    @Override
    public void loadAd(int fetchDelay, SplashAdsListener listener) {
        // fetchDelay is passed through untouched, so its unit and limits are set by the chosen
        // implementation.
        adSplashIpc.loadAd(fetchDelay,listener);
    }

    @Override
    public void showAd() {
        adSplashIpc.showAd();
    }
}
