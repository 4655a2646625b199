/*
 * Chooses a reward video ad implementation once, in the constructor, from the channel index
 * UIUtils reports for this activity. Load and show calls then go straight to that implementation.
 * Unlike the banner, native and splash facades, it takes no container view and offers no destroy.
 */
package com.velvolia.adlibrary.interfaces;

import android.app.Activity;

import com.velvolia.adlibrary.initad.GDTRewardVideoAd;
import com.velvolia.adlibrary.initad.KSRewardVideoAd;
import com.velvolia.adlibrary.initad.TTRewardVideoAd;
import com.velvolia.adlibrary.initipc.AdRewardVideoIpc;
import com.velvolia.adlibrary.initipc.RewardCompatIpc;
import com.velvolia.adlibrary.listener.RewardVideoAdListener;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.velvolia.adlibrary.sdkutil.UIUtils;

public class RewardVideoCompat implements RewardCompatIpc{


    /**
     * Each instance keeps its own delegate, so a facade on one screen never drives another's ad.
     */
    private AdRewardVideoIpc adRewardVideoIpc;

    public RewardVideoCompat(Activity activity) {
        // Reward uses constant 4; the other facades pass 0 to 3.
        setADType(activity, UIUtils.getAdChannelIndex(activity,4));
    }

    /**
     * 0 selects TT, 1 GDT, 2 KS. Any other index leaves the delegate null.
     */
    private void setADType(Activity activity, int adType) {
        LogTools.log("RewardVideoType=---广告联盟---"+adType);
        switch (adType) {
            case 0:
                adRewardVideoIpc=new TTRewardVideoAd(activity);
                break;
            case 1:
                adRewardVideoIpc=new GDTRewardVideoAd(activity);
                break;
            case 2:
                adRewardVideoIpc=new KSRewardVideoAd(activity);
                break;
        }
    }

    @Override
    public void loadAd(RewardVideoAdListener listener) {
        // Needs a recognised channel index, since calls go through without a null check.
        adRewardVideoIpc.loadAd(listener);
    }

    @Override
    public void showAd() {
        // Show is forwarded as is; whether anything has loaded is left to the delegate.
        adRewardVideoIpc.showAd();
    }
}
