package com.fendetix.ledger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric as a person would: it starts activities the app starts, taps
 * views by their text or id name, types, presses back, and takes pictures of the screen.
 */
public class Driver {
    /** Open activities, the newest last, each with the request code it was started with. */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final List<Integer> requestCodes = new ArrayList<>();
    /** Intents for other apps (gallery, market) that no activity of the app answers. */
    public final List<ShadowActivity.IntentForResult> outside = new ArrayList<>();

    /**
     * Starts the stand-in server of stubs/server on a free port with a copy of its data, points
     * the app at it (ledger.server) and returns the copy's folder (reports.log lands there).
     */
    public static Path server() throws Exception {
        Path data = Files.createTempDirectory("stub-server");
        for (Path f : Files.newDirectoryStream(Paths.get("stubs/server/data"))) Files.copy(f, data.resolve(f.getFileName()));
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Process p = new ProcessBuilder("java", "stubs/server/StubServer.java", "" + port, data.toString()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        System.setProperty("ledger.server", "http://127.0.0.1:" + port);
        return data;
    }

    /** Starts the manifest's launcher activity, as the user does. */
    public Driver start() throws Exception {
        return start(1500);
    }

    /** The application of the test that started last: static fields outlive a test. */
    private static android.app.Application started;

    /** Starts the launcher activity and lets ms pass. */
    public Driver start(int ms) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent, ms);
    }

    public Driver launch(Class<? extends Activity> cls, Intent intent) {
        return launch(cls, intent, 1500);
    }

    /**
     * A test's first launch is a new process: the process-wide singletons of the app and its
     * libraries are cleared, and utilcodex follows this test's application (as its
     * UtilsFileProvider does at a process start). Without a stand-in server the app's requests go
     * to a closed port of this machine.
     */
    private Driver launch(Class<? extends Activity> cls, Intent intent, int ms) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        if (app != started) {
            started = app;
            try {
                for (String[] f : new String[][]{{"com.fendetix.ledger.database.AppDatabase", "sAppDatabase"},
                        {"com.velvolia.adlibrary.initsdk.SdkManager", "adSdkManager"}, {"update.UpdateAppUtils", "context"},
                        {"androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory", "sInstance"}}) {
                    Field single = Class.forName(f[0]).getDeclaredField(f[1]);
                    single.setAccessible(true);
                    single.set(null, null);
                }
                // A device keeps an app's external cache under Android/data/, which the photo picker checks.
                Path storage = Files.createDirectories(Files.createTempDirectory("storage").resolve("emulated/0/Android/data"));
                org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage);
            } catch (ReflectiveOperationException | java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            com.blankj.utilcode.util.Utils.init(app);
            com.fendetix.ledger.base.MyApplication.instance = (com.fendetix.ledger.base.MyApplication) app;
            com.fendetix.ledger.base.MyApplication.versionCode = com.fendetix.ledger.base.MyApplication.appversionCode = 0;
            if (System.getProperty("ledger.server") == null) System.setProperty("ledger.server", "http://127.0.0.1:9");
        }
        open(cls, intent, -1);
        return settle(ms);
    }

    /** Starts an activity over the top one, which is paused and then stopped, as Android does. */
    private void open(Class<? extends Activity> cls, Intent intent, int requestCode) {
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean covered = below != null && below.get().isResumed();
        if (covered) below.pause();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        requestCodes.add(requestCode);
        if (covered) below.stop();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper run for ms (in steps, so that background threads can answer). */
    public Driver settle(int ms) {
        for (int t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (View root : roots()) frame(root);
            try {
                Thread.sleep(5);
            } catch (InterruptedException ignored) {
            }
            follow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** What drawing a frame does and Robolectric leaves out: smooth scrolls (ViewPager pages) go on. */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Lets time pass until what a background thread does shows (at most ~10 s of real time). */
    public Driver until(java.util.function.BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            settle(50);
            Thread.sleep(50);
        }
        if (!shown.getAsBoolean()) throw new AssertionError("not shown in time; shown: " + texts());
        return this;
    }

    /**
     * Starts what the app started and closes what it finished, handing results back; activities
     * go through their lifecycle as on Android.
     */
    private void follow() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ShadowActivity.IntentForResult next = shadowOf(stack.get(i).get()).getNextStartedActivityForResult();
            if (next == null) continue;
            Class<? extends Activity> cls = activityClass(next.intent);
            if (cls == null) {
                outside.add(next);
            } else {
                open(cls, next.intent, next.requestCode);
            }
            return;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) continue;
            ActivityController<? extends Activity> c = stack.remove(i);
            int code = requestCodes.remove(i);
            c.close();
            // The one below comes back to the front: restarted, given the result, resumed.
            ActivityController<? extends Activity> below = i > 0 ? stack.get(i - 1) : null;
            boolean back = below != null && i == stack.size() && !below.get().isFinishing();
            if (back) below.restart();
            if (code >= 0 && below != null) {
                shadowOf(below.get()).callOnActivityResult(code, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (back) below.resume();
            return;
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null) return null;
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The windows' root views, the topmost last: the activities' and the dialogs'. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                if (v.isShown()) shown.add(v);
            }
            // A dialog shown in onCreate is added before its activity's window: the activity goes first.
            for (View v : new ArrayList<>(shown)) {
                WindowManager.LayoutParams p = (WindowManager.LayoutParams) v.getLayoutParams();
                if (p.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) continue;
                int at = shown.indexOf(v), i = 0;
                while (((WindowManager.LayoutParams) shown.get(i).getLayoutParams()).token != p.token) i++;
                shown.add(i, shown.remove(at));
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view whose text or id name is what, searched from the top window down. */
    public View find(String what) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), what);
            if (v != null) return v;
        }
        throw new AssertionError("nothing shown is called " + what + "; shown: " + texts());
    }

    private View find(View v, String what) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && what.equals(((TextView) v).getText().toString())) return v;
        if (v.getId() > 0 && v.getId() >>> 24 == 0x7f && what.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (aside(g, g.getChildAt(i))) continue;
                View found = find(g.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A child scrolled out of its parent sideways, such as a ViewPager's other pages. */
    private static boolean aside(ViewGroup g, View child) {
        return g.getWidth() > 0 && child.getWidth() > 0 && (child.getRight() - g.getScrollX() <= 0 || child.getLeft() - g.getScrollX() >= g.getWidth());
    }

    /**
     * Taps the view: one that answers taps is clicked; on any other the tap lands where it is
     * shown, as a finger's does, and goes to what answers there.
     */
    public Driver tap(String what) {
        View v = find(what);
        if (v.hasOnClickListeners()) {
            v.performClick();
            return settle(500);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        return settle(500);
    }

    /** Presses the view at its centre, moves the finger by dx, dy and lifts it there. */
    public Driver drag(String what, int dx, int dy) {
        View v = find(what), root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 150, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return settle(500);
    }

    public Driver type(String id, String text) {
        ((TextView) find(id)).setText(text);
        return settle(100);
    }

    /** Presses the key with this label on the app's own number keyboard. */
    public Driver key(String label) throws Exception {
        KeyboardView view = (KeyboardView) find("keyboard_temp");
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        for (Keyboard.Key k : view.getKeyboard().getKeys()) {
            if (label.equals(String.valueOf(k.label))) {
                ((KeyboardView.OnKeyboardActionListener) listener.invoke(view)).onKey(k.codes[0], k.codes);
                return settle(100);
            }
        }
        throw new AssertionError("no key " + label);
    }

    /**
     * Picks a day in the open date picker (month from 1) and confirms it; in the app's own month
     * dialog (a DatePicker "datepicker") it only sets the day, and the user taps its 确认.
     */
    public Driver date(int year, int month, int day) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) top()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
            if (f instanceof DatePickerDialog) {
                ((DatePickerDialog) f).onDayOfMonthSelected(year, month - 1, day);
                View ok = ((DatePickerDialog) f).getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok);
                ok.performClick();
                return settle(500);
            }
        }
        ((android.widget.DatePicker) find("datepicker")).updateDate(year, month - 1, day);
        return settle(100);
    }

    /**
     * Answers the latest request to another app as the user does there: a permission request is
     * allowed or denied, a pick (gallery) returns data or is cancelled.
     */
    public Driver reply(boolean ok, android.net.Uri data) {
        ShadowActivity.IntentForResult asked = outside.remove(outside.size() - 1);
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.intent.getAction())) {
            String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (ok) shadowOf(top().getApplication()).grantPermissions(names);
            int[] results = new int[names.length];
            java.util.Arrays.fill(results, ok ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
            try {
                Method answer = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
                answer.setAccessible(true);
                answer.invoke(top(), asked.requestCode, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else {
            if (data != null && "file".equals(data.getScheme())) {
                // A gallery answers with the media store's Uri of the file.
                if (Gallery.files.isEmpty()) Robolectric.setupContentProvider(Gallery.class, "media");
                Gallery.files.add(new File(data.getPath()));
                data = android.net.Uri.parse("content://media/external/images/media/" + (Gallery.files.size() - 1));
            }
            shadowOf(top()).callOnActivityResult(asked.requestCode, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                    data == null ? null : new Intent().setData(data));
        }
        return settle(1000);
    }

    /** The device's media store, holding the files a gallery has handed out. */
    public static class Gallery extends android.content.ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            files.clear();
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "_size", "mime_type"};
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            if (!uri.getLastPathSegment().matches("\\d+")) return cursor;
            File file = files.get((int) android.content.ContentUris.parseId(uri));
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals("_data") ? file.getPath() : columns[i].equals("_display_name") ? file.getName()
                        : columns[i].equals("_size") ? file.length() : columns[i].equals("mime_type") ? getType(uri)
                        : columns[i].equals("_id") ? android.content.ContentUris.parseId(uri) : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            if (!uri.getLastPathSegment().matches("\\d+")) return "vnd.android.cursor.dir/image";
            return java.net.URLConnection.guessContentTypeFromName(files.get((int) android.content.ContentUris.parseId(uri)).getName());
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(files.get((int) android.content.ContentUris.parseId(uri)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Presses back on the topmost window. */
    public Driver back() {
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle(500);
    }

    /** The texts shown, window by window, and the latest toast. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) {
            sb.append("[");
            texts(root, sb);
            sb.append("] ");
        }
        String toast = toast();
        if (toast != null) sb.append("toast: ").append(toast);
        return sb.toString().trim();
    }

    /** The latest toast's text; ToastUtils puts it in a view of its own. */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        View m = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return m instanceof TextView ? ((TextView) m).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (!aside((ViewGroup) v, ((ViewGroup) v).getChildAt(i))) texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Writes a PNG of the windows, dialogs drawn over the activity where their gravity puts them. */
    public File shot(String name) throws Exception {
        List<View> roots = roots();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            canvas.save();
            int gravity = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).gravity : Gravity.CENTER;
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? base.getHeight() - root.getHeight()
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (base.getHeight() - root.getHeight()) / 2;
            if (root != base) {
                canvas.drawColor(0x66000000);
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, y);
            }
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
