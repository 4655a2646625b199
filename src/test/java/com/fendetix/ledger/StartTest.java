/*
 * Runs the app's start under Robolectric: the first-start agreement dialog with its two agreement
 * pages, the cancel path, later starts through the splash ad and its error paths, the main
 * screen's tabs, the draggable add button, the double-back exit, the bus refresh of the 我的 tab and
 * the about page. main() is the shared entry that MyTest also uses to reach the main screen with
 * the update dialog dismissed. Each test calls Driver.server() first. The first-start flag kept by
 * ConstansUtils carries across start() calls within a test.
 */
package com.fendetix.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BusUtils;
import com.fendetix.ledger.activity.AboutAct;
import com.fendetix.ledger.activity.BaseBookkeepingAct;
import com.fendetix.ledger.activity.IndexAct;
import com.fendetix.ledger.activity.SplashActivity;
import com.fendetix.ledger.activity.WebXieYiActivity;
import com.fendetix.ledger.database.table.user.User;
import com.fendetix.ledger.database.table.user.UserViewModel;
import com.fendetix.ledger.utils.ConstansUtils;
import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs 1-3: first start, later starts, the main screen; the bus; 关于我们. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The agreement page on top shows this title and loads this page. */
    private static void agreement(Driver d, String title, String page) {
        assertEquals(WebXieYiActivity.class, d.top().getClass());
        assertEquals(title, ((TextView) d.find("tv_main_title_textview")).getText().toString());
        // Only the end of the loaded URL is compared, so the page's host can differ; back() then
        // returns the caller to the screen that opened the agreement.
        assertTrue(shadowOf((android.webkit.WebView) d.find("webview")).getLastLoadedUrl().endsWith(page));
        d.back();
    }

    @Test
    public void firstStartAgreesThenInitsStoresShowsTheSplashAdAndTheMainScreen() throws Exception {
        Driver.server();
        Driver d = new Driver().start();
        agreement(d.tap("《用户协议》"), "用户协议", "xieyi.html");
        agreement(d.tap("《隐私政策》"), "隐私政策", "zhengce.html");
        d.tap("确定").settle(800);
        // Agreeing sets both the first-start flag and the SDK flag before anything else is
        // checked.
        assertTrue(ConstansUtils.getFirst_app(app) && ConstansUtils.getintSdk(app));
        UserViewModel users = new UserViewModel(app);
        users.findUser();
        d.until(() -> users.getUserLiveData().getValue() != null);
        // The first start stores today as dayYMD, the day from which the 我的 tab counts days kept.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), users.getUserLiveData().getValue().dayYMD);
        // The splash shows the stub ad's 广告 box; the stub closes it after 1 s, which leads on to
        // IndexAct.
        d.settle(2500);
        assertEquals(SplashActivity.class, d.top().getClass());
        assertTrue(d.texts().contains("广告"));
        d.settle(1000);
        assertEquals(IndexAct.class, d.top().getClass());
        // On the main screen the start's version check finds the served version newer and shows
        // its dialog.
        d.until(() -> d.texts().contains("发现新版本V1.1.0"));
    }

    /** A first start agreed to, on to the main screen, the update dialog answered 取消. */
    static Driver main() throws Exception {
        // settle(4000) covers the splash ad and its 1 s close; the update dialog is then dismissed
        // so it cannot cover later taps.
        Driver d = new Driver().start().tap("确定").settle(4000);
        return d.until(() -> d.texts().contains("发现新版本")).tap("取消");
    }

    @Test
    public void cancelLeavesWithoutTheFlagAndALaterStartGoesThroughTheSplashAd() throws Exception {
        Driver.server();
        // Cancelling the agreement closes the app, leaving no activity and the first-start flag
        // unset, so the next start asks again.
        Driver d = new Driver().start().tap("取消");
        assertNull(d.top());
        assertFalse(ConstansUtils.getFirst_app(app));
        d.start().tap("确定").settle(4000);
        d.stack.forEach(c -> c.get().finish());
        // Once the flag is set, a later start skips the dialog, and the splash container holds
        // just the ad view.
        d.start(500);
        assertEquals(SplashActivity.class, d.top().getClass());
        assertEquals(1, ((ViewGroup) d.find("splash_container")).getChildCount());
        assertFalse(d.texts().contains("用户协议和隐私政策"));
        d.settle(1000);
        assertEquals(IndexAct.class, d.top().getClass());
    }

    /** GDT's no-ad error comes only once the splash has been shown for 2 s since the fetch. */
    @Test
    public void onASplashAdErrorALaterStartGoesOnAfterOneAndAHalfSeconds() throws Exception {
        // Empty slot ids make the ad loader fail at once. The ids are static and shared by every
        // test in the JVM, so the finally block puts them back.
        Driver.server();
        ConstansUtils.putFirst_app(app);
        String id = SDKAdBuild.ttSplashId, gdt = SDKAdBuild.gdtSplashId;
        SDKAdBuild.ttSplashId = "";
        SDKAdBuild.gdtSplashId = "";
        try {
            // With the error, the splash is still up at 1400 ms and gone by 1600 ms, so the app
            // moves on after about 1.5 s.
            Driver d = new Driver().start(1400);
            assertEquals(SplashActivity.class, d.top().getClass());
            d.settle(200);
            assertEquals(IndexAct.class, d.top().getClass());
            // With GDT as the only channel, the error waits for 2 s of showing, plus 1.5 s: 3500
            // ms, between the checks at 3400 and 3600.
            UIUtils.setChannelList(app, "{\"code\":0,\"data\":[{\"cname\":\"腾讯优量汇\",\"serial_num\":1,\"display_num\":1}]}");
            d.stack.forEach(c -> c.get().finish());
            d.start(3400);
            assertEquals(SplashActivity.class, d.top().getClass());
            d.settle(200);
            assertEquals(IndexAct.class, d.top().getClass());
        } finally {
            SDKAdBuild.ttSplashId = id;
            SDKAdBuild.gdtSplashId = gdt;
        }
    }

    @Test
    public void mainScreenTabsDragAddButtonAndBackTwice() throws Exception {
        Driver.server();
        Driver d = main();
        ViewGroup bar = (ViewGroup) d.find("bottom_bar");
        int[] yes = {R.mipmap.img_home_yes, R.mipmap.img_zixun_yes, R.mipmap.img_my_yes};
        int[] no = {R.mipmap.img_home_no, R.mipmap.img_zixun_no, R.mipmap.img_my_no};
        String[] fragments = {"HomeFragment", "ChartFragment", "MyFragment"};
        // The order 1, 2, 0 makes every tap change the selection and ends back on the first tab.
        for (int tab : new int[]{1, 2, 0}) {
            d.tap(new String[]{"明细", "图表", "我的"}[tab]);
            for (int i = 0; i < 3; i++) {
                ImageView icon = (ImageView) ((ViewGroup) bar.getChildAt(i)).getChildAt(0);
                // Only the selected tab shows its yes icon, and only the matching fragment is
                // visible.
                assertEquals(i == tab ? yes[i] : no[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
            for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
                assertEquals(f.getClass().getSimpleName().equals(fragments[tab]), f.isVisible());
            }
        }
        View add = d.find("animation_view");
        int left = add.getLeft(), top = add.getTop();
        // The move goes from (300, 600) to (200, 500), which shifts the button by -100 on both
        // axes.
        touch(add, MotionEvent.ACTION_DOWN, 300, 600);
        touch(add, MotionEvent.ACTION_MOVE, 200, 500);
        assertEquals(left - 100, add.getLeft());
        assertEquals(top - 100, add.getTop());
        // Only x moves, from 200 to 150, so left shifts by another 50, to -150 in all, while top
        // stays. Each move is thus measured from the previous move, not from the down.
        touch(add, MotionEvent.ACTION_MOVE, 150, 500);
        assertEquals(left - 150, add.getLeft());
        assertEquals(top - 100, add.getTop());
        // A move far off screen is clamped, so the button stops at the parent's top-left corner.
        touch(add, MotionEvent.ACTION_MOVE, -5000, -5000);
        touch(add, MotionEvent.ACTION_UP, -5000, -5000);
        assertEquals(0, add.getLeft());
        assertEquals(0, add.getTop());
        // Ending a drag does not count as a click, so no new screen opens.
        assertEquals(IndexAct.class, d.top().getClass());
        // A down and up with no move in between is a click and opens the bookkeeping screen.
        touch(add, MotionEvent.ACTION_DOWN, 10, 10);
        touch(add, MotionEvent.ACTION_UP, 10, 10);
        d.settle(500);
        assertEquals(BaseBookkeepingAct.class, d.top().getClass());
        d.back();
        assertEquals(IndexAct.class, d.top().getClass());
        // The first back on the main screen only shows the exit toast; the second back closes the
        // app.
        d.back();
        assertEquals(IndexAct.class, d.top().getClass());
        assertTrue(d.texts().endsWith("toast: 再按一次退出程序"));
        d.back();
        assertNull(d.top());
    }

    /**
     * Down and event time are the same instant and metaState is 0. Idling the main looper runs any
     * posted layout or click before the caller asserts.
     */
    private static void touch(View v, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void busPostReachesTheLiveMyTab() throws Exception {
        Driver.server();
        Driver d = main().tap("我的");
        User user = new User();
        user.nickName = "小明";
        UserViewModel users = new UserViewModel(app);
        // handleUser stores the user in the background; until confirms the stored row is readable
        // before the bus post asks the live tab to reread it.
        users.handleUser(user);
        d.until(() -> users.getUserLiveData().getValue() != null);
        BusUtils.post("更新资料");
        d.settle(500);
        assertEquals("小明", ((TextView) d.find("tv_name")).getText().toString());
    }

    @Test
    public void aboutOpensBothAgreements() throws Exception {
        Driver.server();
        // Each agreement link on the about page opens the same agreement screen as on first start.
        Driver d = main().tap("我的").tap("关于我们");
        assertEquals(AboutAct.class, d.top().getClass());
        agreement(d.tap("tv_xieyi"), "用户协议", "xieyi.html");
        agreement(d.tap("tv_zhengce"), "隐私政策", "zhengce.html");
    }
}
