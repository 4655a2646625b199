/*
 * Adapts the TT express banner and GDT unified banner callbacks to four abstract events that the
 * app implements, and reports shows and clicks through PutDataUtils. TTBannerAd passes
 * getTtAdsListener and later reads getTtBannerAd; GDTBannerAd passes getGDTAdListener. Both
 * anonymous listeners exist from construction and read the activity field, so setActivity has to
 * run before any event is reported.
 */
package com.velvolia.adlibrary.listener;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;
import com.velvolia.adlibrary.https.PutDataUtils;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.LogTools;

import java.util.List;

/**
 * Banner 回调: routes the events of TT and GDT to the four abstract methods below. The network
 * class calls setActivity before loading.
 */
public abstract class BannerAdListener {
    private Activity activity;
    /**
     * Holds the first ad of the latest TT load; a new load replaces it.
     */
    private TTNativeExpressAd ttBannerAd;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    //穿山甲的回调
    private TTAdNative.NativeExpressAdListener ttAdListener = new TTAdNative.NativeExpressAdListener() {
        @Override
        public void onError(int code, String message) {
            LogTools.log("TTBanner onError" + code + "--" + message);
            onADError(code, message);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // A null or empty list returns without calling onADSuccess or onADError, so the app
            // hears nothing for that load.
            if (ads == null || ads.isEmpty()) {
                return;
            }
            ttBannerAd = ads.get(0);
            ttBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    onADclick();
                    // reportEvent's boolean is true for a click and false for a show, here and in
                    // the other handlers.
                    PutDataUtils.reportEvent(activity, true, SDKAdBuild.ttBannerSlotId + "");
                }

                @Override
                public void onAdShow(View view, int type) {
                    PutDataUtils.reportEvent(activity, false, SDKAdBuild.ttBannerSlotId + "");
                }
            });
            // onADSuccess comes after the interaction listener is set, so the ad is fully wired
            // when the app hears about it.
            onADSuccess();
        }
    };

    public TTAdNative.NativeExpressAdListener getTtAdsListener() {
        return ttAdListener;
    }

    public TTNativeExpressAd getTtBannerAd() {
        return ttBannerAd;
    }

    //广点通的回调
    private UnifiedBannerADListener gdtADListener = new UnifiedBannerADListener() {
        @Override
        public void onNoAD(AdError error) {
            LogTools.log("GDTBanner onNoAD" + error.getErrorCode() + "--" + error.getErrorMsg());
            onADError(error.getErrorCode(), error.getErrorMsg());
        }

        @Override
        public void onADReceive() {
            // On the GDT path, success carries no ad object; GDTBannerAd already holds the view.
            onADSuccess();
        }

        @Override
        public void onADExposure() {
            PutDataUtils.reportEvent(activity, false, SDKAdBuild.gdtBannerPosId);
        }

        @Override
        public void onADClicked() {
            onADclick();
            PutDataUtils.reportEvent(activity, true, SDKAdBuild.gdtBannerPosId);
        }

        @Override
        public void onADClosed() {
            // Only the GDT path reports a close; the TT interaction listener has no close handler.
            onADDismiss();
        }
    };

    public UnifiedBannerADListener getGDTAdListener() {
        return gdtADListener;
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
