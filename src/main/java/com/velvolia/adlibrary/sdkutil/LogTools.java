/*
 * Sends each ad library message to the Android debug log under one fixed tag.
 */
package com.velvolia.adlibrary.sdkutil;

import android.util.Log;

/**
 * @desc : 广告库日志
 */
public class LogTools {

    private static final String TAG = "adlibrary";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
