/*
 * Asks a server for the app's update information. Blocks the calling thread for the whole request.
 * The params are encoded as a form body and posted to the url, after serverUrl has had the chance
 * to redirect it. The answer is read to its end and parsed as JSON. The result is built from its
 * "date" object. Any network, HTTP or parsing failure is logged and the method returns null.
 */
package com.fendetix.ledger.utils;

import com.blankj.utilcode.util.LogUtils;
import com.fendetix.ledger.bean.UpdateAppBean;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpPostUtils {

    /**
     * Posts params as a form and reads the "date" object of the answer. Blocks, so callers run it
     * off the main thread. Any failure gives null.
     */
    public static UpdateAppBean.DateBean upDateApp(String url, Map<String, Object> params) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each entry becomes key=value with both sides URL-encoded, so {a=1, b="x y"} gives
            // "a=1&b=x+y".
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (sb.length() != 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append('=');
                // A null value is encoded as the text "null", because of the string concatenation.
                sb.append(URLEncoder.encode(entry.getValue() + "", "UTF-8"));
            }
            byte[] entitydata = sb.toString().getBytes("UTF-8");
            // With the ledger.server property unset, this is the url as passed.
            String urlStr = com.velvolia.adlibrary.https.HttpPostUtils.serverUrl(url);
            HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The connect and read limits of 5 seconds each bound how long a caller can block on a
            // slow server.
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            conn.setDoOutput(true);
            OutputStream outStream = conn.getOutputStream();
            outStream.write(entitydata);
            outStream.close();
            // For an error status, getInputStream throws, so the catch below returns null.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            conn.disconnect();
            // An answer without a "date" object throws here and ends in null.
            JSONObject date = new JSONObject(out.toString("UTF-8")).getJSONObject("date");
            UpdateAppBean.DateBean bean = new UpdateAppBean.DateBean();
            // versions and downloadurl are required and throw when missing; remokes and updateurl
            // become "" when absent.
            bean.setVersions(date.getInt("versions"));
            bean.setDownloadurl(date.getString("downloadurl"));
            bean.setRemokes(date.optString("remokes"));
            bean.setUpdateurl(date.optString("updateurl"));
            return bean;
        } catch (Exception e) {
            LogUtils.e("upDateApp: " + e);
            return null;
        }
    }
}
