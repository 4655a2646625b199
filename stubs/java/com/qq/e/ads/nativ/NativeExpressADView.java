// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): a blank native express ad, a light blue
// "广告" box; render() reports the exposure, a tap a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xBB, 0xDE, 0xFB));
        view.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onADClicked(this);
            }
        });
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reports the exposure at once, even off screen, with no render result; the GDT SDK renders
     * first and reports exposure only when the ad is seen.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADExposure(NativeExpressADView.this);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
