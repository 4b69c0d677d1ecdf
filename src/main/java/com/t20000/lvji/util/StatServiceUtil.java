package com.t20000.lvji.util;

import android.content.Context;

import com.t20000.lvji.base.util.LogUtil;

/**
 * Stand-in for the analytics service: events are only logged.
 */
public class StatServiceUtil {

    public static void onEvent(Context context, String eventId) {
        LogUtil.d("stat: " + eventId);
    }
}
