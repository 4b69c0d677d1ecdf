package com.t20000.lvji.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times for display.
 */
public class TimeUtil {

    private static final TimeUtil instance = new TimeUtil();

    public static TimeUtil getInstance() {
        return instance;
    }

    public String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public String getTime(long millis) {
        return millis2String(millis, "yyyy-MM-dd");
    }
}
