/*
 * Registers the app's bus subscribers with BusUtils by calling its private getInstance and
 * registerBus through reflection, once per process. Each BUSES row becomes one registerBus call
 * with its tag, subscriber class, method name and parameter type. Every row gets the same trailing
 * arguments: false, thread mode "POSTING" and 0. A reflection failure is only logged, and the
 * method stays marked as done.
 */
package com.fendetix.ledger.base;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Method;

/**
 * BusUtils only delivers to subscribers that its build plugin writes into BusUtils.init(). Without
 * that plugin they are registered here, through the same private registerBus, before any
 * BusUtils.register(this) runs.
 */
public class BusRegister {

    /**
     * Parameter type for the rows whose method takes a SmallCategory; those rows also get the
     * parameter name "smallCategory".
     */
    private static final String SMALL = "com.fendetix.ledger.database.table.small.SmallCategory";

    /* tag, class, method, parameter type ("" for none) */
    private static final String[][] BUSES = {
            {"更新明细", "com.fendetix.ledger.fragment.HomeFragment", "noParamFun", ""},
            {"更新明细", "com.fendetix.ledger.fragment.PayOutFragment", "noParamFun", ""},
            {"更新明细", "com.fendetix.ledger.activity.LookBookAct", "noParamFun", ""},
            {"更新资料", "com.fendetix.ledger.fragment.MyFragment", "noParamFun", ""},
            {"更新类型", "com.fendetix.ledger.activity.EditChooseTypeAct", "noParamFun", SMALL},
            {"更新类型", "com.fendetix.ledger.fragment.PayInFragment", "upDataType", SMALL},
            {"关闭软键盘", "com.fendetix.ledger.fragment.PayInFragment", "closeKeyboard", ""},
    };

    /**
     * Set before the registration loop runs, so a failed attempt is never retried in the same
     * process.
     */
    private static boolean registered = false;

    /**
     * synchronized together with the flag makes concurrent callers register at most once.
     */
    public static synchronized void init() {
        if (registered) {
            return;
        }
        registered = true;
        try {
            Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            getInstance.setAccessible(true);
            registerBus.setAccessible(true);
            Object bus = getInstance.invoke(null);
            for (String[] b : BUSES) {
                // An empty type means a method with no argument, so its parameter name is empty
                // too. For example, the "更新类型" rows get type SMALL and name "smallCategory".
                registerBus.invoke(bus, b[0], b[1], b[2], b[3], b[3].isEmpty() ? "" : "smallCategory", false, "POSTING", 0);
            }
        } catch (Exception e) {
            // If a lookup fails, no row is registered; a failure inside the loop keeps the rows
            // registered before it.
            LogUtils.e("BusRegister: " + e);
        }
    }
}
