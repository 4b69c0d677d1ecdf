package com.t20000.lvji;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of live activities, kept by BaseActivity.
 */
public class AppManager {

    private static final Stack<Activity> activities = new Stack<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest live activity of the given class, or null.
     */
    public static Activity getActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(cls)) {
                return activities.get(i);
            }
        }
        return null;
    }
}
