/*
 * send() makes a new event that holds only the show flag and posts it through EventBusUtil.post,
 * not through postSticky as the route card's render event is.
 */
package com.t20000.lvji.event.area;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes the area map's route card.
 */
public class ToggleAreaMapRouteListEvent {

    private boolean show;

    public static void send(boolean show) {
        ToggleAreaMapRouteListEvent event = new ToggleAreaMapRouteListEvent();
        event.show = show;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }
}
