/*
 * Watches every global layout of the activity's decor view and compares the window's visible
 * height with the height seen at the previous layout. A drop of more than 200 pixels is reported
 * as the keyboard showing, and a rise of more than 200 as it hiding, each with the size of the
 * change as its height.
 */
package com.t20000.lvji.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard shows or hides on a screen, from the change of its visible height.
 */
public class SoftKeyBoardListener {

    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = frame.height();
                // visibleHeight is 0 until the first layout, which only records a height. For
                // example, 1800 then 1000 reports onKeyBoardShow(800).
                if (visibleHeight != 0 && visibleHeight - height > 200) {
                    listener.onKeyBoardShow(visibleHeight - height);
                } else if (visibleHeight != 0 && height - visibleHeight > 200) {
                    listener.onKeyBoardHide(height - visibleHeight);
                }
                visibleHeight = height;
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {

        void onKeyBoardShow(int height);

        void onKeyBoardHide(int height);
    }
}
