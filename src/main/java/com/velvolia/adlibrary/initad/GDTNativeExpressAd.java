/*
 * Requests one GDT native express ad at full width and automatic height, then shows the view the
 * listener captured. loadAd stores the listener, which later supplies the view to showAd and frees
 * it in destroy. So loadAd has to come before showAd, and initViewGroup before showAd too.
 */
package com.velvolia.adlibrary.initad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.velvolia.adlibrary.initipc.AdNativeExpressIpc;
import com.velvolia.adlibrary.listener.NativeExpressAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

/**
 * Native express ad backed by GDT's NativeExpressAD. The listener keeps the loaded view; showAd
 * puts it in the view group given to initViewGroup.
 */
public class GDTNativeExpressAd extends AdNativeExpressIpc {

    private ViewGroup viewGroup;
    private NativeExpressAdListener listener;

    public GDTNativeExpressAd(Activity activity) {
        super(activity);
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        this.viewGroup=viewGroup;
    }

    @Override
    public void loadAd(NativeExpressAdListener listener) {
        listener.setActivity(activity);
        this.listener=listener;
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                SDKAdBuild.gdtSplashId, listener.getGDTAdListener());
        // Asks for a single ad; the listener keeps only the first view of the returned list
        // anyway.
        nativeExpressAD.loadAD(1);
        int count= UIUtils.getNativeExpressCount(activity)+1;
        UIUtils.setNativeExpressCount(activity, count);
    }

    @Override
    public void showAd() {
        // showAd needs an earlier loadAd, because listener is set only there; after a load it does
        // nothing until onADLoaded has stored a view.
        NativeExpressADView adView = listener.getGdtNativeExpressADView();
        if (adView!=null){
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
            adView.render();
        }
    }

    @Override
    public void destroy() {
        if (listener!=null){
            listener.destroy();
        }
    }
}
