package com.seldeno.app.utils.download;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Storage lookups for files in the media store.
 */
public class FileSDCardUtil {
    private static final FileSDCardUtil INSTANCE = new FileSDCardUtil();

    public static FileSDCardUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The file path behind a content:// URI of the media store, as element 0; the URI's own path
     * when the store has no path for it.
     */
    public String[] getPathFromContentUri(Uri uri, Context context) {
        String path = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (path == null) {
            path = uri.getPath();
        }
        return new String[]{path};
    }
}
