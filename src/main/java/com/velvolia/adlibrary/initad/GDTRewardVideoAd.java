/*
 * Loads a GDT reward video with the listener's GDT callbacks and plays it over the same activity
 * on showAd. Each loadAd replaces the previous RewardVideoAD and raises the stored reward video
 * count by one.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.velvolia.adlibrary.initipc.AdRewardVideoIpc;
import com.velvolia.adlibrary.listener.RewardVideoAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Reward video backed by GDT's RewardVideoAD.
 */
public class GDTRewardVideoAd extends AdRewardVideoIpc {

    private RewardVideoAD rewardVideoAD;

    public GDTRewardVideoAd(Activity activity) {
        super(activity);
    }

    @Override
    public void loadAd(RewardVideoAdListener listener) {
        listener.setActivity(activity);
        rewardVideoAD = new RewardVideoAD(activity, SDKAdBuild.gdtRewardVideoId, listener.gdtADListener());
        rewardVideoAD.loadAD();
        int count= UIUtils.getRewardVideoCount(activity)+1;
        UIUtils.setRewardVideoCount(activity, count);
    }

    @Override
    public void showAd() {
        // Null only before the first loadAd; once a load has started, showAD is called even if the
        // SDK has not yet reported the video ready.
        if (rewardVideoAD!=null){
            rewardVideoAD.showAD(activity);
        }
    }
}
