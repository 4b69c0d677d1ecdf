package com.t20000.lvji.event.common;

import com.amap.api.location.AMapLocation;

/**
 * The device's latest location fix.
 */
public class LocationInfoEvent {

    private AMapLocation location;

    public AMapLocation getLocation() {
        return location;
    }
}
