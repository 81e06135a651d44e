/*
 * Gallery saving depends on the Android version. From Android 10 (Q), a MediaStore row is inserted
 * and the bytes are streamed into its URI. Before that, the file is written into the public
 * Pictures folder and then passed to the media scanner. save2Album and saveImageToPhone(Bitmap) go
 * through insertImage and show a toast with the result. The two File variants instead return a
 * boolean and leave the version choice to the caller. Share images go to the cache folder "share",
 * and getFileUri exposes files through the FileProvider.
 */
package com.seldeno.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.seldeno.app.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: text files, bitmaps, share files and saving pictures to the phone's gallery.
 */
public class FileUtils {
    /** Same authority as UpdateManager's FileProvider. */
    private static final String AUTHORITY_SUFFIX = ".FileProvider";

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // "Label" is only the clip's description. The plain text content is what gets pasted.
            cm.setPrimaryClip(ClipData.newPlainText("Label", content));
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returns the drawable's own bitmap instance rather than a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic size is -1 for drawables that have none. Clamping to 1 keeps createBitmap from
        // receiving a size of zero or less.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmap(String path) {
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A content:// URI for sharing the file with WeChat (which is granted read access), or the file
     * path when no FileProvider covers it.
     */
    public static String getFileUri(Context context, File file) {
        try {
            // The authority is the package name plus ".FileProvider". getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths, and
            // that case falls back to the plain path below.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        } catch (IllegalArgumentException e) {
            return file.getAbsolutePath();
        }
    }

    /**
     * Path for a picture in the public Pictures folder, e.g. a downloaded album photo.
     */
    public static String getImageFilePathPublicDisk(Context context, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the path is returned even if the folder
            // could not be created.
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * The file's text (UTF-8), or null when it cannot be read.
     */
    public static String readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length at open time. The loop stops when the
            // buffer is full or read returns 0 or less, and off counts the bytes actually read.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            // Decodes only the bytes actually read, so a file that shrank after opening yields its
            // shorter text.
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeFile(File file, String content) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Missing parent folders are created first, so that FileOutputStream does not fail
            // because a directory is absent.
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file, so the old content is replaced, not
        // appended to.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves a picture shown from imageUrl into the gallery and tells the user the outcome.
     */
    public static void save2Album(Bitmap bitmap, String imageUrl) {
        Context context = MyApplication.getContext();
        // The name comes from the last path segment of the URL. For a path ending in
        // /img/photo.png?w=100 this gives "photo.png", because the query is not part of the path.
        String name = imageUrl == null ? null : Uri.parse(imageUrl).getLastPathSegment();
        if (name != null) {
            // getLastPathSegment decodes %2F. Taking File.getName keeps only the part after the
            // last '/', so "a/b.jpg" becomes "b.jpg".
            name = new File(name).getName();
        }
        // Empty, "." and ".." names fall back to "<millis>.jpg". A name without a dot, such as
        // "photo", becomes "photo.jpg".
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = System.currentTimeMillis() + ".jpg";
        } else if (!name.contains(".")) {
            name = name + ".jpg";
        }
        ToastUtils.show(insertImage(context, bitmap, name) ? "图片保存成功" : "图片保存失败");
    }

    /**
     * Writes the bitmap to a JPEG in the cache (folder "share"), to be compressed and shared.
     */
    public static File saveBitmapFile2(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each share its own file name.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Saves a poster into the gallery and tells the user the outcome.
     */
    public static void saveImageToPhone(Context context, Bitmap bitmap) {
        // A null bitmap short-circuits to the failure toast without calling insertImage.
        boolean saved = bitmap != null && insertImage(context, bitmap, System.currentTimeMillis() + ".jpg");
        ToastUtils.show(saved ? "图片保存成功" : "图片保存失败");
    }

    /**
     * Copies a downloaded picture into the gallery through MediaStore (Android 10 and later).
     */
    public static boolean saveImageToPhone(Context context, File file) {
        ContentValues values = new ContentValues();
        // The millisecond prefix keeps repeated saves of the same file apart, as in
        // "<millis>_photo.png".
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "_" + file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeTypeOf(file));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH is available only from Q. On earlier versions the row goes to
            // MediaStore's default image location.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row, and then nothing is written.
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            // openOutputStream can return null, so that case is treated as a failure.
            if (out == null) {
                return false;
            }
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies a downloaded picture into the public Pictures folder and has the media scanner index
     * it (Android 9 and earlier).
     */
    public static boolean saveImageToPhoneAndroid9(Context context, File file) {
        File target = new File(getImageFilePathPublicDisk(context, System.currentTimeMillis() + "_" + file.getName()));
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // scanFile works asynchronously, so true is returned before the picture is indexed.
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return true;
    }

    private static boolean insertImage(Context context, Bitmap bitmap, String displayName) {
        // Below Q the JPEG is written straight to a file in the public Pictures folder, and the
        // scanner is asked to index it afterwards.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File target = new File(getImageFilePathPublicDisk(context, displayName));
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
            return true;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Success requires both an open stream and compress returning true.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String mimeTypeOf(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, without allocating pixels. outMimeType
        // stays null for undecodable data, and then "image/jpeg" is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options.outMimeType != null ? options.outMimeType : "image/jpeg";
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at end of stream, and each chunk writes only its n bytes.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
