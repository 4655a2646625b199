// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): SDK entry; init succeeds unless the app id
// is empty. No network.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        return !TextUtils.isEmpty(config.appId);
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
