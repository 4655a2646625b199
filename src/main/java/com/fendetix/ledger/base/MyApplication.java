/*
 * The process-wide Application. onCreate keeps the first instance as a static singleton, stores
 * the app context, runs BusRegister.init and starts the ad SDK only when
 * ConstansUtils.getFirst_app is true; initSDKs starts it without that check. It also keeps the
 * list of live activities that BaseActivity adds to and removes from, which exitGroup finishes in
 * order.
 */
package com.fendetix.ledger.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.fendetix.ledger.utils.ConstansUtils;
import com.velvolia.adlibrary.initsdk.SdkManager;

import java.util.ArrayList;
import java.util.List;

import update.UpdateAppUtils;

public class MyApplication extends Application {
    public static String updateurl = "";
    public static String apkUrl = "";
    public static String remokes = "";
    public static int versionCode = 0;//版本号
    public static int appversionCode = 0;//服务器版本号
    private static Context mContext;
    /**
     * getInstance returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }
    public static MyApplication instance;

    public List<Activity> activityGroupList = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        mContext = getApplicationContext();
        BusRegister.init();
        initSDK();
    }

    public void initSDK () {
        boolean first_app = ConstansUtils.getFirst_app(this);
        if(first_app){//初始化sdk
           initApplication();
        }
    }
    public void initSDKs () {
           initApplication();
    }
    /**
     * The SDK result is stored through ConstansUtils.putintSdk. Logging is switched off only after
     * the initSdk line, so later LogUtils calls print nothing once this has run.
     */
    private void initApplication() {
        boolean b = SdkManager.getInstance(this).initSDKAd();
        ConstansUtils.putintSdk(this, b);
        LogUtils.e("initSdk_type===" +b);
        LogUtils.Config config = LogUtils.getConfig();
        config.setLogSwitch(false)
                .setGlobalTag("打印内容")
                .setLogHeadSwitch(true);
        UpdateAppUtils.init(this);
    }

    public void addGroupActivity(Activity pActivity) {
        activityGroupList.add(pActivity);
    }

    /**
     * Each activity is removed before finish, so its onDestroy call to remove finds it already
     * gone.
     */
    public void exitGroup() {
        while (activityGroupList.size() > 0) {
            activityGroupList.remove(0).finish();
        }
    }

    public void remove(Activity activity) {
        if (activityGroupList.contains(activity)) {
            activityGroupList.remove(activity);
        }
    }
}
