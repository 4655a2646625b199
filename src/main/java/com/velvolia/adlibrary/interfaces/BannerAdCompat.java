package com.velvolia.adlibrary.interfaces;

import android.app.Activity;
import android.view.ViewGroup;

import com.velvolia.adlibrary.initad.GDTBannerAd;
import com.velvolia.adlibrary.initad.TTBannerAd;
import com.velvolia.adlibrary.initipc.AdBannerIpc;
import com.velvolia.adlibrary.initipc.BannerCompatIpc;
import com.velvolia.adlibrary.listener.BannerAdListener;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Facade that picks a network from the stored banner channel index and forwards every call to it.
 */
public class BannerAdCompat implements BannerCompatIpc{

    /**
     * Each instance keeps its own delegate, so a facade on one screen never drives another's ad.
     */
    private AdBannerIpc adBannerIpc;

    public BannerAdCompat(Activity activity) {
        setADType(activity, UIUtils.getAdChannelIndex(activity,1));
    }

    /**
     * 0 selects TT and 1 selects GDT. Any other index leaves the delegate null.
     */
    private void setADType(Activity activity, int adType) {
        LogTools.log("BannerAdType=---广告联盟---"+adType);
        switch (adType) {
            case 0:
                adBannerIpc=new TTBannerAd(activity);
                break;
            case 1:
                adBannerIpc=new GDTBannerAd(activity);
                break;
        }
    }
    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        adBannerIpc.initViewGroup(viewGroup);
    }

    @Override
    public void loadAd(BannerAdListener listener) {
        adBannerIpc.loadAd(listener);
    }

    @Override
    public void showAd() {
        adBannerIpc.showAd();
    }
}
