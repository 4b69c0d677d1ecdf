package com.t20000.lvji.manager;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.util.CacheUtil;

/**
 * The app's own caches.
 */
public class CacheManager {

    private final AppCacheUtils appCacheUtils = new AppCacheUtils();

    public AppCacheUtils getAppCacheUtils() {
        return appCacheUtils;
    }

    /**
     * What the in-app browser and downloads cache outside the image cache.
     */
    public static class AppCacheUtils {

        public void clear() {
            CacheUtil.deleteContents(AppContext.getInstance().getExternalCacheDir());
        }
    }
}
