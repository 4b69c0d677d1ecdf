package com.t20000.lvji.util;

import com.bumptech.glide.Glide;
import com.t20000.lvji.AppContext;

import java.io.File;

/**
 * Clears what browsing leaves behind. Both calls do disk work: call them off the main thread.
 */
public class CacheUtil {

    public static void clearImageDiskCache() {
        Glide.get(AppContext.getInstance()).clearDiskCache();
    }

    public static void clearCacheDir() {
        deleteContents(AppContext.getInstance().getCacheDir());
    }

    public static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
