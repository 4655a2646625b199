/*
 * Starts TTAdSdk through initSdk. The config is built from SDKAdBuild.ttAppId, with texture-view
 * playback, notifications, debug logging and single-process mode, and location use is refused. The
 * static sInit flag is set right after TTAdSdk.init is called, whatever the callback later
 * reports. So success or failure is only logged, and later initSdk calls in the same process do
 * not try again. getAdManager reads directly from TTAdSdk and never checks sInit.
 */
package com.velvolia.adlibrary.sdkinit;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.velvolia.adlibrary.sdkutil.LogTools;

/**
 * @desc : 穿山甲 初始化类
 */
public class TTAdManagerHolder {

    /**
     * Starts false and only ever becomes true. Nothing here resets it.
     */
    private static boolean sInit;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(SDKAdBuild.ttAppId)
                .useTextureView(true) //使用TextureView控件播放视频
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //输出sdk调试日志
                .directDownloadNetworkType(4,3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .needClearTaskReset()
                .customController(new TTCustomController() {
                    // Returning false tells the SDK that it may not use location.
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }
                })
                .build();
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }


    private static void doInit(Context context) {
        if(!sInit) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String msg) {
                    LogTools.log("TTAdManagerHolderfail:  code = " + code + " msg = " + msg);
                }

                @Override
                public void success() {
                    LogTools.log("TTAdManagerHoldersuccess: " + TTAdSdk.isInitSuccess());
                }
            });
            sInit = true;
        }
    }

    public static void initSdk(Context context) {
        doInit(context);
    }
}
