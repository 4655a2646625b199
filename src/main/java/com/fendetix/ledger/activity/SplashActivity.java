/*
 * Runs the launch screen. When the flag read by ConstansUtils.getFirst_app is false, it shows a
 * dialog with two link texts and cancel and confirm buttons. Confirm calls initSDKs, stores the
 * flag and a dated User, then goes either straight to next() or through a splash ad. When the flag
 * is true, it goes to the splash ad at once. Every forward path ends in next(), which checks
 * canJump (toggled by onPause and onResume), so the jump to IndexAct happens while the screen is
 * in front, or on the next resume otherwise.
 */
package com.fendetix.ledger.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.base.MyApplication;
import com.fendetix.ledger.database.table.user.User;
import com.fendetix.ledger.database.table.user.UserViewModel;
import com.fendetix.ledger.utils.ConstansUtils;
import com.velvolia.adlibrary.interfaces.SplashAdCompat;
import com.velvolia.adlibrary.listener.SplashAdsListener;

import java.text.SimpleDateFormat;

public class SplashActivity extends BaseActivity {

    /**
     * Container that the splash ad is drawn into; ButterKnife binds it from the layout and it is
     * handed to SplashAdCompat.
     */
    @BindView(R.id.splash_container)
    ViewGroup mSplashContainer;

    /**
     * Gate for next(): false from creation until the first onResume and again after every onPause,
     * so a jump requested while the screen is hidden is deferred rather than performed.
     */
    public boolean canJump = false;

    /**
     * Set in init from ConstansUtils; false selects the dialog path, true the direct splash-ad
     * path.
     */
    private boolean first_app = false;

    /**
     * Created only on the false-flag path of init, which is also the only path that shows the
     * dialog, so the confirm handler can use it without a null check.
     */
    private UserViewModel userViewModel = null;

    @Override
    public int getContentViewResId() {
        // The window flags are applied whenever the layout id is requested.
        hideSystemUI();
        return R.layout.act_splash;
    }

    /**
     * On KitKat and up it uses sticky immersive mode, so a swipe shows the bars only briefly;
     * older releases fall back to low-profile plus hidden bars.
     */
    private void hideSystemUI() {
        int systemUiFlags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    // 隐藏导航栏
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    // 隐藏状态栏
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    // 黏性 HIDE
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            systemUiFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    // 隐藏导航栏
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    // 隐藏状态栏
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(systemUiFlags);
        // Re-applies the flags on every visibility change, so bars that reappear are hidden again.
        window.getDecorView()
                .setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUI());

        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and up, SHORT_EDGES lets the full-screen window draw into the display
            // cutout along the short edges.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Holds back next() while another screen covers this one, for example while a clicked ad
        // is open.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume sees false from the field initializer and only arms the gate. If next()
        // ran while paused, it set canJump to true, so this resume performs the deferred jump.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    /**
     * Called by ad callbacks and timers. With canJump true it opens IndexAct and finishes, so back
     * does not return here; with false it only sets the flag and leaves the jump to onResume.
     */
    private void next() {
        if (canJump) {
            ActivityUtils.startActivity(IndexAct.class);
            this.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        first_app = ConstansUtils.getFirst_app(this);
        if (!first_app) {
            // AndroidViewModelFactory builds the UserViewModel scoped to this activity; findUser
            // results arrive through the observed LiveData.
            userViewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                    .get(UserViewModel.class);
            userViewModel.getUserLiveData().observe(this, this::handleUserResultView);
            userViewModel.findUser();
            showDialog();
        } else {
            // When the flag is true, no dialog is needed and the splash ad is loaded right away on
            // the main thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSplash();
                }
            });
        }
    }

    /**
     * Only logs the loaded user's date; nothing else depends on it.
     */
    private void handleUserResultView(User user) {
        LogUtils.e("dayYMD:" + user.dayYMD);
    }

    private void showDialog() {
        View view = LayoutInflater.from(SplashActivity.this).inflate(R.layout.dialog_first_app, null, false);
        AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this, R.style.Dialog_No_border).setView(view).create();
        TextView tv_xieyi = view.findViewById(R.id.tv_xieyi);
        TextView tv_zhengce = view.findViewById(R.id.tv_zhengce);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_sure = view.findViewById(R.id.btn_sure);
        // Both link texts open WebXieYiActivity; the "type" extra, 1 or 2, picks which page it
        // loads.
        tv_xieyi.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            ActivityUtils.startActivity(bundle, WebXieYiActivity.class);
        });
        tv_zhengce.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            ActivityUtils.startActivity(bundle, WebXieYiActivity.class);
        });
        // Cancel closes the activity, so this path never reaches IndexAct.
        btn_cancel.setOnClickListener(v -> {
            this.finish();
            dialog.dismiss();
        });
        btn_sure.setOnClickListener(v -> {
            ((MyApplication) getApplication()).initSDKs();
            // After 800 ms this stores the flag through putFirst_app, closes the dialog and saves
            // a User stamped with today's date in yyyy-MM-dd form.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    ConstansUtils.putFirst_app(SplashActivity.this);
                    dialog.dismiss();
                    User user = new User();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    user.dayYMD = TimeUtils.getNowString(sdf);
                    userViewModel.handleUser(user);
                }
            }, 800);
            // getintSdk chooses the next step. False calls next() after 2500 ms; true shows the
            // splash ad after 3000 ms. Both delays exceed the 800 ms step, so the flag is stored
            // and the dialog closed before either runs.
            if (!ConstansUtils.getintSdk(this)) {
                LogUtils.e("initSdk_type===false");
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        next();
                    }
                }, 2500);
            } else {
                LogUtils.e("initSdk_type===true");
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSplash();
                    }
                }, 3000);
            }
        });
        dialog.show();
        // Touches outside and the back key both leave the dialog open, so only its buttons close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 90% of the display width, truncated to int: a 1080 px wide display
            // gives 972 px.
            attributes.width = (int) (defaultDisplay.getWidth() * 0.9f);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            //取消白色背景的四边距
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Loads a splash ad into mSplashContainer, passing 5000 to loadAd. The error and dismiss
     * callbacks both lead to next(), while a click does nothing.
     */
    private void showSplash() {
        SplashAdCompat splashAdCompat = new SplashAdCompat(this);
        splashAdCompat.initViewGroup(mSplashContainer);
        splashAdCompat.loadAd(5000, new SplashAdsListener() {
            @Override
            public void onADError(int code, String msg) {
                LogUtils.e("onADError===" + code + msg);
                // On error it waits 1500 ms, clears any partial ad views, then moves on.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ObjectUtils.isNotEmpty(mSplashContainer)) {
                            mSplashContainer.removeAllViews();
                        }
                        next();
                    }
                }, 1500);
            }

            @Override
            public void onADclick() {

            }

            @Override
            public void onADSuccess() {
                // showAd is called only after the load reports success.
                if (ObjectUtils.isNotEmpty(splashAdCompat)) {
                    splashAdCompat.showAd();
                }
            }

            @Override
            public void onADDismiss() {
                // Dismissal hands off to next(), which defers the jump if the screen is paused.
                next();
            }
        });
    }
}
