package com.velvolia.adlibrary.initad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.velvolia.adlibrary.initipc.AdSplashIpc;
import com.velvolia.adlibrary.listener.SplashAdsListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Splash backed by KS's splash screen ad. The listener builds the ad's view on load; showAd puts
 * it in the view group given to initViewGroup.
 */
public class KSSplashAd extends AdSplashIpc {

    private Activity activity;
    private ViewGroup viewGroup;
    private SplashAdsListener listener;

    public KSSplashAd(Activity activity) {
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
        this.listener=listener;
        KsScene scene = new KsScene.Builder(Long.parseLong(SDKAdBuild.ksSplashId)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, listener.getKSAdListener());
        int count= UIUtils.getSplashCount(activity)+1;
        UIUtils.setSplashCount(activity, count);
    }

    /**
     * Needs an earlier loadAd and initViewGroup. Does nothing while no view is loaded.
     */
    @Override
    public void showAd() {
        View view = listener.getADksView();
        if (view!=null){
            viewGroup.removeAllViews();
            viewGroup.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
