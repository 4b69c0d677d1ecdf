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

    /**
     * A time given in milliseconds as the server sends it, e.g. "1714536000000" → "2024-05-01";
     * anything else is shown as it is.
     */
    public String getTime(String millis) {
        try {
            return getTime(Long.parseLong(millis));
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}
