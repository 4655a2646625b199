/*
 * Sends form-encoded POST requests and handles the replies. A static Context, set by the
 * constructor, is shared by every instance and by the static methods. postData needs it to store a
 * channel-list reply through UIUtils.setChannelList, so a constructor must run before postData.
 * selectChannel posts the app key to a channel endpoint. reportEvent collects the app's version
 * code and name into one text field, then sends it to a click or a select endpoint through
 * HttpPostUtils.
 */
package com.velvolia.adlibrary.https;

import android.content.Context;
import android.text.TextUtils;

import com.velvolia.adlibrary.sdkinit.SDKAdBuild;
import com.velvolia.adlibrary.sdkutil.LogTools;
import com.velvolia.adlibrary.sdkutil.UIUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MoblieType {
    private static Context appContext;

    public MoblieType(Context context) {
        // The context is static, so the most recent constructor call replaces it for all callers.
        appContext = context;
    }

    // post数据
    public static void postData(String urlStr, Map<String, Object> params) {
        // post returns null on any failure, so the channel list is saved only after a successful
        // exchange.
        String str = post(urlStr, params);
        if (str != null) {
            UIUtils.setChannelList(appContext, str);
        }
    }

    // 提交表单并返回应答，出错时返回null
    static String post(String urlStr, Map<String, Object> params) {
        HttpURLConnection conn = null;
        try {
            // 生成form urlencode类型的表单数据
            StringBuilder sb = new StringBuilder();
            // The pairs are joined in the map's iteration order. For example, a=1 and b="x y" give
            // "a=1&b=x+y". A null value is sent as the text "null".
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (sb.length() != 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(entry.getValue() + "", "UTF-8"));
            }
            LogTools.log("postDataurlStr:" + urlStr);
            LogTools.log("postData:" + sb);
            // Content-Length is counted in UTF-8 bytes, not characters, so non-ASCII values still
            // match the body sent.
            byte[] entitydata = sb.toString().getBytes("UTF-8");

            conn = (HttpURLConnection) new URL(urlStr).openConnection();
            // 设置连接方式
            conn.setRequestMethod("POST");
            // 设置表单类型和编码
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Length", String.valueOf(entitydata.length));
            // The connect and read timeouts are 5 seconds each. A timeout throws, and the catch
            // below turns it into a null result.
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            conn.setDoOutput(true); // 表明需要往服务器输出内容
            // 把表单数据写到输出流里面
            OutputStream outStream = conn.getOutputStream();
            outStream.write(entitydata);
            outStream.close();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            int ch = -1;
            StringBuilder sb2 = new StringBuilder();
            // Reads the reply one character at a time until the stream returns -1.
            while ((ch = reader.read()) >= 0) {
                sb2.append((char) ch);
            }
            reader.close();
            conn.disconnect();
            String str = sb2.toString();
            // An empty reply is turned into "{}", so callers can tell an empty success from a
            // failure, which returns null.
            if (TextUtils.isEmpty(str)) {
                str = "{}";
            }
            LogTools.log("postData:statusCode <== " + conn.getResponseCode());
            LogTools.log("postData:responseStr <== " + str);
            return str;


        } catch (Exception e) {
            // Any exception, including an error status that makes getInputStream throw, ends with
            // a null return.
            LogTools.log("postData:" + e);
        } finally {
            // Disconnects on the failure path too.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    public void selectChannel() {
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", SDKAdBuild.mobRewardPosId);
        postData(HttpPostUtils.serverUrl("http://api.example/adminAdmgr//apis/h5/selectChannel"), params);
    }

    public void reportEvent(boolean isclick, String placementKey) {

        // DeviceUtils is constructed with the stored context before its static version getters are
        // read.
        new DeviceUtils(appContext);
        HashMap map = new HashMap();
        map.put("AppVersionCode", DeviceUtils.getAppVersionCode());
        map.put("AppVersionName", DeviceUtils.getAppVersionName());

        String json = "";
        // Builds text such as "AppVersionCode=5,AppVersionName=1.2," with a trailing comma, in
        // HashMap iteration order.
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry mapentry = (Map.Entry) iterator.next();
            Object key = mapentry.getKey();
            Object value = mapentry.getValue();
            json = json + key + "=" + value + ",";
        }
        LogTools.log("map" + json);
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", SDKAdBuild.mobRewardPosId);
        params.put("placementKey", placementKey);
        params.put("appshop", SDKAdBuild.loadCount);
        params.put("Macid", json);
        new HttpPostUtils();
        // The flag chooses the endpoint: a click report when true, a select report otherwise.
        if (isclick) {
            HttpPostUtils.postData(HttpPostUtils.serverUrl("http://203.0.113.10/admgr/apis/h5/h5addClick"), params);
        } else {

            HttpPostUtils.postData(HttpPostUtils.serverUrl("http://203.0.113.10/admgr/apis/h5/h5addSelect"), params);
        }


    }
}
