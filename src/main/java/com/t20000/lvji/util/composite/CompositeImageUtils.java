package com.t20000.lvji.util.composite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.List;

/**
 * Composes several images into one square grid image: one fills it, up to four make two columns,
 * more make three.
 */
public class CompositeImageUtils {

    private static final CompositeImageUtils instance = new CompositeImageUtils();

    public static CompositeImageUtils getInstance() {
        return instance;
    }

    /** The stored property holding the avatar URLs a group's composed avatar was made from. */
    public String getSpKey(String roomId) {
        return "GroupAvatar." + roomId;
    }

    public Bitmap composite(List<Bitmap> images, int size) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.LTGRAY);
        int columns = images.size() == 1 ? 1 : images.size() <= 4 ? 2 : 3;
        int rows = (images.size() + columns - 1) / columns;
        int cell = size / columns;
        int top = (size - rows * cell) / 2;
        for (int i = 0; i < images.size(); i++) {
            int x = i % columns * cell;
            int y = top + i / columns * cell;
            canvas.drawBitmap(images.get(i), null, new Rect(x + 1, y + 1, x + cell - 1, y + cell - 1), null);
        }
        return result;
    }
}
