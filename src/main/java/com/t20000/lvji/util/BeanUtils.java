package com.t20000.lvji.util;

import android.text.TextUtils;

/**
 * Checks on the server's string fields.
 */
public class BeanUtils {

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }
}
