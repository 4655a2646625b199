// Stand-in for UpdateAppUtils (listener.UpdateDownloadListener): told, on the main thread, how the APK download goes.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    /** progress in percent, 0..100. */
    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
