/*
 * Keeps one manager per process. When that manager is first created, it refreshes the ad channel
 * configuration unless a copy for today is already stored. Later, on request, it initializes the
 * GDT, TT and KS SDKs with the context it was first given.
 */
package com.velvolia.adlibrary.initsdk;

import android.content.Context;
import android.text.TextUtils;

import com.velvolia.adlibrary.https.PutDataUtils;
import com.velvolia.adlibrary.sdkinit.GDTAdManagerHolder;
import com.velvolia.adlibrary.sdkinit.KSAdManagerHolder;
import com.velvolia.adlibrary.sdkinit.TTAdManagerHolder;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.velvolia.adlibrary.sdkutil.UIUtils;

public class SdkManager {

    private static SdkManager adSdkManager;
    /**
     * This field is static, so every later initSDKAd uses the context from the first getInstance
     * call.
     */
    private static Context mContext;

    private SdkManager(Context context) {
        mContext = context;
        // Reuse needs a nonzero click time equal to today's date; a zero click time always takes
        // the else branch and requests again.
        if (0 != UIUtils.getClickTime(mContext) && UIUtils.todayDate() == UIUtils.getClickTime(mContext)) {
            // An empty list or the literal "{}" counts as missing configuration.
            if (!TextUtils.isEmpty(UIUtils.getChannelList(mContext))  && !"{}".equals(UIUtils.getChannelList(mContext))) {
                LogTools.log("initSDKAd:复用广告配置");
            } else {
                PutDataUtils.selectChannel(mContext);
                LogTools.log("initSDKAd:广告配置为空重新请求");
            }
        } else {
            PutDataUtils.selectChannel(mContext);
            LogTools.log("initSDKAd:更新广告配置");
        }
    }

    public static SdkManager getInstance(Context mContext) {
        // This check is not synchronized, and later calls ignore their context argument.
        if (adSdkManager == null) {
            adSdkManager = new SdkManager(mContext);
        }
        return adSdkManager;
    }


    public boolean initSDKAd() {
        // The SDKs start in GDT, TT, KS order; if one throws, the later ones are skipped and false
        // is returned, while earlier ones stay initialized.
        try {
            GDTAdManagerHolder.initGdtSdk(mContext);
            TTAdManagerHolder.initSdk(mContext);
            KSAdManagerHolder.initKsSdk(mContext);
            return true;
        } catch (Exception e) {
            LogTools.log("initSDKAd:初始化广告SDK");
            return false;
        }
    }
}
