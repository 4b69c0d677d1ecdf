package com.t20000.lvji.util;

import android.content.Context;

/**
 * Finds the app's resources by name.
 */
public class ResourceUtil {

    /** The mipmap of that name, or 0. */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
