// Stand-in for UpdateAppUtils (update.UpdateAppUtils): shows an update dialog, downloads the APK over HTTP and hands it to the package installer.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {
    private static final UpdateAppUtils instance = new UpdateAppUtils();
    private static Context context;
    /** The activity last resumed, on which the dialog shows. */
    private static Activity activity;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private String apkUrl;
    private String updateTitle;
    private String updateContent;
    /**
     * Kept but not applied: update() shows a plain AlertDialog and download() ignores these,
     * unlike UpdateAppUtils, which styles its dialog by uiType and honours the download settings.
     */
    private UiConfig uiConfig;
    private UpdateConfig updateConfig;
    /**
     * Never called, as no MD5 check is made, whereas UpdateAppUtils checks the APK when
     * needCheckMd5 is set and reports the result here.
     */
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener updateDownloadListener;

    /** Keeps the application and follows its activities, so that update() finds one to show its dialog on. */
    public static void init(Context ctx) {
        if (context != null) {
            return;
        }
        context = ctx.getApplicationContext();
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                activity = a;
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (activity == a) {
                    activity = null;
                }
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return instance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.updateDownloadListener = listener;
        return this;
    }

    /** Shows the update dialog on the current activity (from any thread); 更新 starts the download. */
    public void update() {
        final String url = apkUrl;
        final UpdateDownloadListener listener = updateDownloadListener;
        Runnable show = () -> {
            // No resumed activity means the update is dropped without a callback; UpdateAppUtils
            // opens its own dialog activity instead.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(updateTitle)
                    .setMessage(updateContent)
                    .setPositiveButton("更新", (dialog, which) -> download(url, listener))
                    .setNegativeButton("取消", null)
                    .show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            handler.post(show);
        }
    }

    /** Downloads url into the app's files dir on a background thread, then opens the package installer. */
    private static void download(final String url, final UpdateDownloadListener listener) {
        // Saves to the files dir on a plain thread and posts no notification, unlike
        // UpdateAppUtils, which shows progress in one with notifyImgRes as its icon.
        final File file = new File(context.getFilesDir(), "update.apk");
        listener.onStart();
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                long length = conn.getContentLength();
                int last = -1;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = length > 0 ? (int) (done * 100 / length) : 0;
                        if (progress != last) {
                            last = progress;
                            handler.post(() -> listener.onDownload(progress));
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                if (last != 100) {
                    handler.post(() -> listener.onDownload(100));
                }
                handler.post(() -> {
                    listener.onFinish();
                    install(file, listener);
                });
            } catch (Exception e) {
                handler.post(() -> listener.onError(e));
            }
        }).start();
    }

    private static void install(File file, UpdateDownloadListener listener) {
        // A file:// Uri is allowed only with the VM policy relaxed.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            listener.onError(e);
        }
    }
}
