/*
 * Robolectric tests of the ad library as the ledger app uses it. The first three tests cover the
 * channel list: how initSDK fetches it and keeps it for the day, and how UIUtils.getAdChannelIndex
 * picks an index from its serial numbers, display counts and the stored counters. The tests after
 * them drive the app through Driver until each ad kind has been shown and clicked, then wait for
 * reports naming each placement key. Tests share state only through the application's preferences;
 * laterStart clears the SdkManager singleton so that initSDK runs as it would in a new process.
 */
package com.fendetix.ledger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.fendetix.ledger.base.MyApplication;
import com.velvolia.adlibrary.initsdk.SdkManager;
import com.velvolia.adlibrary.interfaces.BannerAdCompat;
import com.velvolia.adlibrary.interfaces.NativeExpressAdCompat;
import com.velvolia.adlibrary.listener.BannerAdListener;
import com.velvolia.adlibrary.listener.NativeExpressAdListener;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.Constant;
import com.velvolia.adlibrary.sdkutil.PreferenceService;
import com.velvolia.adlibrary.sdkutil.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 16-18: SDK init with the channel configuration, channel rotation, the five ad facades. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * The cast holds only while the test manifest's application class is MyApplication; initSDK
     * and the UIUtils preference reads go through this instance.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Builds one channel entry as JSON text; ch("穿山甲", 3, 1) gives
     * {"cname":"穿山甲","serial_num":3,"display_num":1}.
     */
    private static String ch(String name, int serial, int num) {
        return "{\"cname\":\"" + name + "\",\"serial_num\":" + serial + ",\"display_num\":" + num + "}";
    }

    /** Waits until the stand-in server holds an impression and a click report for each placement. */
    private static void reported(Driver d, Path data, Object... keys) throws Exception {
        // The log is read in full again on each poll, and a file that does not exist yet counts as
        // having no lines.
        Path log = data.resolve("reports.log");
        d.until(() -> {
            try {
                List<String> lines = Files.exists(log) ? Files.readAllLines(log) : new ArrayList<>();
                // A key is met only when both an "h5addSelect " line and an "h5addClick " line
                // carry it, and the part after the prefix is split on & and compared whole. For
                // key X, "h5addClick a=1&placementKey=X" matches, but "placementKey=X2" does not.
                return Arrays.stream(keys).allMatch(k -> Arrays.stream(new String[]{"h5addSelect ", "h5addClick "}).allMatch(
                        a -> lines.stream().anyMatch(l -> l.startsWith(a) && Arrays.asList(l.substring(a.length()).split("&")).contains("placementKey=" + k))));
            } catch (java.io.IOException e) {
                // A read error is rethrown unchecked instead of being counted as an unmet
                // condition.
                throw new IllegalStateException(e);
            }
        });
    }

    /** A later start of the process: MyApplication.onCreate runs initSDK again. */
    private void laterStart() throws Exception {
        // The static adSdkManager field is set to null through reflection, so the next initSDK
        // does not find the instance built by the earlier start.
        Field single = SdkManager.class.getDeclaredField("adSdkManager");
        single.setAccessible(true);
        single.set(null, null);
        app.initSDK();
    }

    @Test
    public void initFetchesTheChannelsAndKeepsThemForTheDay() throws Exception {
        Path data = Driver.server();
        Driver d = StartTest.main();
        String served = new String(Files.readAllBytes(data.resolve("channels.json")), "UTF-8");
        // Waits until the first start has stored exactly the served channels.json text; the stored
        // click time must then be today.
        d.until(() -> served.equals(UIUtils.getChannelList(app)));
        assertEquals(UIUtils.todayDate(), UIUtils.getClickTime(app));
        // The served file now holds a different list, so a later refetch can be told apart from
        // the cached copy.
        String other = "{\"code\":0,\"data\":[" + ch("快手联盟", 1, 1) + "]}";
        Files.write(data.resolve("channels.json"), other.getBytes("UTF-8"));
        laterStart();
        // Gives a refetch one second to land before checking that a start on the same day kept the
        // old list.
        Thread.sleep(1000);
        assertEquals(served, UIUtils.getChannelList(app));
        PreferenceService prefs = new PreferenceService(app);
        prefs.open(Constant.clickMessageKey);
        // Moves the stored fetch day back one day (86,400,000 ms), so the next start must fetch
        // again and store the other list.
        prefs.putLong(Constant.clickDataKey, UIUtils.todayDate() - 24 * 3600 * 1000L);
        prefs.commit();
        laterStart();
        d.until(() -> other.equals(UIUtils.getChannelList(app)));
        // An unusable stored list ("{}") is refetched even though the stored day is now today.
        UIUtils.setChannelList(app, "{}");
        laterStart();
        d.until(() -> other.equals(UIUtils.getChannelList(app)));
    }

    @Test
    public void channelIndexFollowsTheSerialOrderAndDisplayCounts() {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        // The entries are given out of serial order: serial 3, then 1 (display_num 2), then 2.
        UIUtils.setChannelList(a, "{\"code\":0,\"data\":[" + ch("穿山甲", 3, 1) + "," + ch("快手联盟", 1, 2) + "," + ch("腾讯优量汇", 2, 1) + "]}");
        // Expected indices for splash counts 0 to 4, with the second argument 0 reading the splash
        // counter.
        int[] splash = {2, 2, 1, 0, 2};
        for (int i = 0; i < splash.length; i++) {
            UIUtils.setSplashCount(a, i);
            assertEquals(splash[i], UIUtils.getAdChannelIndex(a, 0));
        }
        assertEquals(0, UIUtils.getSplashCount(a));
        // A count past these positions (9) still yields index 2, and the call resets the splash
        // counter to 0.
        UIUtils.setSplashCount(a, 9);
        assertEquals(2, UIUtils.getAdChannelIndex(a, 0));
        assertEquals(0, UIUtils.getSplashCount(a));
        // The second argument 1 uses the banner counter, and for counts 0 to 2 the index
        // alternates 0, 1, 0.
        int[] banner = {0, 1, 0};
        for (int i = 0; i < banner.length; i++) {
            UIUtils.setBannerCount(a, i);
            assertEquals(banner[i], UIUtils.getAdChannelIndex(a, 1));
        }
    }

    @Test
    public void channelIndexFallsBackToTheFirstNetwork() {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        String ks = ch("快手联盟", 1, 1);
        // Each input gives index 0: an empty string, an empty object, a nonzero code, null data,
        // an entry without display_num, and a bare array without code.
        for (String list : new String[]{"", "{}", "{\"code\":1,\"data\":[" + ks + "]}", "{\"code\":0,\"data\":null}",
                "{\"code\":0,\"data\":[" + ks + ",{\"cname\":\"腾讯优量汇\",\"serial_num\":2}]}", "[" + ks + "]"}) {
            UIUtils.setChannelList(a, list);
            // The list text is the assertion message, so a failure names the input that broke.
            assertEquals(list, 0, UIUtils.getAdChannelIndex(a, 0));
        }
    }

    @Test
    public void splashAdsRotateOverTheNetworksAndReport() throws Exception {
        Path data = Driver.server();
        // Taps 确定 on the first-start dialog, then taps the splash ad once it shows.
        Driver d = new Driver().start().tap("确定").settle(2600).tap("广告").settle(1500);
        // Rotation needs the fetched channel list, so the restarts begin only after it is stored.
        d.until(() -> !UIUtils.getChannelList(app).isEmpty());
        for (int i = 0; i < 2; i++) {
            // Finishes every activity on the stack, then starts the launcher again, giving two
            // more splash impressions and three in all.
            d.stack.forEach(c -> c.get().finish());
            d.start(300).tap("广告").settle(1500);
        }
        reported(d, data, SDKAdBuild.ttSplashId, SDKAdBuild.gdtSplashId, SDKAdBuild.ksSplashId);
    }

    @Test
    public void interstitialsOnAboutRotateOverTheNetworksAndReport() throws Exception {
        Path data = Driver.server();
        Driver d = StartTest.main().tap("我的");
        // An interstitial shows only on some openings of 关于我们, so the about screen is opened up to
        // 100 times and the loop stops after three ads have been tapped.
        for (int i = 0, shown = 0; i < 100 && shown < 3; i++) {
            d.tap("关于我们");
            if (d.texts().contains("广告")) {
                d.tap("广告");
                shown++;
            }
            d.back();
        }
        reported(d, data, SDKAdBuild.ttSplashAppId, SDKAdBuild.gdtSplashId, SDKAdBuild.ksSplashId);
    }

    @Test
    public void rewardVideosForCheckInsRotateOverTheNetworksAndReport() throws Exception {
        Path data = Driver.server();
        Driver d = StartTest.main().tap("我的");
        for (int i = 0; i < 3; i++) {
            // Each check-in confirms, watches and taps the reward video, then confirms again;
            // after three of them the counter shows "3 | 打卡次数".
            d.tap("rl_daka").tap("确定").tap("广告").settle(1000).tap("确定");
        }
        d.until(() -> d.texts().contains("3 | 打卡次数"));
        reported(d, data, SDKAdBuild.ttRewardVideoId, SDKAdBuild.gdtRewardVideoId, SDKAdBuild.ksRewardVideoId);
    }

    @Test
    public void bannerAdsRotateOverTwoNetworksAndReport() throws Exception {
        Path data = Driver.server();
        Driver d = StartTest.main();
        List<String> heard = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AppStart.ad(d, "banner", heard);
            d.tap("广告");
        }
        // The banner listener hears success then click, once per round; two rounds cover both
        // banner networks.
        assertEquals(Arrays.asList("success", "click", "success", "click"), heard);
        reported(d, data, SDKAdBuild.ttBannerSlotId, SDKAdBuild.gdtBannerPosId);
    }

    @Test
    public void eachBannerAndNativeFacadeShowsItsOwnAd() throws Exception {
        Driver.server();
        Driver d = StartTest.main();
        // Four boxes: the first banner and the first native facade get boxes 0 and 2, while the
        // second instances get boxes 1 and 3 and never load.
        FrameLayout[] boxes = {new FrameLayout(d.top()), new FrameLayout(d.top()), new FrameLayout(d.top()), new FrameLayout(d.top())};
        BannerAdCompat banner = new BannerAdCompat(d.top());
        banner.initViewGroup(boxes[0]);
        new BannerAdCompat(d.top()).initViewGroup(boxes[1]);
        banner.loadAd(new BannerAdListener() {
            public void onADSuccess() {}
            public void onADclick() {}
            public void onADError(int code, String message) {}
            public void onADDismiss() {}
        });
        NativeExpressAdCompat nativeAd = new NativeExpressAdCompat(d.top());
        nativeAd.initViewGroup(boxes[2]);
        new NativeExpressAdCompat(d.top()).initViewGroup(boxes[3]);
        nativeAd.loadAd(new NativeExpressAdListener() {
            public void onADSuccess() {}
            public void onADclick() {}
            public void onADError(int code, String message) {}
            public void onADDismiss() {}
        });
        // Lets both loads finish before showAd is called.
        d.settle(300);
        banner.showAd();
        nativeAd.showAd();
        // Child counts 1, 0, 1, 0 show that showAd fills only the box of the facade that loaded,
        // not the box of a second instance.
        assertEquals(Arrays.asList(1, 0, 1, 0), Arrays.stream(boxes).map(FrameLayout::getChildCount).collect(Collectors.toList()));
    }

    @Test
    public void nativeExpressAdsRotateOverTheNetworksAndReport() throws Exception {
        Path data = Driver.server();
        Driver d = StartTest.main();
        List<String> heard = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AppStart.ad(d, "native", heard);
            d.tap("广告");
        }
        // Three native rounds, each heard as success then click, with one report pair awaited per
        // network.
        assertEquals(Arrays.asList("success", "click", "success", "click", "success", "click"), heard);
        reported(d, data, SDKAdBuild.ttFeedAppId, SDKAdBuild.gdtSplashId, SDKAdBuild.ksSplashId);
    }
}
