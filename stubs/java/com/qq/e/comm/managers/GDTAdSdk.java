// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): SDK entry; start succeeds unless the app
// id is empty, and answers on the main thread. No network.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static void start(final OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    listener.onStartFailed(new IllegalStateException("appId为空"));
                } else {
                    listener.onStartSuccess();
                }
            }
        });
    }
}
