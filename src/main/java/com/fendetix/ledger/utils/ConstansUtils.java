package com.fendetix.ledger.utils;

import android.content.Context;

import com.velvolia.adlibrary.sdkutil.PreferenceService;

/**
 * Each flag lives in its own preference file, whose key equals the file name. An unset flag reads
 * as false.
 */
public class ConstansUtils {

    public static boolean getpermission(Context context) {
        PreferenceService service = new PreferenceService(context);
        service.open("init_permission");
        return service.getBoolean("init_permission", false);
    }

    public static void putpermission(Context context, boolean premissoin) {
        PreferenceService service = new PreferenceService(context);
        service.open("init_permission");
        service.putBoolean("init_permission", premissoin);
        service.commit();
    }

    /**
     * Holds the init_sdk flag, which is separate from init_permission.
     */
    public static boolean getintSdk(Context context) {
        PreferenceService service = new PreferenceService(context);
        service.open("init_sdk");
        return service.getBoolean("init_sdk", false);
    }

    public static void putintSdk(Context context, boolean sdk) {
        PreferenceService service = new PreferenceService(context);
        service.open("init_sdk");
        service.putBoolean("init_sdk", sdk);
        service.commit();
    }

    public static boolean getFirst_app(Context context) {
        PreferenceService service = new PreferenceService(context);
        service.open("first_app");
        return service.getBoolean("first_app", false);
    }

    /**
     * first_app can only be set to true here. No method in this class clears it again.
     */
    public static void putFirst_app(Context context) {
        PreferenceService service = new PreferenceService(context);
        service.open("first_app");
        service.putBoolean("first_app", true);
        service.commit();
    }
}
