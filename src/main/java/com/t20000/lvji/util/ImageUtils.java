package com.t20000.lvji.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes bitmaps of views and saves bitmaps to files.
 */
public class ImageUtils {

    public static Bitmap view2Bitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap in the format, making the folder if needed; true when written.
     */
    public static boolean saveImage(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean saved = bitmap.compress(format, 100, out);
            out.close();
            return saved;
        } catch (IOException e) {
            return false;
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
    }
}
