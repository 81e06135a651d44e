/*
 * Streams an HTTP response into storage on a pool of two threads, either into a shared public
 * folder (through a MediaStore entry on Android 10 and later, a plain file before) or into the
 * app's own external folders. Each public method takes the next id from a shared counter and
 * queues a task. The task ends with a status 1 post naming where the bytes went, or, when an
 * exception is thrown, a -1 post carrying it. The file-based paths go through saveToFile, and
 * every path reaches download, which posts status 0 progress on the way. All listener calls are
 * posted through the main looper's handler, so they run on the main thread in the order posted.
 */
package com.seldeno.app.utils.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.seldeno.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads a URL to a file on a background thread. Listener calls come on the main thread:
 * status 0 with progress, then 1 with the saved location or -1 with the error.
 */
public class HttpDownFileUtils {
    private static final HttpDownFileUtils INSTANCE = new HttpDownFileUtils();
    /**
     * At most two downloads run at once; further calls wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by both public methods, so ids are 1, 2, 3, … across all downloads, and a listener
     * used for several can tell them apart.
     */
    private final AtomicInteger ids = new AtomicInteger();

    public static HttpDownFileUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Saves into the phone's public folder of dirType (e.g. Environment.DIRECTORY_PICTURES,
     * DIRECTORY_MOVIES, DIRECTORY_DOWNLOADS), named after the URL's last path segment.
     */
    public void downFileFromServiceToPublicDir(String url, Context context, String dirType, OnFileDownListener listener) {
        int id = ids.incrementAndGet();
        // The queued task keeps only the application context, which outlives the caller's
        // activity.
        Context app = context.getApplicationContext();
        executor.execute(() -> {
            try {
                String name = fileNameOf(url);
                // From Android 10 the bytes go into a new MediaStore entry whose RELATIVE_PATH is
                // dirType itself; before that, into a file in the public directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeOf(name));
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirType);
                    ContentResolver resolver = app.getContentResolver();
                    Uri uri = resolver.insert(collectionOf(dirType), values);
                    if (uri == null) {
                        throw new IOException("MediaStore refused " + name);
                    }
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        if (out == null) {
                            throw new IOException("cannot write " + uri);
                        }
                        download(url, out, id, listener);
                    } catch (Exception e) {
                        resolver.delete(uri, null, null);
                        throw e;
                    }
                    // Progress posts carry counts; this one carries 0 and 0, with the content URI
                    // as data.
                    post(listener, 1, uri.toString(), id, 0, 0);
                } else {
                    File dir = Environment.getExternalStoragePublicDirectory(dirType);
                    File file = new File(dir, name);
                    // No existence check here, so a file of the same name in the public folder is
                    // replaced.
                    saveToFile(url, file, id, listener);
                    post(listener, 1, file.getAbsolutePath(), id, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                post(listener, -1, e, id, 0, 0);
            }
        });
    }

    /**
     * Saves into the app's own folder of dirType: under the external cache when toCache (where the
     * preview looks for originals), else under the app's external files. An existing file is kept
     * and reported as done unless replace.
     */
    public void downFileFromServiceToLocalDir2(String url, String dirType, String fileName, boolean toCache, boolean replace, OnFileDownListener listener) {
        int id = ids.incrementAndGet();
        Context app = MyApplication.getContext();
        executor.execute(() -> {
            try {
                // For toCache, dirType becomes a subfolder of the external cache, e.g. "Pictures"
                // gives cache/Pictures; otherwise the platform's files folder for that type is
                // used.
                File dir = toCache ? new File(app.getExternalCacheDir(), dirType) : app.getExternalFilesDir(dirType);
                File file = new File(dir, fileName);
                // An existing file with replace false skips the network entirely, yet still ends
                // in status 1.
                if (replace || !file.exists()) {
                    saveToFile(url, file, id, listener);
                }
                // The saved size goes as both current and total, e.g. 5000 and 5000 for a
                // 5000-byte file.
                post(listener, 1, file.getAbsolutePath(), id, file.length(), file.length());
            } catch (Exception e) {
                e.printStackTrace();
                post(listener, -1, e, id, 0, 0);
            }
        });
    }

    /**
     * Downloads into a temporary file first, so a failed download leaves no partial file behind.
     */
    private void saveToFile(String url, File file, int id, OnFileDownListener listener) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The temporary file sits beside the target, e.g. a.jpg.tmp for a.jpg, so the rename stays
        // in one directory.
        File tmp = new File(dir, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            download(url, out, id, listener);
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
        // The old file is removed first so the rename can take its place.
        if (file.exists()) {
            file.delete();
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot rename " + tmp);
        }
    }

    private void download(String url, OutputStream out, int id, OnFileDownListener listener) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // 15 s to connect, then 30 s allowed for each read.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            int code = conn.getResponseCode();
            // Any status outside 200–299 fails the download, e.g. a 404 throws "HTTP 404 for " and
            // the URL, before anything is written.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            // getContentLength gives -1 when the server sends no length or it exceeds the int
            // range; that -1 is passed on as the total.
            long total = conn.getContentLength();
            long done = 0;
            long lastPost = 0;
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    // Progress is posted at most every 200 ms; the first chunk always posts
                    // because lastPost starts at 0, and a chunk arriving within 200 ms of the last
                    // post is not reported by itself.
                    if (now - lastPost >= 200) {
                        lastPost = now;
                        post(listener, 0, null, id, done, total);
                    }
                }
            }
        } finally {
            // Runs on the error path too, so a non-2xx reply also releases the connection.
            conn.disconnect();
        }
    }

    /**
     * With no listener nothing is posted, but the download still runs.
     */
    private void post(OnFileDownListener listener, int status, Object data, int id, long cur, long total) {
        if (listener != null) {
            mainHandler.post(() -> listener.onFileDownStatus(status, data, id, cur, total));
        }
    }

    private static String fileNameOf(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        name = name == null ? null : new File(name).getName();
        return name == null || name.isEmpty() || name.equals("..") ? String.valueOf(System.currentTimeMillis()) : name;
    }

    /**
     * The extension is lowercased before lookup, e.g. "a.PNG" gives image/png; an unknown or
     * absent extension gives application/octet-stream.
     */
    private static String mimeTypeOf(String name) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(name);
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * Pictures maps to the images collection, Movies to video, any other type to Downloads on
     * Android 10 and later, else the external files collection.
     */
    private static Uri collectionOf(String dirType) {
        if (Environment.DIRECTORY_PICTURES.equals(dirType)) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        if (Environment.DIRECTORY_MOVIES.equals(dirType)) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
    }
}
