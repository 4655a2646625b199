/*
 * Initializes the GDT ad SDK in two calls: the context and the app id are registered first, then
 * the SDK is started with a listener whose success or failure is only written to the ad library's
 * debug log.
 */
package com.velvolia.adlibrary.sdkinit;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.velvolia.adlibrary.sdkutil.LogTools;

/**
 * @desc : 广点通 初始化类
 */
public class GDTAdManagerHolder {

    /**
     * Reads SDKAdBuild.gdtAppId at call time, so set it first.
     */
    public static void initGdtSdk(Context context) {
        GDTAdSdk.initWithoutStart(context, SDKAdBuild.gdtAppId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                LogTools.log("GDTAdManagerHoldersuccess");
            }

            @Override
            public void onStartFailed(Exception e) {
                // A failed start is logged with the exception's string form and goes no further;
                // the caller is not told.
                LogTools.log("GDTAdManagerHolderfail: " + e);
            }
        });
    }
}
