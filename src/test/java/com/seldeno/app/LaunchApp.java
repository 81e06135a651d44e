package com.seldeno.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldeno.app.jobs.JobViews;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a person would: the backend stand-in on loopback, the app pointed at it by its
 * test-environment switch, the manifest's content providers, then the manifest's launcher activity
 * under the manifest's Application. It plays the host's part: follows the activities and services the
 * app starts, answers a request for a picture, hands results back, starts a new process when the app
 * restarts itself, lets the clock run with real time and prints each toast and tip and each web page's address. It writes a PNG of the screen
 * after the start and after each step to target/screenshots/. Not a test (no *Test name): run it with mvn test -Dtest=LaunchApp [-Dsteps="..."].
 *
 * Steps, separated by ';' (README, "Start the app"): tap:TEXT, tap:id/NAME, type:id/NAME=TEXT (with
 * {sms:PHONE}), ime:id/NAME, scroll:id/NAME=PX, back, wait:MS, grant:NAME, restart, release:VERCODE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xhdpi", shadows = LaunchApp.Pictures.class)
public class LaunchApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
    private final Application app = RuntimeEnvironment.getApplication();
    private int shot;
    private int toasts;
    private int tips;
    private SQLiteDatabase gallery;
    private final java.util.Set<String> scanned = new java.util.HashSet<>();
    private final java.util.Set<String> pages = new java.util.HashSet<>();

    @Test
    public void launch() throws Exception {
        TestBackend.start();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            ContentProviderController.of((ContentProvider) Class.forName(p.name).getDeclaredConstructor().newInstance()).create();
        }
        mediaStore();
        mediaLengths();
        TestBackend.online();
        start(launcher());
        settle(1500);
        screenshot("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            act(step);
            settle(1500);
            screenshot(step);
        }
    }

    /** The device's media store, as the system's media provider answers it: three one-colour pictures and
     * a short video in DCIM/Camera, made now. */
    private void mediaStore() throws Exception {
        SQLiteDatabase db = gallery = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, media_type INTEGER,"
                + " width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER, bucket_display_name TEXT,"
                + " date_added INTEGER, date_modified INTEGER, orientation INTEGER DEFAULT 0)");
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        int[] colours = {0xFFE57373, 0xFF64B5F6, 0xFF81C784};
        for (int i = 0; i <= colours.length; i++) {
            boolean video = i == colours.length;
            File file = new File(camera, video ? "VID_0.mp4" : "IMG_" + i + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                if (video) out.write(new byte[64 * 1024]);
                else {
                    Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                    picture.eraseColor(colours[i]);
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            db.execSQL("INSERT INTO files (_data, _display_name, mime_type, media_type, width, height, duration, _size, bucket_id,"
                    + " bucket_display_name, date_added, date_modified) VALUES (?, ?, ?, ?, 640, 480, ?, ?, 1, 'Camera', ?, ?)",
                    new Object[]{file.getPath(), file.getName(), video ? "video/mp4" : "image/png", video ? 3 : 1, video ? 5000 : 0,
                            file.length(), 1_700_000_000L + i, 1_700_000_000L + i});
        }
        ContentProviderController.of(new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, Bundle query, CancellationSignal signal) {
                // the thumbnails table: none made yet (a viewer then reads the picture itself)
                if (uri.getPath().contains("/thumbnails")) return new MatrixCursor(projection == null ? new String[]{"_data"} : projection);
                Bundle q = query == null ? Bundle.EMPTY : query;
                String selection = q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), limit = q.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
                String type = uri.getPath().contains("/images/") ? "media_type = 1" : uri.getPath().contains("/video/") ? "media_type = 3" : "1";
                return db.query(false, "files", projection, type + (selection == null ? "" : " AND (" + selection + ")"),
                        q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null, q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                        limit == null ? null : limit.replaceAll("(\\d+) offset (\\d+)", "$2, $1"));
            }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, args, order), null);
            }
            @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
                try (Cursor c = db.query("files", new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
                    if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
                    return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
                }
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { // a picture or video the app saves: a new file in its folder
                String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
                File file = new File(Environment.getExternalStoragePublicDirectory(folder == null ? Environment.DIRECTORY_PICTURES : folder),
                        values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                file.getParentFile().mkdirs();
                db.execSQL("INSERT INTO files (_data, _display_name, mime_type, media_type, date_added, date_modified) VALUES (?, ?, ?, ?, ?, ?)",
                        new Object[]{file.getPath(), file.getName(), values.getAsString(MediaStore.MediaColumns.MIME_TYPE),
                                uri.getPath().contains("/video/") ? 3 : 1, System.currentTimeMillis() / 1000, System.currentTimeMillis() / 1000});
                try (Cursor c = db.rawQuery("SELECT last_insert_rowid()", null)) {
                    c.moveToFirst();
                    return Uri.withAppendedPath(uri, String.valueOf(c.getLong(0)));
                }
            }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        }).create(MediaStore.AUTHORITY);
    }

    /** The device's decoders (the player's and the metadata reader's) read each media the stand-in serves with
     * its length, the seed's duration in seconds (a replay's: its live's), as a phone reads it from the file. */
    private void mediaLengths() throws IOException {
        JsonObject seed;
        try (InputStream in = getClass().getResourceAsStream("/com/seldeno/stub/server/seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        java.util.Map<DataSource, ShadowMediaPlayer.MediaInfo> lengths = new java.util.HashMap<>();
        for (JsonElement product : seed.getAsJsonArray("products")) {
            JsonObject p = product.getAsJsonObject();
            // each media address with the field of its length: a live's replay lasts the live
            for (String[] mediaLength : new String[][]{{"videoPath", "duration"}, {"audioPlayUrl", "duration"}, {"videoRecordUrl", "liveSeconds"}}) {
                String media = mediaLength[0], length = mediaLength[1];
                if (!p.has(length) || !p.has(media)) continue;
                String url = p.get(media).getAsString().replace("{host}", TestBackend.server().apiUrl());
                int millis = p.get(length).getAsInt() * 1000;
                ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
                lengths.put(DataSource.toDataSource(url), buffered(millis));
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> lengths.getOrDefault(source, buffered(600_000)));
    }

    /** A played stream reports what it has buffered (the shadow player reports nothing): all of it, once it plays (the shadow runs no event at offset 0). */
    private static ShadowMediaPlayer.MediaInfo buffered(int millis) {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(millis, 0);
        info.scheduleEventAtOffset(1, (player, shadow) -> {
            MediaPlayer.OnBufferingUpdateListener listener = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
            if (listener != null) listener.onBufferingUpdate(player, 100);
        });
        return info;
    }

    /** The device's MediaStore.Images.Media.getBitmap: it decodes the picture (the host's hands back a blank one). */
    @Implements(MediaStore.Images.Media.class)
    public static class Pictures {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private Intent launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        return main.setClassName(app, launcher.activityInfo.name);
    }

    private void act(String step) {
        if (step.equals("back")) {
            // the key goes to the topmost window that takes keys (a pop-up that takes no focus lets it through)
            List<View> roots = JobViews.roots();
            View top = roots.get(roots.size() - 1);
            for (View root : roots) {
                if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                        || (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = root;
            }
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("restart")) {
            newProcess(launcher());
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("grant:")) {
            shadowOf(app).grantPermissions("android.permission." + step.substring(6));
        } else if (step.startsWith("type:")) {
            String[] idText = step.substring(5).split("=", 2);
            Matcher sms = Pattern.compile("\\{sms:(\\d+)}").matcher(idText[1]);
            StringBuffer text = new StringBuffer();
            while (sms.find()) sms.appendReplacement(text, String.valueOf(TestBackend.server().smsCode(sms.group(1))));
            View field = find(idText[0]);
            (field instanceof EditText ? (EditText) field : JobViews.first(field, EditText.class)).setText(sms.appendTail(text));
        } else if (step.startsWith("ime:")) {
            EditText field = (EditText) find(step.substring(4));
            field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (step.startsWith("scroll:")) {
            String[] idPx = step.substring(7).split("=", 2);
            View list = find(idPx[0]);
            int px = Integer.parseInt(idPx[1]);
            // as a swipe on it: a list that can't scroll that way (a row's sideways list) leaves it to the list around it
            for (View v = list; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.canScrollVertically(px)) {
                    list = v;
                    break;
                }
            }
            if (list instanceof AppBarLayout) {
                // a swipe on an app bar drags it: up by PX at most to its collapsed end, the content under it following
                AppBarLayout.Behavior drag = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) list.getLayoutParams()).getBehavior();
                drag.setTopAndBottomOffset(Math.max(-((AppBarLayout) list).getTotalScrollRange(), Math.min(0, drag.getTopAndBottomOffset() - px)));
                list.getParent().requestLayout();
            } else list.scrollBy(0, px);
        } else if (step.startsWith("tap:")) {
            touch(find(step.substring(4)));
        } else if (step.startsWith("release:")) {
            TestBackend.server().publishUpdate(Integer.parseInt(step.substring(8)));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** A finger on the centre of the view's part on screen: down and up through its window. */
    private void touch(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The view named by id/NAME or showing TEXT that a person sees on screen, in the topmost window that has one. */
    private View find(String what) {
        View found;
        if (what.startsWith("id/")) {
            int id = app.getResources().getIdentifier(what.substring(3), "id", app.getPackageName());
            found = id == 0 ? null : JobViews.byId(id);
        } else {
            found = JobViews.byText(what);
        }
        if (found != null) return found;
        throw new IllegalStateException("no view for " + what + " on " + stack.peek().get().getClass().getSimpleName());
    }

    /** Lets the app run for a while: the main looper's clock moves with real time (the network answers on
     * other threads), the activities and services the app starts are followed, and toasts are printed. */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis, last = System.currentTimeMillis();
        do {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            follow();
            List<Toast> shown = shadowOf(app).getShownToasts();
            while (toasts < shown.size()) {
                Toast toast = shown.get(toasts++);
                Object text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
                System.out.println("LaunchApp: toast " + (text != null ? text : JobViews.texts(toast.getView())));
            }
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            while (tips < dialogs.size()) {
                // a tip (TipDialog): a plain dialog that shows one text, printed as toasts are
                View content = ((ViewGroup) dialogs.get(tips).findViewById(android.R.id.content)).getChildAt(0);
                if (dialogs.get(tips++).getClass() == Dialog.class && content != null && content.getClass() == TextView.class) {
                    System.out.println("LaunchApp: tip " + ((TextView) content).getText().toString().replace('\n', ' '));
                }
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    private void follow() {
        Deque<Intent> started = new ArrayDeque<>(); // Robolectric hands them back last first; they start in the app's order
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.push(next);
        for (Intent next : started) {
            if (next.getComponent() == null && String.valueOf(next.getType()).startsWith("image/") && List.of(Intent.ACTION_OPEN_DOCUMENT,
                    Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK).contains(next.getAction())) {
                // the system's picker for a picture: the person picks the gallery's first one
                stack.peek().pause().stop();
                result(next, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
            } else if (next.getComponent() == null) {
                System.out.println("LaunchApp: not followed (no activity here): " + next);
            } else if (!stack.isEmpty() && next.getComponent().equals(launcher().getComponent())) {
                newProcess(next);
            } else {
                if (!stack.isEmpty()) stack.peek().pause().stop();
                start(next);
            }
        }
        TestBackend.startServices();
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            // the media scanner: a picture the app has it scan joins the gallery, in its folder's album
            if (!scanned.add(path)) continue;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outMimeType == null) continue;
            File file = new File(path);
            long now = System.currentTimeMillis() / 1000;
            gallery.execSQL("INSERT INTO files (_data, _display_name, mime_type, media_type, width, height, _size, bucket_id, bucket_display_name,"
                    + " date_added, date_modified) VALUES (?, ?, ?, 1, ?, ?, ?, ?, ?, ?, ?)", new Object[]{path, file.getName(), bounds.outMimeType,
                    bounds.outWidth, bounds.outHeight, file.length(), file.getParent().hashCode(), file.getParentFile().getName(), now, now});
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            if (!stack.isEmpty()) result(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    /** The screen on top, stopped while another answered its request, gets the answer if it asked for one, and comes back. */
    private void result(Intent request, int code, Intent data) {
        Map<?, ?> forResult = ReflectionHelpers.getField(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "intentRequestCodeMap");
        if (forResult.containsKey(new Intent.FilterComparison(request))) shadowOf(stack.peek().get()).receiveResult(request, code, data);
        stack.peek().restart().resume();
    }

    /** The app's process ends (its screens with it) and a new one starts the launcher, pointed again at
     * the stand-in (this device reaches no other server). */
    private void newProcess(Intent launch) {
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        TestBackend.start();
        start(launch);
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(type, intent).setup());
            System.out.println("LaunchApp: started " + type.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void screenshot(String step) throws Exception {
        View decor = stack.peek().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : JobViews.roots()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (root != decor && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                // a dialog or pop-up window: dimmed behind and placed by its gravity, as the window manager does
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                Rect placed = new Rect();
                Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, decor.getWidth(), decor.getHeight()), lp.x, lp.y, placed);
                at = new int[]{placed.left, placed.top};
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        for (android.webkit.WebView web : JobViews.all(decor, android.webkit.WebView.class)) {
            // Robolectric draws no web content: the address a web view loaded is printed
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && pages.add(url)) System.out.println("LaunchApp: page " + url);
        }
        String name = String.format("%02d-%s-%s.png", shot++, stack.peek().get().getClass().getSimpleName(),
                step.replaceAll("[^A-Za-z0-9_]+", "_"));
        dir.mkdirs();
        File png = new File(dir, name.length() > 80 ? name.substring(0, 76) + ".png" : name);
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("LaunchApp: " + step + " -> " + png.getPath());
    }
}
