/*
 * Runs MoblieType's network calls on a new background thread for each call, so the calling thread,
 * such as the UI thread, never blocks. Exceptions are caught and printed inside the thread, and
 * nothing is returned to the caller.
 */
package com.velvolia.adlibrary.https;

import android.app.Activity;
import android.content.Context;

public class PutDataUtils {
    public static void reportEvent(final Activity activity, final boolean isclick, final String placementKey){
        new Thread() {
            @Override
            public void run() {
                try {
                    MoblieType mob = new MoblieType(activity);
                    mob.reportEvent(isclick,placementKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static void selectChannel(final Context context){
        new Thread() {
            @Override
            public void run() {
                try {
                    MoblieType mob = new MoblieType(context);
                    mob.selectChannel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
