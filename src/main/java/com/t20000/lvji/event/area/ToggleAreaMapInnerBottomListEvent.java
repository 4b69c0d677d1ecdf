package com.t20000.lvji.event.area;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes a panel of the inner bottom bar: 0 routes, 1 sub-scenic spots, 2 voice types.
 * Posted sticky.
 */
public class ToggleAreaMapInnerBottomListEvent {

    private int type;
    private boolean show;

    public static void send(int type, boolean show) {
        ToggleAreaMapInnerBottomListEvent event = new ToggleAreaMapInnerBottomListEvent();
        event.type = type;
        event.show = show;
        EventBusUtil.postSticky(event);
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }
}
