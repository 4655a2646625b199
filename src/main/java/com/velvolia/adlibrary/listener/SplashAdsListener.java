/*
 * Adapts the splash-ad callbacks of the same three SDKs to four abstract callbacks: success,
 * error, click and dismiss. For the bytedance and kwad SDKs, the rendered ad or its view is stored
 * in a field before onADSuccess runs, so a subclass can read it there through getDefaultTTSplashAd
 * or getADksView. For the com.qq.e SDK, getGDTAdListener records a fetch time, and a no-ad error
 * is delayed on the main thread until at least minSplashTimeWhenNoAD ms have passed since then.
 * The stored activity is passed to the PutDataUtils reports and to the kwad view.
 */
package com.velvolia.adlibrary.listener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.velvolia.adlibrary.https.PutDataUtils;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * 回调,让开发者自己处理相关联得操作
 */
public abstract class SplashAdsListener {
    /**
     * Returned by getADksView; it is set before onADSuccess runs and stays null until a kwad ad
     * loads.
     */
    private View ksView;
    /**
     * The last rendered bytedance splash ad, kept for the caller to show; null until a render
     * succeeds.
     */
    private CSJSplashAd defaultTTSplashAd;

    /**
     * Passed to every PutDataUtils report and to the kwad getView call; null until setActivity
     * runs.
     */
    private Activity activity;
    /**
     * The last remaining time reported by the com.qq.e countdown, reset to 0 after dismissal.
     */
    private long millisUntilFinished = 0;
    /**
     * Time in ms of the latest getGDTAdListener call. It stays 0 if that method was never called,
     * which makes the onNoAD wait 0.
     */
    private long fetchSplashADTime = 0;
    /**
     * The shortest time in ms, counted from the fetch, before a com.qq.e no-ad error is passed on.
     */
    private int minSplashTimeWhenNoAD = 2000;
    /**
     * Bound to the main looper, so the delayed onADError runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public View getADksView() {
        return ksView;
    }

    public CSJSplashAd getDefaultTTSplashAd() {
        return defaultTTSplashAd;
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 穿山甲得回调
     */
    private TTAdNative.CSJSplashAdListener ttAdListener = new TTAdNative.CSJSplashAdListener() {
        // Success is signalled on render rather than load, so the stored ad is already rendered
        // when onADSuccess runs. A null ad returns with no callback at all.
        @Override
        public void onSplashRenderSuccess(CSJSplashAd ad) {
            if (ad == null) {
                return;
            }
            defaultTTSplashAd = ad;
            onADSuccess();
            PutDataUtils.reportEvent(activity, false, SDKAdBuild.ttSplashId);

            // Click and close are wired only after onADSuccess has returned.
            ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd ad) {

                }

                @Override
                public void onSplashAdClick(CSJSplashAd ad) {
                    onADclick();
                    PutDataUtils.reportEvent(activity, true, SDKAdBuild.ttSplashId);

                }

                @Override
                public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                    onADDismiss();
                }
            });
        }

        // Render failure and load failure both end in onADError, so the caller sees one kind of
        // error either way.
        @Override
        public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            onADError(error.getCode(), error.getMsg());
            LogTools.log("onNoAD:" + error.getCode() + "---message:" + error.getMsg());
        }

        // Load success is ignored; the caller hears of success only after render.
        @Override
        public void onSplashLoadSuccess() {

        }

        @Override
        public void onSplashLoadFail(CSJAdError error) {
            onADError(error.getCode(), error.getMsg());
            LogTools.log("onNoAD:" + error.getCode() + "---message:" + error.getMsg());
        }
    };

    public TTAdNative.CSJSplashAdListener getTtAdsListener() {
        return ttAdListener;
    }

    /**
     * 广点通得回调
     */
    private SplashADListener gdtADListener = new SplashADListener() {

        @Override
        public void onADPresent() {
            LogTools.log("onADPresentonADPresent");
        }

        // The non-click event is reported at exposure, while onADSuccess fired earlier, at load.
        @Override
        public void onADExposure() {
            PutDataUtils.reportEvent(activity, false, SDKAdBuild.gdtSplashId);
            LogTools.log("onADExposureonADExposure");
        }

        @Override
        public void onADLoaded(long expireTimestamp) {//广告加载成功的回调
            LogTools.log("onADLoadedonADLoaded");
            onADSuccess();
        }

        @Override
        public void onADTick(long millisUntilFinished) {//倒计时回调，返回广告还将被关闭的剩余时间
            LogTools.log("onADTick:" + millisUntilFinished);
            // The parameter shadows the field, so the outer instance must be named in order to
            // store the value.
            SplashAdsListener.this.millisUntilFinished = millisUntilFinished;
        }

        @Override
        public void onADDismissed() {
            LogTools.log("onADDismissedonADDismissed");
            onADDismiss();
            // No parameter shadows the field here, so this resets the outer field, after
            // onADDismiss has returned.
            millisUntilFinished = 0;
        }

        @Override
        public void onNoAD(final AdError error) {
            LogTools.log("onNoAD:" + error.getErrorCode() + "---message:" + error.getErrorMsg());
            // Example: with a 2000 ms minimum and a fetch 500 ms ago, shouldDelay is 1500. After
            // 2000 ms or more it is 0, and the error is posted to run at once.
            long alreadyDelay = System.currentTimeMillis() - fetchSplashADTime;
            long shouldDelay = alreadyDelay > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - alreadyDelay;
            handler.postDelayed(new Runnable() {//凑足最短开屏时间后再回调错误
                @Override
                public void run() {
                    onADError(error.getErrorCode(), error.getErrorMsg());
                }
            }, shouldDelay);

        }

        // The click is reported before the subclass callback, the reverse of the order in the
        // other SDKs' click handlers.
        @Override
        public void onADClicked() {//用户点击了广告
            PutDataUtils.reportEvent(activity, true, SDKAdBuild.gdtSplashId);
            onADclick();
            LogTools.log("onADClickedonADClicked");
        }
    };

    /**
     * GDTSplashAd fetches as soon as it has this listener, so the fetch time is taken here.
     */
    public SplashADListener getGDTAdListener() {
        // Each call restarts the clock, so the wait in onNoAD counts from the latest call.
        fetchSplashADTime = System.currentTimeMillis();
        return gdtADListener;
    }

    /**
     * 快手的回调
     */
    private KsLoadManager.SplashScreenAdListener ksADListener = new KsLoadManager.SplashScreenAdListener() {
        // A fixed request-failed label is put before the SDK message when it is passed to
        // onADError.
        @Override
        public void onError(int errCode, String msg) {
            LogTools.log("onError");
            onADError(errCode, "开屏广告请求失败" + msg);
        }

        @Override
        public void onRequestResult(int adNumber) {//onRequestResult 表示广告的填充结果
            LogTools.log("onRequestResult:开屏广告广告填充" + adNumber);
        }

        @Override
        public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {//KsSplashScreenAd 不为空时获取快手 SDK 提供的开屏 View
            // A null ad is dropped with no callback, so the caller gets neither success nor error.
            if (ksSplashScreenAd == null) {
                return;
            }
            LogTools.log("onSplashScreenAdLoad:开屏数据返回成功");
            // 获取开屏View
            ksView = ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                /**
                 * 开屏广告显示时调用
                 */
                @Override
                public void onAdShowStart() {
                    PutDataUtils.reportEvent(activity, false, SDKAdBuild.ksSplashId);
                    LogTools.log("onAdShowStart:开屏广告显示开始");
                }

                /**
                 * 开屏广告显示结束时调用
                 */
                @Override
                public void onAdShowEnd() {
                    LogTools.log("onAdShowEnd:开屏广告显示结束");
                    onADDismiss();
                }

                /**
                 * 开屏广告显示错误时调用
                 * @param code 错误码
                 * @param extra 错误信息
                 */
                @Override
                public void onAdShowError(int code, String extra) {
                    LogTools.log("onAdShowError:开屏广告点击" + code + " extra " + extra);
                    onADError(code, extra);
                }

                /**
                 * 开屏广告被点击时调用
                 */
                @Override
                public void onAdClicked() {
                    onADclick();
                    PutDataUtils.reportEvent(activity, true, SDKAdBuild.ksSplashId);
                    LogTools.log("onError:开屏广告点击");
                }

                /**
                 * 用户点击跳过开屏广告按钮时调用
                 */
                @Override
                public void onSkippedAd() {
                    LogTools.log("onSkippedAd:用户跳过开屏广告");
                    onADDismiss();
                }

                /**
                 * 下载合规弹窗显示时调用
                 */
                @Override
                public void onDownloadTipsDialogShow() {
                    LogTools.log("onDownloadTipsDialogShow:开屏广告显示下载合规弹窗");
                }

                /**
                 * 下载合规弹窗关闭时调用
                 */
                @Override
                public void onDownloadTipsDialogDismiss() {
                    LogTools.log("onDownloadTipsDialogDismiss:开屏广告关闭下载合规弹窗");
                }

                /**
                 * 下载合规弹窗选择取消下载时调用
                 */
                @Override
                public void onDownloadTipsDialogCancel() {
                    LogTools.log("onDownloadTipsDialogCancel:开屏广告取消下载合规弹窗");
                }

            });
            // ksView is assigned before this call, so the subclass can fetch it with getADksView
            // inside onADSuccess.
            onADSuccess();
        }
    };

    /**
     * Returns the same listener on every call; unlike getGDTAdListener, it records no time.
     */
    public KsLoadManager.SplashScreenAdListener getKSAdListener() {
        return ksADListener;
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

}
