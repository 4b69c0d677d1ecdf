/*
 * Hands a composed group avatar to listeners: send() puts the group id and bitmap in a new event
 * and posts it through EventBusUtil, and the two getters return them as they were passed.
 */
package com.t20000.lvji.event;

import android.graphics.Bitmap;

import com.t20000.lvji.util.EventBusUtil;

/**
 * A group's avatar has been composed from its members' avatars.
 */
public class CompositeImageEvent {

    private String groupId;
    private Bitmap compositeBitmap;

    public static void send(String groupId, Bitmap compositeBitmap) {
        CompositeImageEvent event = new CompositeImageEvent();
        event.groupId = groupId;
        event.compositeBitmap = compositeBitmap;
        EventBusUtil.post(event);
    }

    public String getGroupId() {
        return groupId;
    }

    public Bitmap getCompositeBitmap() {
        return compositeBitmap;
    }
}
