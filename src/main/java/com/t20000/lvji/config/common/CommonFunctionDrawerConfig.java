/*
 * Keeps whether the drawer's common functions are expanded, stored as "1" or "0".
 */
package com.t20000.lvji.config.common;

import com.t20000.lvji.config.base.BaseConfig;

/**
 * Whether the drawer's common functions are shown expanded.
 */
public class CommonFunctionDrawerConfig extends BaseConfig {

    public static CommonFunctionDrawerConfig create() {
        return new CommonFunctionDrawerConfig();
    }

    public boolean isExpand() {
        return "1".equals(get("expand", "0"));
    }

    /**
     * Reads the flag, then writes its opposite, so two calls in a row return to the first state;
     * an unset flag reads as "0".
     */
    public void toggleDrawerState() {
        put("expand", isExpand() ? "0" : "1");
    }
}
