/*
 * Gives callers utilcodex's cached thread pool as a plain Executor for background work.
 */
package com.velvolia.adlibrary.https;

import java.util.concurrent.Executor;

public class ThreadUtils {

    /**
     * 后台线程池, utilcodex's cached pool.
     */
    public static Executor getExecutor() {
        return com.blankj.utilcode.util.ThreadUtils.getCachedPool();
    }
}
