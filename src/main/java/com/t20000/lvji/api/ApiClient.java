package com.t20000.lvji.api;

import com.t20000.lvji.AppConfig;
import com.t20000.lvji.AppContext;

/**
 * Where the server is: its address is a stored setting, so it can point at any machine.
 */
public class ApiClient {

    private static Api api;

    public static Api getApi() {
        if (api == null) {
            api = new Api();
        }
        return api;
    }

    public static String getBaseUrl() {
        return AppContext.getProperty(AppConfig.KEY_API_BASE_URL, AppConfig.DEFAULT_API_BASE_URL);
    }

    public static String getFileUrl(String fileName) {
        return getBaseUrl() + "/file/" + fileName;
    }

    public static String getDownloadUrl(String fileName) {
        return getBaseUrl() + "/download/" + fileName;
    }
}
