// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a blank reward video; showing it reports
// a light orange "广告" box over the screen (a tap is a click), the play start, and 1 s later the
// reward as verified and the close.
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final ViewGroup screen = (ViewGroup) activity.getWindow().getDecorView();
        final TextView view = new TextView(activity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0xB2));
        view.setOnClickListener(v -> listener.onAdClicked());
        screen.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayStart();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVerify();
                screen.removeView(view);
                listener.onPageDismiss();
            }
        }, 1000);
    }
}
