package com.t20000.lvji.util;

import com.t20000.lvji.AppContext;

/**
 * The user's stored switches for the guide.
 */
public class ConfigHelper {

    private static final ConfigHelper instance = new ConfigHelper();

    public static ConfigHelper getInstance() {
        return instance;
    }

    /**
     * Auto-explain: a spot's audio plays by itself when the user comes near it. On until turned off.
     */
    public boolean isAutoPlayOpen() {
        return "1".equals(AppContext.getProperty("ConfigHelper.autoPlay", "1"));
    }

    public void setAutoPlayOpen(boolean open) {
        AppContext.setProperty("ConfigHelper.autoPlay", open ? "1" : "0");
    }
}
