/*
 * Reads and writes three boolean flags, for permission setup, SDK setup and first launch, through
 * PreferenceService. Each method opens a store named by the same constant it uses as the key, so
 * each flag lives in its own store.
 */
package com.fendetix.ledger.utils;

import android.content.Context;

import com.fendetix.ledger.base.Constants;
import com.velvolia.adlibrary.sdkutil.PreferenceService;

public class ConstansUtils {

    public static boolean getpermission(Context context) {
        PreferenceService service = new PreferenceService(context);
        service.open(Constants.INIT_PERMISSION);
        // A flag that was never written reads as false.
        return service.getBoolean(Constants.INIT_PERMISSION, false);
    }

    public static void putpermission(Context context, boolean premissoin) {
        PreferenceService service = new PreferenceService(context);
        service.open(Constants.INIT_PERMISSION);
        service.putBoolean(Constants.INIT_PERMISSION, premissoin);
        service.commit();
    }

    public static boolean getintSdk(Context context) {
        PreferenceService service = new PreferenceService(context);
        service.open(Constants.INIT_SDK);
        return service.getBoolean(Constants.INIT_SDK, false);
    }

    /**
     * The permission and SDK flags can be set either way; pass false to clear one.
     */
    public static void putintSdk(Context context, boolean sdk) {
        PreferenceService service = new PreferenceService(context);
        service.open(Constants.INIT_SDK);
        service.putBoolean(Constants.INIT_SDK, sdk);
        service.commit();
    }

    public static boolean getFirst_app(Context context) {
        PreferenceService service = new PreferenceService(context);
        service.open(Constants.FIRST_APP);
        return service.getBoolean(Constants.FIRST_APP, false);
    }

    public static void putFirst_app(Context context) {
        PreferenceService service = new PreferenceService(context);
        service.open(Constants.FIRST_APP);
        // First launch can only be set to true here; nothing in this class sets it back to false.
        service.putBoolean(Constants.FIRST_APP, true);
        service.commit();
    }
}
