/*
 * Loads a GDT UnifiedBannerView and later moves it into a container the caller supplies. The
 * BannerAdListener passed to loadAd receives the load, exposure, click and close events. Callers
 * set the container with initViewGroup before showAd, and each loadAd raises the stored banner
 * count.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.velvolia.adlibrary.initipc.AdBannerIpc;
import com.velvolia.adlibrary.listener.BannerAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Banner backed by GDT's UnifiedBannerView; showAd puts it in the view group given to
 * initViewGroup.
 */
public class GDTBannerAd extends AdBannerIpc {

    private ViewGroup viewGroup;
    private UnifiedBannerView bannerView;

    public GDTBannerAd(Activity activity) {
        super(activity);
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        this.viewGroup=viewGroup;
    }

    @Override
    public void loadAd(BannerAdListener listener) {
        listener.setActivity(activity);
        bannerView = new UnifiedBannerView(activity, SDKAdBuild.gdtBannerPosId, listener.getGDTAdListener());
        bannerView.loadAD();
        // The count grows on every load request, whatever the outcome: a stored 3 becomes 4 before
        // any ad arrives.
        int count= UIUtils.getBannerCount(activity)+1;
        UIUtils.setBannerCount(activity, count);
    }

    @Override
    public void showAd() {
        // bannerView is set only in loadAd, so before any load this does nothing; after a load the
        // view is added even if onADReceive has not fired yet.
        if (bannerView!=null){
            viewGroup.removeAllViews();
            viewGroup.addView(bannerView);
        }
    }
}
