/*
 * Drives the app under Robolectric through the 我的 tab: the days-kept counter and its dialogs,
 * rating and feedback, the reward-video check-in, the personal-info screen and the version update
 * check. Each test first calls Driver.server(), and most reach the main screen through
 * StartTest.main(). They then tap views by id or text and wait with until() for background work.
 * Stored data is read back through UserViewModel, whose LiveData is filled only some time after
 * findUser(). Tests that change what the server answers rewrite files such as update.json in the
 * directory Driver.server() returns, and later requests in the same test see the new content.
 */
package com.fendetix.ledger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendetix.ledger.activity.MyPersonAct;
import com.fendetix.ledger.base.MyApplication;
import com.fendetix.ledger.bean.UpdateAppBean;
import com.fendetix.ledger.database.table.user.User;
import com.fendetix.ledger.database.table.user.UserViewModel;
import com.fendetix.ledger.fragment.MyFragment;
import com.fendetix.ledger.utils.ConstansUtils;
import com.fendetix.ledger.utils.HttpPostUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Jobs 12-15: the 我的 tab, check-in, personal info, the app update. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Casts the found view to TextView, so it suits only ids of text views; any other view type
     * throws ClassCastException.
     */
    private static String text(Driver d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** The stored User, once the background read has answered. */
    private User user(Driver d) throws Exception {
        UserViewModel users = new UserViewModel(app);
        users.findUser();
        // findUser fills the LiveData on a later turn, so reading it at once could give null;
        // until polls until the value is set.
        d.until(() -> users.getUserLiveData().getValue() != null);
        return users.getUserLiveData().getValue();
    }

    @Test
    public void myTabShowsTheDaysAndAnswersRatingAndFeedback() throws Exception {
        Driver.server();
        Driver d = StartTest.main().tap("我的");
        // Before any profile is saved, the tab shows these two fixed texts.
        assertEquals("记账本", text(d, "tv_name"));
        assertEquals("每天都要用心记账！", text(d, "tv_phone"));
        d.tap("rl_xitxx");
        assertTrue(d.texts().contains("请开启您的记账之旅吧"));
        d.tap("我知道了");
        // Stores a user whose dayYMD is today minus three days, so the days counter should read 3
        // once the tab reloads.
        Calendar three = Calendar.getInstance();
        three.add(Calendar.DAY_OF_MONTH, -3);
        User first = new User();
        first.dayYMD = new SimpleDateFormat("yyyy-MM-dd").format(three.getTime());
        new UserViewModel(app).handleUser(first);
        // The settle lets handleUser finish storing; the bus post then makes the live tab reread
        // the user, and until waits for the counter to show 3.
        d.settle(500);
        com.blankj.utilcode.util.BusUtils.post("更新资料");
        d.until(() -> "3".equals(text(d, "iv_xitxx"))).tap("rl_xitxx");
        assertTrue(d.texts().contains("您已经坚持记账3天了"));
        d.tap("我知道了").tap("好评鼓励");
        // With no app able to open market: links, the rating button only shows this toast and
        // launches nothing.
        assertEquals("抱歉您的手机尚未安转应用市场！", Driver.toast());
        // Once a market: intent resolves, the next tap launches a market link carrying the app's
        // own package id, recorded in d.outside.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent().setData(Uri.parse("market://details?id=android.browser")), new ResolveInfo());
        d.tap("好评鼓励");
        assertEquals("market://details?id=com.fendetix.ledger", d.outside.get(0).intent.getDataString());
        // An empty feedback is refused, while text with spaces around it is accepted.
        d.tap("意见反馈").tap("确定");
        assertEquals("请输入反馈内容", Driver.toast());
        d.type("et_ticps", "  很好用  ").tap("确定");
        assertEquals("反馈成功！", Driver.toast());
        // The same date twice gives 0 days, and an empty second date also gives 0 rather than
        // throwing.
        assertEquals(0, MyFragment.calculateDateInDay("2026-12-17", "2026-12-17", new SimpleDateFormat("yyyy-MM-dd")));
        assertEquals(0, MyFragment.calculateDateInDay("2026-12-17", "", new SimpleDateFormat("yyyy-MM-dd")));
    }

    @Test
    public void checkInWatchesTheRewardVideoAndCountsOnce() throws Exception {
        Driver.server();
        // settle(3000) gives the reward video time to play and close before the success dialog is
        // checked.
        Driver d = StartTest.main().tap("我的").tap("打卡").tap("确定").settle(3000);
        assertTrue(d.texts().contains("打卡成功"));
        d.tap("确定");
        d.until(() -> "1".equals(text(d, "iv_wodjf")));
        // clickNum is stored as a String, so the count is compared as "1".
        assertEquals("1", user(d).clickNum);
        d.tap("rl_banbgx");
        assertTrue(d.texts().contains("您已经坚持打卡1次了"));
        // Cancelling the confirmation dialog starts no video and adds no check-in.
        d.tap("我知道了").tap("打卡").tap("取消");
        // After putintSdk(app, false), a confirmed check-in only toasts 请稍后重试 and the count stays
        // at 1.
        ConstansUtils.putintSdk(app, false);
        d.tap("打卡").tap("确定");
        assertEquals("请稍后重试", Driver.toast());
        assertEquals("1", text(d, "iv_wodjf"));
    }

    @Test
    public void personalInfoSavesEachFieldAndMyTabShowsThem() throws Exception {
        Driver.server();
        Driver d = StartTest.main().tap("我的").tap("rl_mydata");
        assertEquals(MyPersonAct.class, d.top().getClass());
        // The nickname typed has 11 characters; the saved one below keeps only the first 10.
        d.tap("il_change_nikename").type("et_ticps", "一二三四五六七八九十十一").tap("确定");
        d.tap("il_change_sex").tap("女");
        // The month is passed as shown, 3 giving 03, and the chosen date is displayed with its
        // star sign.
        d.tap("il_change_shengri").date(2000, 3, 5);
        assertTrue(d.texts().contains("2000-03-05  双鱼座"));
        d.tap("il_change_label").type("et_ticps", "省钱第一").tap("确定");
        // Random noise at 400 x 400 compresses badly, so the PNG is far above 100 KB and must go
        // through the app's compression path.
        File photo = File.createTempFile("photo", ".png");
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) image.setRGB(x, y, random.nextInt());
        javax.imageio.ImageIO.write(image, "png", photo);
        d.tap("clickLayout").reply(true, null).reply(true, Uri.fromFile(photo));
        UserViewModel users = new UserViewModel(app);
        // findUser is called again on each poll, because the head portrait is saved after the
        // other fields and one early read would stay stale.
        d.until(() -> {
            users.findUser();
            return users.getUserLiveData().getValue() != null && users.getUserLiveData().getValue().headPortrait != null;
        });
        User saved = users.getUserLiveData().getValue();
        assertEquals("一二三四五六七八九十", saved.nickName);
        assertEquals("女", saved.userGender);
        assertEquals("2000-03-05", saved.userBirthday);
        assertEquals("省钱第一", saved.user_Label);
        // The compressed copy lives under /Android/data/ and must be smaller than the noisy
        // original.
        assertTrue(saved.headPortrait.contains("/Android/data/") && new File(saved.headPortrait).length() < photo.length());
        // A photo under 100 KB is left uncompressed and kept by the path the picker gives it.
        File small = File.createTempFile("small", ".png");
        // A 64 x 64 single-colour PNG is only a few hundred bytes, well under the 100 KB limit.
        javax.imageio.ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", small);
        d.tap("clickLayout").reply(true, Uri.fromFile(small)).until(() -> {
            users.findUser();
            return users.getUserLiveData().getValue().headPortrait.startsWith("content://media/");
        });
        d.back();
        assertEquals("一二三四五六七八九十", text(d, "tv_name"));
        assertEquals("省钱第一", text(d, "tv_phone"));
        ImageView avatar = (ImageView) d.find("iv_photo");
        // The avatar is loaded asynchronously, so the test waits until its drawable is no longer
        // the default my_icon.
        d.until(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.my_icon);
    }

    @Test
    public void updateDownloadsANewerApkAndOtherwiseSaysLatest() throws Exception {
        Path data = Driver.server();
        Driver d = StartTest.main().tap("我的").tap("关于我们").back();
        MyApplication.versionCode = 0; // as when the start's check has not answered
        // With versionCode 0, the served versions value of 2 counts as newer, so the dialog offers
        // V1.1.0.
        d.tap("版本更新").until(() -> d.texts().contains("发现新版本V1.1.0"));
        d.tap("更新").until(() -> !d.outside.isEmpty());
        Intent install = d.outside.get(0).intent;
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installed file must match the served app.apk byte for byte, so the download is
        // complete and unaltered.
        assertArrayEquals(Files.readAllBytes(data.resolve("app.apk")), Files.readAllBytes(new File(install.getData().getPath()).toPath()));

        // versions is now 1; {base} is replaced by the local server's own address, as the download
        // url checked in upDateApp's test shows.
        Files.write(data.resolve("update.json"), "{\"code\":0,\"date\":{\"versions\":1,\"downloadurl\":\"{base}/app.apk\"}}".getBytes(StandardCharsets.UTF_8));
        // Finishing every activity and starting again reruns the start's version check against the
        // rewritten update.json.
        d.stack.forEach(c -> c.get().finish());
        d.start().settle(2000).tap("我的").tap("版本更新");
        assertEquals("已经是最新版本", Driver.toast());
    }

    @Test
    public void upDateAppReadsAGoodAnswerAndGivesNullOtherwise() throws Exception {
        Path data = Driver.server();
        Map<String, Object> form = new HashMap<>();
        form.put("type", "4");
        String url = "https://203.0.113.10/admgr/apis/h5/versionUpdate";
        UpdateAppBean.DateBean bean = HttpPostUtils.upDateApp(url, form);
        assertEquals(2, bean.getVersions());
        assertEquals("1.1.0", bean.getRemokes());
        assertTrue(bean.getDownloadurl().matches("http://127\\.0\\.0\\.1:\\d+/app\\.apk"));
        // An answer that is not JSON makes upDateApp give null rather than throw.
        Files.write(data.resolve("update.json"), "<html>busy</html>".getBytes(StandardCharsets.UTF_8));
        assertNull(HttpPostUtils.upDateApp(url, form));
        System.setProperty("ledger.server", "http://127.0.0.1:9");
        assertNull(HttpPostUtils.upDateApp(url, form));
    }
}
