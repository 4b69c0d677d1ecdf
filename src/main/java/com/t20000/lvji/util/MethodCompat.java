package com.t20000.lvji.util;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Newer platform methods with a fallback for older versions.
 */
public class MethodCompat {

    private static final AtomicInteger nextViewId = new AtomicInteger(1);

    /**
     * An id no other view of the app uses (aapt's ids start at 0x7f000000).
     */
    public static int generateViewId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        }
        return nextViewId.getAndIncrement();
    }
}
