package com.fendetix.ledger;

import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvolia.adlibrary.interfaces.BannerAdCompat;
import com.velvolia.adlibrary.interfaces.NativeExpressAdCompat;
import com.velvolia.adlibrary.listener.BannerAdListener;
import com.velvolia.adlibrary.listener.NativeExpressAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: launches the manifest's launcher activity as on a fresh install,
 * runs the steps given in -Dsteps="tap 确定; wait 2000; shot main" (or in the file -Dscript=...),
 * and prints after each the activity on top and what it shows. Ends with target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Driver d = new Driver();
        List<String> heard = new ArrayList<>();
        d.start();
        String steps = System.getProperty("steps", "");
        if (System.getProperty("script") != null) steps = String.join(";", Files.readAllLines(Paths.get(System.getProperty("script"))));
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            String[] w = step.split(" ", 3);
            System.out.println("> " + step);
            switch (w[0]) {
                case "tap": d.tap(step.substring(4)); break;
                case "type": d.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "key": for (String k : "删除".equals(w[1]) ? new String[]{w[1]} : w[1].split("")) d.key(k); break;
                case "done": d.key("完成"); break;
                case "date": d.date(Integer.parseInt(w[1].split("-")[0]), Integer.parseInt(w[1].split("-")[1]), Integer.parseInt(w[1].split("-")[2])); break;
                case "back": d.back(); break;
                case "wait": d.settle(Integer.parseInt(w[1])); break;
                case "shot": System.out.println("  picture: " + d.shot(w[1])); break;
                case "restart": d.stack.forEach(c -> c.get().finish()); d.settle(200); d.start(); break;
                case "reply": d.reply("ok".equals(w[1]), w.length > 2 ? Uri.parse(w[2]) : null); break;
                case "ad": ad(d, w[1], heard); break;
                case "drag":
                    d.drag(w[1], Integer.parseInt(w[2].split(" ")[0]), Integer.parseInt(w[2].split(" ")[1]));
                    System.out.println("  " + w[1] + " is now at left " + d.find(w[1]).getLeft() + ", top " + d.find(w[1]).getTop());
                    break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            show(d);
            if (!heard.isEmpty()) System.out.println("  the ad's listener heard: " + heard);
        }
        show(d);
        if (d.top() != null) System.out.println("  picture: " + d.shot("start"));
    }

    private static void show(Driver d) {
        for (ShadowActivity.IntentForResult i : d.outside) System.out.println("  asked another app: " + i.intent);
        System.out.println("  on top: " + (d.top() == null ? "nothing (the app closed)" : d.top().getClass().getSimpleName()));
        if (d.top() != null) System.out.println("  shows: " + d.texts());
    }

    /**
     * The ad library's example, the step "ad banner" or "ad native": what a caller of its banner
     * or native express ad does. A box for the ad goes at the foot of the shown screen (the one
     * put there before is used again), the facade is built with the activity and given the box,
     * the ad is loaded and shown once loaded; what its listener hears goes to heard.
     */
    static void ad(Driver d, String kind, List<String> heard) {
        ViewGroup content = d.top().findViewById(android.R.id.content);
        ViewGroup box = content.findViewWithTag("ad");
        if (box == null) {
            box = new FrameLayout(d.top());
            box.setTag("ad");
            content.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120, Gravity.BOTTOM));
        }
        if ("banner".equals(kind)) {
            BannerAdCompat ad = new BannerAdCompat(d.top());
            ad.initViewGroup(box);
            ad.loadAd(new BannerAdListener() {
                public void onADSuccess() {
                    heard.add("success");
                    ad.showAd();
                }

                public void onADclick() {
                    heard.add("click");
                }

                public void onADError(int code, String message) {
                    heard.add("error " + code + " " + message);
                }

                public void onADDismiss() {
                    heard.add("dismiss");
                }
            });
        } else {
            NativeExpressAdCompat ad = new NativeExpressAdCompat(d.top());
            ad.initViewGroup(box);
            ad.loadAd(new NativeExpressAdListener() {
                public void onADSuccess() {
                    heard.add("success");
                    ad.showAd();
                }

                public void onADclick() {
                    heard.add("click");
                }

                public void onADError(int code, String message) {
                    heard.add("error " + code + " " + message);
                }

                public void onADDismiss() {
                    heard.add("dismiss");
                }
            });
        }
        d.settle(300);
    }
}
