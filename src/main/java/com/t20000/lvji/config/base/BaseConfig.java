package com.t20000.lvji.config.base;

import com.t20000.lvji.AppContext;

/**
 * A small group of stored settings, each kept as a property under the config's own prefix.
 */
public class BaseConfig {

    protected String get(String key, String def) {
        return AppContext.getProperty(getClass().getSimpleName() + "." + key, def);
    }

    protected void put(String key, String value) {
        AppContext.setProperty(getClass().getSimpleName() + "." + key, value);
    }
}
