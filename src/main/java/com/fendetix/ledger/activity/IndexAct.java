/*
 * Main screen: builds a three-tab bottom bar over a shared content container, makes a floating
 * animation view draggable and tappable to open the add-entry screen, and checks a remote endpoint
 * for a newer app version. The version check runs on its own thread and writes the installed and
 * server versions, download URL and notes into static fields on MyApplication. Only when the
 * server version is higher does it hand the URL and texts to UpdateAppUtils. Back presses use a
 * two-second window to confirm exit.
 */
package com.fendetix.ledger.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.base.MyApplication;
import com.fendetix.ledger.bean.UpdateAppBean;
import com.fendetix.ledger.fragment.ChartFragment;
import com.fendetix.ledger.fragment.HomeFragment;
import com.fendetix.ledger.fragment.MyFragment;
import com.fendetix.ledger.utils.HttpPostUtils;
import com.fendetix.ledger.view.BottomBar;
import com.fendetix.ledger.view.DragViewUtil;

import java.util.HashMap;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class IndexAct extends BaseActivity {

    @BindView(R.id.bottom_bar)
    BottomBar bottom_bar;
    @BindView(R.id.rl_index)
    RelativeLayout rl_index;
    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    private long mExitTime = 0;

    @Override
    public int getContentViewResId() {
        return R.layout.act_index;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Runs on a background thread, so init goes on to build the tabs without waiting for the
        // network call.
        initUpdata();
        // Tabs appear in the order added; each pairs a fragment class with a title and unselected
        // and selected icons, and titles switch between the two given colors. build() must come
        // after every addItem.
        bottom_bar.setContainer(R.id.contentContainer).setTitleSize(11).setTitleBeforeAndAfterColor("#8E8E93", "#55C395")
                .addItem(HomeFragment.class, "明细", R.mipmap.img_home_no, R.mipmap.img_home_yes)
                .addItem(ChartFragment.class, "图表", R.mipmap.img_zixun_no, R.mipmap.img_zixun_yes)
                .addItem(MyFragment.class, "我的", R.mipmap.img_my_no, R.mipmap.img_my_yes)
                .build();
        // Lets the user drag animation_view around inside rl_index.
        DragViewUtil.registerDragAction(animation_view, rl_index);

    }

    @OnClick({R.id.animation_view})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.animation_view) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "add");
            ActivityUtils.startActivity(bundle,BaseBookkeepingAct.class);
        }
    }

    private void initUpdata() {
        // 版本更新
        new Thread() {
            @Override
            public void run() {
                try {
                    // The installed version is stored first so the comparison below has both
                    // sides.
                    MyApplication.appversionCode = AppUtils.getAppVersionCode();
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("status", "1");
                    maps.put("type", "4");
                    UpdateAppBean.DateBean updateAppBean = HttpPostUtils.upDateApp("https://203.0.113.10/admgr/apis/h5/versionUpdate", maps);
                    // A null result ends the check with nothing shown and no MyApplication fields
                    // changed.
                    if (updateAppBean == null)
                        return;
                    else {
                        MyApplication.apkUrl = updateAppBean.getDownloadurl();
                        MyApplication.versionCode = updateAppBean.getVersions();
                        MyApplication.remokes = updateAppBean.getRemokes();
                        MyApplication.updateurl = updateAppBean.getUpdateurl();
                        // An equal or higher installed version means no prompt: installed 12
                        // against server 12 stops here, while installed 11 against server 12 goes
                        // on to show the update.
                        if (MyApplication.appversionCode >= MyApplication.versionCode) {

                        } else {
                            // The title is built from remokes, and the body text is a fixed list
                            // rather than anything from the server. This call is made from the
                            // background thread.
                            initupdateapp(MyApplication.apkUrl, "发现新版本V" + MyApplication.remokes, "1、部分bug修复\n2、体验感优化\n3、更多功能等你探索\n");
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including a failed request, is printed and the check is
                    // simply abandoned.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    // 版本更新
    private void initupdateapp(String downloadurl, String updateTitle, String remoke) {
        // Enables the library's Wi-Fi check and MD5 verification of the download, and sets the
        // icon used in its notification.
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setNotifyImgRes(R.mipmap.ic_launcher_round);
        UiConfig uiConfig = new UiConfig();
        // Selects one of the library's built-in dialog styles by name.
        uiConfig.setUiType("PLENTIFUL");
        UpdateAppUtils
                .getInstance()
                .apkUrl(downloadurl)
                .updateTitle(updateTitle)
                .updateContent(remoke)
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {

                    }
                }).setUpdateDownloadListener(new UpdateDownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onDownload(int progress) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(Throwable e) {

            }
        })
                .update();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//双击退出程序
        // With presses at 10000 ms and 11500 ms the gap is 1500, at most 2000, so the second press
        // exits through exitGroup. A press 3000 ms after the hint shows the hint again and resets
        // mExitTime.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exitGroup();
            }
            // Returning true consumes the back press, so the default finish never runs on either
            // branch.
            return true;
        }
        // Keys other than back get the normal handling.
        return super.onKeyDown(keyCode, event);
    }

}
