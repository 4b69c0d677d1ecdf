package com.t20000.lvji.event.scenic;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes the scenic's profile panel. Posted sticky.
 */
public class ToggleScenicMapProfileEvent {

    private boolean open;

    public static void send(boolean open) {
        ToggleScenicMapProfileEvent event = new ToggleScenicMapProfileEvent();
        event.open = open;
        EventBusUtil.postSticky(event);
    }

    public boolean isOpen() {
        return open;
    }
}
