/*
 * Carries an update check's outcome to listeners: send() builds a new event, fills its three
 * fields and posts it through EventBusUtil.post.
 */
package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The result of an update check started by the named activity.
 */
public class CheckUpdateEvent {

    private boolean hasNew;
    /**
     * Holds the name of the activity that started the check, so a listener can match the result to
     * its own activity.
     */
    private String activityName;
    private boolean forceUpdate;

    public static void send(boolean hasNew, String activityName, boolean forceUpdate) {
        CheckUpdateEvent event = new CheckUpdateEvent();
        event.hasNew = hasNew;
        event.activityName = activityName;
        event.forceUpdate = forceUpdate;
        EventBusUtil.post(event);
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public String getActivityName() {
        return activityName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
