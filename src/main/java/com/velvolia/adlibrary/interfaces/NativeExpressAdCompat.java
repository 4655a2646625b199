/*
 * Chooses a native express ad implementation when constructed and forwards each interface call to
 * it unchanged. The choice comes from the channel index that UIUtils returns for this activity, so
 * stored configuration decides which SDK serves the ad. The delegate stays fixed for the object's
 * lifetime, so a changed configuration only affects facades created afterwards.
 */
package com.velvolia.adlibrary.interfaces;

import android.app.Activity;
import android.view.ViewGroup;

import com.velvolia.adlibrary.initad.GDTNativeExpressAd;
import com.velvolia.adlibrary.initad.KSNativeExpressAd;
import com.velvolia.adlibrary.initad.TTNativeExpressAd;
import com.velvolia.adlibrary.initipc.AdNativeExpressIpc;
import com.velvolia.adlibrary.initipc.NativeExpressCompatIpc;
import com.velvolia.adlibrary.listener.NativeExpressAdListener;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.velvolia.adlibrary.sdkutil.UIUtils;

public class NativeExpressAdCompat implements NativeExpressCompatIpc{

    /**
     * Each instance keeps its own delegate, so a facade on one screen never drives another's ad.
     */
    private AdNativeExpressIpc adNativeExpressIpc;

    public NativeExpressAdCompat(Activity activity) {
        // Each facade passes its own constant here: splash 0, banner 1, this one 2, interstitial
        // 3, reward 4.
        setADType(activity, UIUtils.getAdChannelIndex(activity,2));
    }

    /**
     * 0 selects TT, 1 GDT, 2 KS. Any other index leaves the delegate null.
     */
    private void setADType(Activity activity, int adType) {
        LogTools.log("NativeExpressAdType=---广告联盟---"+adType);
        switch (adType) {
            case 0:
                adNativeExpressIpc=new TTNativeExpressAd(activity);
                break;
            case 1:
                adNativeExpressIpc=new GDTNativeExpressAd(activity);
                break;
            case 2:
                adNativeExpressIpc=new KSNativeExpressAd(activity);
                break;
        }
    }

    @Override
    public void initViewGroup(ViewGroup viewGroup) {
        // This and every forwarding method below need a delegate, meaning a channel index the
        // switch recognises; calls pass through without a null check.
        adNativeExpressIpc.initViewGroup(viewGroup);
    }

    @Override
    public void loadAd( NativeExpressAdListener listener) {
        // The listener goes to the delegate as given; the facade keeps no copy of it.
        adNativeExpressIpc.loadAd(listener);
    }

    @Override
    public void showAd() {
        adNativeExpressIpc.showAd();
    }

    @Override
    public void destroy() {
        // The facade clears nothing here, so it still holds the delegate after destroy.
        adNativeExpressIpc.destroy();
    }
}
