/*
 * Requests a KS feed ad through the SDK's load manager and puts its view into the caller's
 * container once the listener has stored it. The listener handed to loadAd is kept, since showAd
 * reads the loaded ad from it and destroy clears it.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsScene;
import com.velvolia.adlibrary.initipc.AdNativeExpressIpc;
import com.velvolia.adlibrary.listener.NativeExpressAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Native express ad backed by KS's feed ad. The listener keeps the loaded ad; showAd puts its view
 * in the view group given to initViewGroup.
 */
public class KSNativeExpressAd extends AdNativeExpressIpc {

    private ViewGroup viewGroup;
    private NativeExpressAdListener listener;

    public KSNativeExpressAd(Activity activity) {
        super(activity);
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        this.viewGroup=viewGroup;
    }

    @Override
    public void loadAd(NativeExpressAdListener listener) {
        listener.setActivity(activity);
        this.listener=listener;
        // The placement string is parsed as a long for KsScene; a value that is not a number
        // throws NumberFormatException here, before any request is made or the count is updated.
        KsScene scene = new KsScene.Builder(Long.parseLong(SDKAdBuild.ksSplashId)).build();
        KsAdSDK.getLoadManager().loadConfigFeed(scene, listener.getKSAdListener());
        int count= UIUtils.getNativeExpressCount(activity)+1;
        UIUtils.setNativeExpressCount(activity, count);
    }

    @Override
    public void showAd() {
        KsFeedAd feedAd = listener.getKsFeedAd();
        if (feedAd!=null){
            viewGroup.removeAllViews();
            // Unlike GDTNativeExpressAd and TTNativeExpressAd, no render call follows; the view
            // comes straight from the feed ad.
            viewGroup.addView(feedAd.getFeedView(activity));
        }
    }

    @Override
    public void destroy() {
        if (listener!=null){
            listener.destroy();
        }
    }
}
