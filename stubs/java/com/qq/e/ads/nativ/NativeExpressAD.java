// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): native express loader. loadAD answers on
// the main thread with one blank ad view (onNoAD for an empty position id). No network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(-1, "广告位id为空"));
                } else {
                    listener.onADLoaded(Collections.singletonList(new NativeExpressADView(context, listener)));
                }
            }
        });
    }
}
