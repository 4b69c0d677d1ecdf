package com.t20000.lvji.event.area;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes the area map's list of sub-scenic spots.
 */
public class ToggleAreaMapSubScenicListEvent {

    private boolean show;

    public static void send(boolean show) {
        ToggleAreaMapSubScenicListEvent event = new ToggleAreaMapSubScenicListEvent();
        event.show = show;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }
}
