package com.t20000.lvji.event.area;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes the area map's area service panel.
 */
public class ToggleAreaMapAreaServiceEvent {

    private boolean show;

    public static void send(boolean show) {
        ToggleAreaMapAreaServiceEvent event = new ToggleAreaMapAreaServiceEvent();
        event.show = show;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }
}
