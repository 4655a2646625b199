/*
 * Reads the version code and version name of the app's package. Both getters read a static context
 * that only the constructor sets, so an instance has to be created first.
 */
package com.velvolia.adlibrary.https;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/**
 * 应用版本信息, read from the app the given context belongs to.
 */
public class DeviceUtils {
    /**
     * Static and shared by all instances, and the most recently constructed instance's context
     * wins.
     */
    private static Context appContext;

    public DeviceUtils(Context context) {
        appContext = context;
    }

    public static int getAppVersionCode() {
        return AppUtils.getAppVersionCode(appContext.getPackageName());
    }

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName(appContext.getPackageName());
    }
}
