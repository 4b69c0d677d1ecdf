/*
 * send() posts a new event through postSticky, and getEvent() fetches that sticky event back
 * through EventBusUtil, for callers that read the id instead of subscribing.
 */
package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The scenic whose map is open. Posted sticky.
 */
public class CurScenicIdEvent {

    private String scenicId;

    public static void send(String scenicId) {
        CurScenicIdEvent event = new CurScenicIdEvent();
        event.scenicId = scenicId;
        EventBusUtil.postSticky(event);
    }

    public static CurScenicIdEvent getEvent() {
        return EventBusUtil.getStickyEvent(CurScenicIdEvent.class);
    }

    public String getScenicId() {
        return scenicId;
    }
}
