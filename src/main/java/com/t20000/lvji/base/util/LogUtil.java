/*
 * Wraps android.util.Log so callers pass only a message; v, d and e go to the verbose, debug and
 * error levels.
 */
package com.t20000.lvji.base.util;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogUtil {

    private static final String TAG = "lvji";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
