/*
 * Fetches a GDT splash ad without displaying it, then draws it into the caller's container on
 * showAd. loadAd passes fetchDelay straight to SplashAD and raises the stored splash count, and
 * the listener gets the GDT callbacks.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.velvolia.adlibrary.initipc.AdSplashIpc;
import com.velvolia.adlibrary.listener.SplashAdsListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Splash backed by GDT's SplashAD: loadAd only fetches, showAd shows it in the view group given to
 * initViewGroup.
 */
public class GDTSplashAd extends AdSplashIpc {

    private Activity activity;
    private ViewGroup viewGroup;
    private SplashAD splashAD;

    public GDTSplashAd(Activity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        this.viewGroup=viewGroup;
    }

    @Override
    public void loadAd(int fetchDelay, SplashAdsListener listener) {
        listener.setActivity(activity);
        splashAD = new SplashAD(activity, SDKAdBuild.gdtSplashId, listener.getGDTAdListener(), fetchDelay);
        // fetchAdOnly keeps the ad from being drawn at load time, which leaves display to showAd
        // and the container supplied by initViewGroup.
        splashAD.fetchAdOnly();
        int count= UIUtils.getSplashCount(activity)+1;
        UIUtils.setSplashCount(activity, count);
    }

    /**
     * Needs an earlier loadAd and initViewGroup.
     */
    @Override
    public void showAd() {
        if (splashAD!=null){
            // Clears the container so the splash becomes its only child.
            viewGroup.removeAllViews();
            splashAD.showAd(viewGroup);
        }
    }
}
