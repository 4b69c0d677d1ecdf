package com.t20000.lvji.event.area;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes the area map's voice type card.
 */
public class ToggleAreaMapVoiceTypeListEvent {

    private boolean show;

    public static void send(boolean show) {
        ToggleAreaMapVoiceTypeListEvent event = new ToggleAreaMapVoiceTypeListEvent();
        event.show = show;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }
}
