package com.t20000.lvji.util;

/**
 * Reads numbers from the server's strings; what is not a number reads as 0.
 */
public class Func {

    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float toFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
