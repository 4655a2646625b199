package com.velvolia.adlibrary.https;

import java.util.Map;
import java.util.regex.Matcher;

public class HttpPostUtils {

    /**
     * 上报数据: posts the form like MoblieType.postData, but the answer is not kept.
     */
    public static void postData(String urlStr, Map<String, Object> params) {
        MoblieType.post(urlStr, params);
    }

    /**
     * With the system property ledger.server set (e.g. http://127.0.0.1:18080), replaces the
     * scheme and host of url with it and keeps the path; unset, returns url unchanged.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("ledger.server");
        if (server == null) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+", Matcher.quoteReplacement(server));
    }
}
