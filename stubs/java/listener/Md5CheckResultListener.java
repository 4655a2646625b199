// Stand-in for UpdateAppUtils (listener.Md5CheckResultListener): told the result of the downloaded APK's MD5 check.
package listener;

public interface Md5CheckResultListener {
    void onResult(boolean result);
}
