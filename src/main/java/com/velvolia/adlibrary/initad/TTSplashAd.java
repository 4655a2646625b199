package com.velvolia.adlibrary.initad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.velvolia.adlibrary.initipc.AdSplashIpc;
import com.velvolia.adlibrary.listener.SplashAdsListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkinit.TTAdManagerHolder;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Splash backed by TTAdNative's CSJ splash ad. The listener keeps the loaded ad; showAd puts it in
 * the view group given to initViewGroup.
 */
public class TTSplashAd extends AdSplashIpc {

    private Activity activity;
    private TTAdNative ttAdNative;
    private ViewGroup viewGroup;
    private SplashAdsListener listener;

    public TTSplashAd(Activity activity) {
        super(activity);
        this.activity=activity;
        ttAdNative =TTAdManagerHolder.getAdManager().createAdNative(activity);
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        this.viewGroup=viewGroup;
    }

    @Override
    public void loadAd(int fetchDelay, SplashAdsListener listener) {
        listener.setActivity(activity);
        this.listener=listener;
        // Full screen, in dp
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SDKAdBuild.ttSplashId)
                .setExpressViewAcceptedSize(UIUtils.getDpWidth(activity), UIUtils.pxToDp(activity, UIUtils.getAdAreaHeight(activity)))
                .build();
        ttAdNative.loadSplashAd(adSlot, listener.getTtAdsListener(), fetchDelay);
        int count= UIUtils.getSplashCount(activity)+1;
        UIUtils.setSplashCount(activity, count);
    }

    /**
     * Needs an earlier loadAd and initViewGroup. Does nothing while no ad is loaded.
     */
    @Override
    public void showAd() {
        CSJSplashAd splashAd = listener.getDefaultTTSplashAd();
        if (splashAd!=null){
            viewGroup.removeAllViews();
            splashAd.showSplashView(viewGroup);
        }
    }
}
