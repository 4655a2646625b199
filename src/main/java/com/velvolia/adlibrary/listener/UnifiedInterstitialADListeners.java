/*
 * Turns the TT full-screen video, GDT unified interstitial and KS interstitial callbacks into four
 * abstract events for the app, and reports shows and clicks through PutDataUtils. Each network
 * class passes the matching listener getter to its SDK. The TT and KS ads delivered here are
 * stored for later display, while GDT only signals events. The activity and whetherFull fields are
 * read when events arrive, so both setters run before loading.
 */
package com.velvolia.adlibrary.listener;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.velvolia.adlibrary.https.PutDataUtils;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.LogTools;

import java.util.List;

/**
 * 插屏回调: routes the events of the three networks to the four abstract methods below. The
 * network class calls setActivity and setWhetherFull before loading; whetherFull picks the
 * placement id reported for TT and GDT, the same one their network classes load with.
 */
public abstract class UnifiedInterstitialADListeners {
    private Activity activity;
    /**
     * TT reads this once when its ad arrives and GDT reads it on every exposure and click, so a
     * setWhetherFull between those moments changes which id is reported.
     */
    private boolean whetherFull;
    private TTFullScreenVideoAd ttFullScreenVideoAd;
    private KsInterstitialAd ksInterstitialAd;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setWhetherFull(boolean whetherFull) {
        this.whetherFull = whetherFull;
    }

    //穿山甲的回调
    private TTAdNative.FullScreenVideoAdListener ttAdListener = new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            LogTools.log("TTInterstitial onError" + code + "--" + message);
            onADError(code, message);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            // Stored before the interaction listener and onADSuccess, so a showAd triggered by
            // onADSuccess finds it; TT delivers one ad rather than a list, so there is no empty
            // check.
            ttFullScreenVideoAd = ad;
            // The id is fixed here for this ad: true gives fullInterstitialPosId, false gives
            // ttSplashAppId, and every show and click of the ad reports it.
            final String posId = whetherFull ? SDKAdBuild.fullInterstitialPosId : SDKAdBuild.ttSplashAppId;
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    PutDataUtils.reportEvent(activity, false, posId);
                }

                @Override
                public void onAdVideoBarClick() {
                    onADclick();
                    PutDataUtils.reportEvent(activity, true, posId);
                }

                @Override
                public void onAdClose() {
                    onADDismiss();
                }
            });
            onADSuccess();
        }
    };

    public TTAdNative.FullScreenVideoAdListener getTtAdsListener() {
        return ttAdListener;
    }

    public TTFullScreenVideoAd getTtFullScreenVideoAd() {
        return ttFullScreenVideoAd;
    }

    //广点通的回调
    private UnifiedInterstitialADListener gdtADListener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            // GDT success carries no ad; GDTUnifiedInterstitialAd keeps the UnifiedInterstitialAD
            // it created.
            onADSuccess();
        }

        @Override
        public void onNoAD(AdError error) {
            LogTools.log("GDTInterstitial onNoAD" + error.getErrorCode() + "--" + error.getErrorMsg());
            onADError(error.getErrorCode(), error.getErrorMsg());
        }

        // Opening is not forwarded; the exposure callback below is what reports a show.
        @Override
        public void onADOpened() {
        }

        @Override
        public void onADExposure() {
            // With whetherFull true the id is fullInterstitialPosId, otherwise gdtSplashId, which
            // matches the id GDTUnifiedInterstitialAd loaded with when the flag had the same
            // value.
            PutDataUtils.reportEvent(activity, false, whetherFull ? SDKAdBuild.fullInterstitialPosId : SDKAdBuild.gdtSplashId);
        }

        @Override
        public void onADClicked() {
            onADclick();
            PutDataUtils.reportEvent(activity, true, whetherFull ? SDKAdBuild.fullInterstitialPosId : SDKAdBuild.gdtSplashId);
        }

        @Override
        public void onADClosed() {
            onADDismiss();
        }
    };

    public UnifiedInterstitialADListener getGDTAdListener() {
        return gdtADListener;
    }

    //快手的回调
    private KsLoadManager.InterstitialAdListener ksADListener = new KsLoadManager.InterstitialAdListener() {
        @Override
        public void onError(int code, String msg) {
            LogTools.log("KSInterstitial onError" + code + "--" + msg);
            onADError(code, msg);
        }

        @Override
        public void onRequestResult(int adNumber) {
            // Only logged; the number does not affect which ad is kept.
            LogTools.log("KSInterstitial onRequestResult" + adNumber);
        }

        @Override
        public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
            // Like the reward listener, an empty list gives neither success nor error.
            if (list == null || list.isEmpty()) {
                return;
            }
            // Only the first ad is kept, and it gets its interaction listener before onADSuccess.
            ksInterstitialAd = list.get(0);
            ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    onADclick();
                    // Reported under ksSplashId, the same scene id KSUnifiedInterstitialAd loads
                    // with for either flag value.
                    PutDataUtils.reportEvent(activity, true, SDKAdBuild.ksSplashId);
                }

                @Override
                public void onAdShow() {
                    PutDataUtils.reportEvent(activity, false, SDKAdBuild.ksSplashId);
                }

                @Override
                public void onAdClosed() {
                    onADDismiss();
                }
            });
            onADSuccess();
        }
    };

    public KsLoadManager.InterstitialAdListener getKSAdListener() {
        return ksADListener;
    }

    public KsInterstitialAd getKsInterstitialAd() {
        return ksInterstitialAd;
    }

    /**
     * Drops the loaded ads, so a later showAd does nothing.
     */
    public void destroy() {
        // Unlike NativeExpressAdListener.destroy, no SDK destroy method is called here; the
        // references are only cleared. The GDT ad is not held here, so GDTUnifiedInterstitialAd
        // destroys it itself.
        ttFullScreenVideoAd = null;
        ksInterstitialAd = null;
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
