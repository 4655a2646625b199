/*
 * Requests a TT express banner sized to the screen width and shows the ad the listener captured.
 * The constructor creates one TTAdNative per instance from the shared ad manager. loadAd stores
 * the listener, so showAd can fetch the loaded ad, attach its express view to the caller's
 * container and render it.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvolia.adlibrary.initipc.AdBannerIpc;
import com.velvolia.adlibrary.listener.BannerAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkinit.TTAdManagerHolder;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Banner backed by TTAdNative's express banner. The listener keeps the loaded ad; showAd puts its
 * view in the view group given to initViewGroup.
 */
public class TTBannerAd extends AdBannerIpc {

    private TTAdNative ttAdNative;
    private ViewGroup viewGroup;
    private BannerAdListener listener;

    public TTBannerAd(Activity activity) {
        super(activity);
        ttAdNative =TTAdManagerHolder.getAdManager().createAdNative(activity);
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        this.viewGroup=viewGroup;
    }

    @Override
    public void loadAd(BannerAdListener listener) {
        listener.setActivity(activity);
        this.listener=listener;
        // ttBannerSlotId + "" turns the id into the String that setCodeId takes; the listener
        // reports clicks and shows under that same string.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SDKAdBuild.ttBannerSlotId + "")
                .setExpressViewAcceptedSize(UIUtils.getDpWidth(activity), 0)
                .build();
        ttAdNative.loadBannerExpressAd(adSlot, listener.getTtAdsListener());
        int count= UIUtils.getBannerCount(activity)+1;
        UIUtils.setBannerCount(activity, count);
    }

    @Override
    public void showAd() {
        // showAd needs an earlier loadAd, because listener is set only there; until the first ad
        // arrives it leaves the container alone.
        TTNativeExpressAd bannerAd = listener.getTtBannerAd();
        if (bannerAd!=null){
            viewGroup.removeAllViews();
            viewGroup.addView(bannerAd.getExpressAdView());
            bannerAd.render();
        }
    }
}
