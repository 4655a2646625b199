/*
 * Starts KsAdSDK with the app id and app name from SDKAdBuild, with notifications shown and debug
 * logs on; there is no guard, so every call runs init again.
 */
package com.velvolia.adlibrary.sdkinit;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * @desc : 快手初始化工具类
 */
public class KSAdManagerHolder {

  public static void initKsSdk(Context context){
    KsAdSDK.init(context, new SdkConfig.Builder()
            .appId(SDKAdBuild.ksAppId)
            .appName(SDKAdBuild.appName)
            .showNotification(true)
            .debug(true) // 是否输出sdk内调试日志
            .build());
  }

}
