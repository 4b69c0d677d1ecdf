package com.t20000.lvji.config.base;

/**
 * Makes a config of the given class.
 */
public class ConfigFactory {

    public static <T> T create(Class<T> cls) {
        try {
            return cls.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }
}
