/*
 * send() wraps an AMapLocation in a new event and posts it with postSticky; getLocation() returns
 * that same object, and this class makes no copy of it.
 */
package com.t20000.lvji.event.common;

import com.amap.api.location.AMapLocation;
import com.t20000.lvji.util.EventBusUtil;

/**
 * The device's newest location fix. Posted sticky.
 */
public class LocationInfoEvent {

    private AMapLocation location;

    public static void send(AMapLocation location) {
        LocationInfoEvent event = new LocationInfoEvent();
        event.location = location;
        EventBusUtil.postSticky(event);
    }

    public AMapLocation getLocation() {
        return location;
    }
}
