package com.velvolia.adlibrary.https;

import android.app.Application;
import android.util.Log;

import java.util.Objects;

public class Utils {

    private static Application sApp;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取全局的 Application
     *
     * @return Application
     */
    public static Application getApp() {
        if (sApp != null) return sApp;
        init(UtilsBridge.getApplication());
        Objects.requireNonNull(sApp, "reflect failed.");
        return sApp;
    }

    /**
     * 初始化工具类
     *
     * @param app 应用
     */
    public static void init(final Application app) {
        if (app == null) {
            Log.e("Utils", "app is null.");
            return;
        }
        if (sApp == null) {
            sApp = app;
            UtilsBridge.initApplication(app);
            UtilsBridge.initAdaptScreen();
        } else if (!sApp.equals(app)) {
            UtilsBridge.uninitApplication(sApp);
            sApp = app;
            UtilsBridge.initApplication(app);
        }
    }

    /**
     * Activity 的生命周期监听
     */
    public static class ActivityLifecycleCallbacks {
    }

    /**
     * 应用前后台切换监听
     */
    public interface OnAppStatusChangedListener {
    }

    /**
     * The interface Consumer.
     *
     * @param <T> The type of parameter.
     */
    public interface Consumer<T> {
    }

    /**
     * The interface Supplier.
     *
     * @param <T> The type of parameter.
     */
    public interface Supplier<T> {
    }

    /**
     * The interface Func1.
     *
     * @param <Ret> The type of output parameter.
     * @param <Par> The type of input parameter.
     */
    public interface Func1<Ret, Par> {
    }
}
