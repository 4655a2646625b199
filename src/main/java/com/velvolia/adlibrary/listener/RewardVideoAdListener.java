/*
 * Adapts the reward-video callbacks of three ad SDKs (com.bytedance TTAdNative, com.qq.e and
 * com.kwad) onto five abstract callbacks that a subclass implements: load success, error, click,
 * dismiss and reward. The caller hands the listener from the matching getter to that SDK's load
 * call. For the bytedance and kwad SDKs, the caller then takes the loaded ad from the matching
 * getter to show it. Each SDK listener forwards its events to the abstract methods. It also
 * reports load or show events and click events through PutDataUtils, using that SDK's id from
 * SDKAdBuild. The activity passed to every report is null until setActivity is called.
 */
package com.velvolia.adlibrary.listener;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.velvolia.adlibrary.https.PutDataUtils;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;

/**
 * Subclasses implement the abstract callbacks. One instance holds at most one bytedance ad and one
 * kwad ad, and each later load overwrites them.
 */
public abstract class RewardVideoAdListener {
    /**
     * Context for every PutDataUtils.reportEvent call; it stays null until setActivity runs.
     */
    private Activity activity;
    /**
     * Set in each bytedance load callback and returned by getmttRewardVideoAd; it is null before
     * the first load.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set to the first ad of each non-empty kwad load result and returned by getksrewardVideoAd.
     */
    private KsRewardVideoAd rewardVideoAd;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Turns a kwad task code into a label used only in the step-reward log. Codes 0, 1 and 2 map
     * to fixed labels and any other code maps to an empty string, so onRewardStepVerify(1, 7) logs
     * the second label followed by nothing.
     */
    private String getTaskStatusStr(int taskStatus) {
        String status;
        switch (taskStatus) {
            case 0:
                status = "观看视频";
                break;
            case 1:
                status = "浏览落地页";
                break;
            case 2:
                status = "使用APP";
                break;
            default:
                status = "";
                break;
        }
        return status;
    }

    //穿山甲得回调
    private TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
        // Load failures go straight to onADError with the SDK's own code and message.
        @Override
        public void onError(int errorCode, String message) {
            LogTools.log("YMonError show" + errorCode + "--" + message);
            onADError(errorCode, message);
        }

        // The ad is stored here, but onADSuccess waits for the cached callback; the two listeners
        // attached below carry the ad's interaction events.
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            mttRewardVideoAd = ad;
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {
                    LogTools.log("YMrewardVideoAd show");
                }

                // Clicks are reported with true, while loads elsewhere are reported with false,
                // both under the bytedance reward id.
                @Override
                public void onAdVideoBarClick() {
                    LogTools.log("YMrewardVideoAd bar click");
                    onADclick();
                    PutDataUtils.reportEvent(activity, true, SDKAdBuild.ttRewardVideoId);
                }

                @Override
                public void onAdClose() {
                    LogTools.log("YMrewardVideoAd close");
                    onADDismiss();
                }

                @Override
                public void onVideoComplete() {
                    LogTools.log("YMrewardVideoAd complete");
                    // The ad is still shown when its video ends; onAdClose calls onADDismiss.
                }

                @Override
                public void onVideoError() {
                    LogTools.log("YMrewardVideoAd error");
                }

                // Unlike the other two SDKs, this passes on the SDK's own verify flag, so a failed
                // verification reaches onADReward as false; the amount and name are dropped.
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String ruleRewardName,
                                           int errorCode, String errorMsg) {
                    onADReward(rewardVerify);
                }

                // A skip calls onADDismiss just as onAdClose does.
                @Override
                public void onSkippedVideo() {
                    LogTools.log("YMrewardVideoAd has onSkippedVide");
                    onADDismiss();
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {

                }
            });

            // Events of a replayed video only go to the log and none reach the abstract callbacks,
            // so a replay yields no extra reward, click or dismiss.
            ad.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    LogTools.log("Callback --> 第 次再看 rewardPlayAgain show");
                }

                @Override
                public void onAdVideoBarClick() {
                    LogTools.log("Callback --> 第  次再看 rewardPlayAgain bar click");
                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onVideoComplete() {
                    LogTools.log("Callback --> 第  次再看 rewardPlayAgain complete");
                }

                @Override
                public void onVideoError() {
                    LogTools.log("Callback --> 第  次再看 rewardPlayAgain error");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String ruleRewardName,
                                           int errorCode, String errorMsg) {
                    String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                            " name:" + ruleRewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                    LogTools.log("Callback --> 第  次再看 " + logString);
                }

                @Override
                public void onSkippedVideo() {
                    LogTools.log("Callback --> 第  次再看 rewardPlayAgain has onSkippedVideo");
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {

                }
            });
        }

        // The no-argument variant does nothing; success comes from the overload that carries the
        // ad.
        @Override
        public void onRewardVideoCached() {

        }

        // Loading counts as successful only once the video is cached, and the load event is
        // reported after the subclass has been told.
        @Override
        public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            onADSuccess();
            PutDataUtils.reportEvent(activity, false, SDKAdBuild.ttRewardVideoId);
        }


    };

    //用于返回穿山甲得listener
    public TTAdNative.RewardVideoAdListener getRewardVideoAdListener() {
        return rewardVideoAdListener;
    }

    //用于返回穿山甲播放器得加载完成回调
    public TTRewardVideoAd getmttRewardVideoAd() {
        return mttRewardVideoAd;
    }

    //广点通的回调
    private RewardVideoADListener gdtADListener = new RewardVideoADListener() {
        // For the com.qq.e SDK, success is signalled on load rather than when the video is cached,
        // and no ad object is stored for this SDK.
        @Override
        public void onADLoad() {
            onADSuccess();
            PutDataUtils.reportEvent(activity, false, SDKAdBuild.gdtRewardVideoId);
        }

        @Override
        public void onVideoCached() {
            //广告视频素材下载完成
            LogTools.log("onVideoCachedonVideoCached");
        }

        @Override
        public void onADShow() {
            LogTools.log("onADShowonADShow");
        }

        @Override
        public void onADExpose() {
            LogTools.log("onADExposeonADExpose");
        }

        // Always passes true; the map's contents are not read.
        @Override
        public void onReward(Map<String, Object> map) {//激励视频回调，验证完成有效播放
            LogTools.log("onRewardonReward");
            onADReward(true);
        }

        @Override
        public void onADClick() {
            LogTools.log("onADClickonADClick");
            onADclick();
            PutDataUtils.reportEvent(activity, true, SDKAdBuild.gdtRewardVideoId);
        }

        @Override
        public void onVideoComplete() {
            LogTools.log("onVideoCompleteonVideoComplete");
        }

        @Override
        public void onADClose() {
            LogTools.log("onADCloseonADClose");
            onADDismiss();
        }

        @Override
        public void onError(AdError adError) {
            LogTools.log("onError" + adError.getErrorCode() + adError.getErrorMsg());
            onADError(adError.getErrorCode(), adError.getErrorMsg());
        }
    };

    /**
     * Each call returns the same listener instance, so events from every load made with it reach
     * this one object.
     */
    public RewardVideoADListener gdtADListener() {
        return gdtADListener;
    }

    /**
     * Unlike the other two listeners, this one attaches the interaction listener and calls
     * onADSuccess inside the load callback itself.
     */
    private KsLoadManager.RewardVideoAdListener ksrewardVideoAdListener = new KsLoadManager.RewardVideoAdListener() {
        /**
         * 广告拉取失败时调用
         */
        @Override
        public void onError(int code, String msg) {
            LogTools.log("onError激励视频广告请求失败" + code + ", " + msg);
            onADError(code, msg);
        }

        /**
         * 广告拉取成功时调用，返回 KsRewardVideoAd 数据集合，取第一个
         */
        @Override
        public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
            LogTools.log("onRewardVideoAdLoad");
            // A null or empty list means no ad was filled, which the caller hears as an error.
            if (list == null || list.isEmpty()) {
                onADError(-1, "激励视频广告无填充");
                return;
            }
            rewardVideoAd = list.get(0);
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                /**
                 * 广告点击时调用
                 */
                @Override
                public void onAdClicked() {
                    onADclick();
                    PutDataUtils.reportEvent(activity, true, SDKAdBuild.ksRewardVideoId);
                    LogTools.log("onAdClicked+激励视频广告点击");
                }

                @Override
                public void onPageDismiss() {
                    onADDismiss();
                    LogTools.log("onPageDismiss+激励视频广告关闭");
                }

                // Play errors reuse onADError, with the integer extra turned into the message
                // text; for example, code 3 with extra 5 gives onADError(3, "5").
                @Override
                public void onVideoPlayError(int code, int extra) {
                    onADError(code, extra + "");
                    LogTools.log("onVideoPlayError+激励视频广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    LogTools.log("onVideoPlayEnd+激励视频广告播放完成");
                }

                // For this SDK, the non-click event is reported when playback starts rather than
                // at load.
                @Override
                public void onVideoPlayStart() {
                    PutDataUtils.reportEvent(activity, false, SDKAdBuild.ksRewardVideoId);
                    LogTools.log("onVideoPlayStart+激励视频广告播放开始");
                }

                // Skipping to the end ends the ad for the caller just as the page closing does, so
                // both paths call onADDismiss.
                @Override
                public void onVideoSkipToEnd(long SkipToEndTime) {
                    onADDismiss();
                    LogTools.log("onVideoSkipToEnd+激励视频广告跳过播放完成");
                }

                // Rewards from this SDK are always passed on as verified.
                @Override
                public void onRewardVerify() {
                    onADReward(true);
                    LogTools.log("onRewardVerify+激励视频广告获取激励");
                }

                @Override
                public void onExtraRewardVerify(int rewardType) {
                }

                // Step progress is only logged through getTaskStatusStr and never calls
                // onADReward.
                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    LogTools.log("onRewardStepVerify激励视频广告分阶段获取激励，当前任务类型为：" + getTaskStatusStr(taskType) +
                            "，当前完成任务类型为：" + getTaskStatusStr(currentTaskStatus));
                }
            });
            // This runs only after the interaction listener is set, so the ad returned by
            // getksrewardVideoAd already has its events wired.
            onADSuccess();
        }

        // Only logged; onRewardVideoAdLoad is the path that stores the ad and signals success.
        @Override
        public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            LogTools.log("onRewardVideoResult");
        }
    };

    //用于返回快手得listener
    public KsLoadManager.RewardVideoAdListener getksrewardVideoAdListener() {
        return ksrewardVideoAdListener;
    }

    //用于返回快手加载完成的激励视频广告
    public KsRewardVideoAd getksrewardVideoAd() {
        return rewardVideoAd;
    }

    /**
     * 广告被关闭时调用
     */
    public abstract void onADDismiss();

    /**
     * 广告加载成功时调用
     */
    public abstract void onADSuccess();

    /**
     * 广告出错时调用
     */
    public abstract void onADError(int errorCode, String errorMessage);

    /**
     * 广告点击时调用
     */
    public abstract void onADclick();

    /**
     * 激励视频获得奖励的回调
     */
    public abstract void onADReward(boolean verify);

}
