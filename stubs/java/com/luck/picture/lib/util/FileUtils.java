// Stand-in for FileUtils of the app's modified PictureSelector (com.luck.picture.lib.util), a class the served
// pictureselector AAR lacks: the folder compressed media are written to.
package com.luck.picture.lib.util;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** "compress" under the app's external files dir (internal files dir if there is none), created if missing. */
    public static String getCompressFilePath(Context context) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "compress");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
