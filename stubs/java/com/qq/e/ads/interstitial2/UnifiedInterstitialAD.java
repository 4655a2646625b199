// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): a blank interstitial. loadAD answers on
// the main thread (onNoAD for an empty position id); show lays a light blue "广告" box over the
// screen (a tap is a click), reports opened and 1 s later closed.
// No network.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String posId;
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(-1, "广告位id为空"));
                } else {
                    listener.onADReceive();
                }
            }
        });
    }

    public void show() {
        final ViewGroup screen = (ViewGroup) activity.getWindow().getDecorView();
        final TextView view = new TextView(activity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xBB, 0xDE, 0xFB));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClicked();
            }
        });
        screen.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADOpened();
                    listener.onADExposure();
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                screen.removeView(view);
                if (listener != null) {
                    listener.onADClosed();
                }
            }
        }, 1000);
    }

    public void destroy() {
        listener = null;
    }
}
