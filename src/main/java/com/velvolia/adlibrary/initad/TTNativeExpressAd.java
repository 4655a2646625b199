/*
 * Requests a TT native express ad at screen width and shows the first ad the listener keeps. The
 * constructor creates its TTAdNative from the shared ad manager. loadAd stores the listener, which
 * showAd reads for the loaded ad and which destroy uses to destroy the ad and drop it.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.velvolia.adlibrary.initipc.AdNativeExpressIpc;
import com.velvolia.adlibrary.listener.NativeExpressAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkinit.TTAdManagerHolder;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Native express (feed) ad backed by TTAdNative. The listener keeps the loaded ad; showAd puts its
 * view in the view group given to initViewGroup.
 */
public class TTNativeExpressAd extends AdNativeExpressIpc {

    private TTAdNative ttAdNative;
    private ViewGroup viewGroup;
    private NativeExpressAdListener listener;

    public TTNativeExpressAd(Activity activity) {
        super(activity);
        ttAdNative =TTAdManagerHolder.getAdManager().createAdNative(activity);
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        this.viewGroup=viewGroup;
    }

    @Override
    public void loadAd(NativeExpressAdListener listener) {
        listener.setActivity(activity);
        this.listener=listener;
        // ttFeedAppId is also the id under which the listener reports shows and clicks.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SDKAdBuild.ttFeedAppId)
                .setExpressViewAcceptedSize(UIUtils.getDpWidth(activity), 0)
                .build();
        ttAdNative.loadNativeExpressAd(adSlot, listener.getTtAdsListener());
        int count= UIUtils.getNativeExpressCount(activity)+1;
        UIUtils.setNativeExpressCount(activity, count);
    }

    @Override
    public void showAd() {
        // Written out in full because this class shares the simple name TTNativeExpressAd with the
        // SDK type.
        com.bytedance.sdk.openadsdk.TTNativeExpressAd ad = listener.getTtNativeExpressAd();
        // Null before the load callback and again after destroy; in both cases showAd leaves the
        // container unchanged.
        if (ad!=null){
            viewGroup.removeAllViews();
            viewGroup.addView(ad.getExpressAdView());
            ad.render();
        }
    }

    @Override
    public void destroy() {
        if (listener!=null){
            listener.destroy();
        }
    }
}
