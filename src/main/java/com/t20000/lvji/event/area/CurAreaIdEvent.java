package com.t20000.lvji.event.area;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The area whose map is open. Posted sticky.
 */
public class CurAreaIdEvent {

    private String areaId;

    public static void send(String areaId) {
        CurAreaIdEvent event = new CurAreaIdEvent();
        event.areaId = areaId;
        EventBusUtil.postSticky(event);
    }

    public String getAreaId() {
        return areaId;
    }
}
