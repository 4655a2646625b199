/*
 * Turns the TT, GDT and KS native feed callbacks into four abstract events for the app, and
 * reports each show and click with PutDataUtils. Each network class passes the matching listener
 * getter to its SDK, later reads the stored ad through the matching ad getter, and destroy
 * releases what is held. The three callback objects exist from construction and use the activity
 * field, so the network classes call setActivity before loading.
 */
package com.velvolia.adlibrary.listener;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.qq.e.ads.nativ.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.velvolia.adlibrary.https.PutDataUtils;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.LogTools;

import java.util.List;

/**
 * 原生信息流回调: routes the events of the three networks to the four abstract methods below. The
 * network class calls setActivity before loading; only the first ad of a load is kept.
 */
public abstract class NativeExpressAdListener {
    private Activity activity;
    /**
     * Each of these three fields holds the first ad of the latest load from one network and stays
     * null until then; destroy resets them.
     */
    private TTNativeExpressAd ttNativeExpressAd;
    private NativeExpressADView gdtNativeExpressADView;
    private KsFeedAd ksFeedAd;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    //穿山甲的回调
    private TTAdNative.NativeExpressAdListener ttAdListener = new TTAdNative.NativeExpressAdListener() {
        @Override
        public void onError(int code, String message) {
            LogTools.log("TTNativeExpress onError" + code + "--" + message);
            onADError(code, message);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // A null or empty result ends the callback quietly: neither onADSuccess nor onADError
            // fires, and any previously stored ad stays.
            if (ads == null || ads.isEmpty()) {
                return;
            }
            // Only ads.get(0) is kept; any further ads in the list are not referenced.
            ttNativeExpressAd = ads.get(0);
            ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    onADclick();
                    // Clicks and shows are reported under ttFeedAppId, the same code id
                    // TTNativeExpressAd loads with.
                    PutDataUtils.reportEvent(activity, true, SDKAdBuild.ttFeedAppId);
                }

                @Override
                public void onAdShow(View view, int type) {
                    PutDataUtils.reportEvent(activity, false, SDKAdBuild.ttFeedAppId);
                }
            });
            onADSuccess();
        }
    };

    public TTAdNative.NativeExpressAdListener getTtAdsListener() {
        return ttAdListener;
    }

    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }

    //广点通的回调
    private NativeExpressADListener gdtADListener = new NativeExpressADListener() {
        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            // The view is stored before onADSuccess, so an app that calls showAd from that
            // callback finds it.
            gdtNativeExpressADView = list.get(0);
            onADSuccess();
        }

        @Override
        public void onNoAD(AdError error) {
            LogTools.log("GDTNativeExpress onNoAD" + error.getErrorCode() + "--" + error.getErrorMsg());
            onADError(error.getErrorCode(), error.getErrorMsg());
        }

        @Override
        public void onADExposure(NativeExpressADView view) {
            // Reported under gdtSplashId, the position id GDTNativeExpressAd passes when it builds
            // the NativeExpressAD.
            PutDataUtils.reportEvent(activity, false, SDKAdBuild.gdtSplashId);
        }

        @Override
        public void onADClicked(NativeExpressADView view) {
            onADclick();
            PutDataUtils.reportEvent(activity, true, SDKAdBuild.gdtSplashId);
        }

        @Override
        public void onADClosed(NativeExpressADView view) {
            // Only GDT has a close callback here; TT and KS loads never lead to onADDismiss.
            onADDismiss();
        }
    };

    public NativeExpressADListener getGDTAdListener() {
        return gdtADListener;
    }

    public NativeExpressADView getGdtNativeExpressADView() {
        return gdtNativeExpressADView;
    }

    //快手的回调
    private KsLoadManager.FeedAdListener ksADListener = new KsLoadManager.FeedAdListener() {
        @Override
        public void onError(int code, String msg) {
            LogTools.log("KSNativeExpress onError" + code + "--" + msg);
            onADError(code, msg);
        }

        @Override
        public void onFeedAdLoad(List<KsFeedAd> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            // As with the other networks, the first feed ad is kept and gets its interaction
            // listener before onADSuccess.
            ksFeedAd = list.get(0);
            ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    onADclick();
                    // Reported under ksSplashId, which is also the scene id KSNativeExpressAd
                    // loads with.
                    PutDataUtils.reportEvent(activity, true, SDKAdBuild.ksSplashId);
                }

                @Override
                public void onAdShow() {
                    PutDataUtils.reportEvent(activity, false, SDKAdBuild.ksSplashId);
                }
            });
            onADSuccess();
        }
    };

    public KsLoadManager.FeedAdListener getKSAdListener() {
        return ksADListener;
    }

    public KsFeedAd getKsFeedAd() {
        return ksFeedAd;
    }

    /**
     * Destroys and drops the loaded ads.
     */
    public void destroy() {
        // The TT and GDT objects are destroyed before their references are cleared; the KS feed ad
        // is only dropped, as no destroy call is made on it.
        if (ttNativeExpressAd != null) {
            ttNativeExpressAd.destroy();
            ttNativeExpressAd = null;
        }
        if (gdtNativeExpressADView != null) {
            gdtNativeExpressADView.destroy();
            gdtNativeExpressADView = null;
        }
        ksFeedAd = null;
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
