/*
 * Forwards the application setup and teardown requests from Utils to
 * UtilsActivityLifecycleImpl.INSTANCE. It also submits preload runnables from AdaptScreenUtils to
 * the ThreadUtils executor.
 */
package com.velvolia.adlibrary.https;

import android.app.Application;

public class UtilsBridge {

    static void initAdaptScreen() {
        executeAll(
                AdaptScreenUtils.getPreloadRunnable()
        );
    }

    static void initApplication(Application application) {
        UtilsActivityLifecycleImpl.INSTANCE.init(application);
    }
    static void uninitApplication(Application application) {
        UtilsActivityLifecycleImpl.INSTANCE.unInit(application);
    }
    static Application getApplication() {
        return UtilsActivityLifecycleImpl.INSTANCE.findApplication();
    }

    /**
     * Each runnable is handed to the executor, not run directly on the calling thread.
     */
    private static void executeAll(Runnable... runnables) {
        for (Runnable runnable : runnables) {
            ThreadUtils.getExecutor().execute(runnable);
        }
    }
}
