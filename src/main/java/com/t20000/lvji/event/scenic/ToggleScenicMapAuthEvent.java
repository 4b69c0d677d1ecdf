/*
 * send() posts a new event that holds only the show flag through EventBusUtil.post; isShow() reads
 * the flag back.
 */
package com.t20000.lvji.event.scenic;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes the scenic map's auth panel.
 */
public class ToggleScenicMapAuthEvent {

    private boolean show;

    public static void send(boolean show) {
        ToggleScenicMapAuthEvent event = new ToggleScenicMapAuthEvent();
        event.show = show;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }
}
