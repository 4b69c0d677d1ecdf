package com.t20000.lvji.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders for saved images and downloaded videos.
 */
public class FileUtils {

    public static boolean checkSDExists() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getImageDir(Context context) {
        return dir(context, "image");
    }

    public static String getVideoDir(Context context) {
        return dir(context, "video");
    }

    private static String dir(Context context, String name) {
        File base = checkSDExists() ? context.getExternalFilesDir(null) : null;
        File dir = new File(base == null ? context.getFilesDir() : base, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getOfflineDir(Context context) {
        return dir(context, "offline");
    }
}
