/*
 * Implements every activity lifecycle callback with an empty body. The single INSTANCE is added to
 * an application's callback list by init and removed by unInit. Both of those and findApplication
 * are package-private, so only classes in this package can use them.
 */
package com.velvolia.adlibrary.https;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity 生命周期监听: init registers it with the application and unInit removes it again.
 */
public class UtilsActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * One shared instance, so init and unInit register and remove the same object.
     */
    static final UtilsActivityLifecycleImpl INSTANCE = new UtilsActivityLifecycleImpl();

    void init(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    void unInit(Application app) {
        app.unregisterActivityLifecycleCallbacks(this);
    }

    /**
     * 获取当前进程的 Application, through utilcodex.
     */
    Application findApplication() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    /**
     * All callbacks below are empty, so a registered instance reacts to no activity event.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
