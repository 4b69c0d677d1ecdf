package com.t20000.lvji.util;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's folders for saved images and downloaded videos, and files read for upload.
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

    /** Reads the stream to its end, closes it, and gives its bytes as Base64 for a form. */
    public static String base64(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
