package com.velvolia.adlibrary.https;

import android.content.res.Resources;

public class AdaptScreenUtils {

    /**
     * 预加载屏幕参数: the returned task reads the display metrics once, ahead of their first use.
     */
    public static Runnable getPreloadRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                Resources.getSystem().getDisplayMetrics();
            }
        };
    }
}
