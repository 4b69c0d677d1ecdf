/*
 * send() builds a new event that holds only the show flag and posts it through EventBusUtil;
 * isShow() returns that flag.
 */
package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes the scenic's language choice.
 */
public class ToggleScenicLanguageHolderEvent {

    private boolean show;

    public static void send(boolean show) {
        ToggleScenicLanguageHolderEvent event = new ToggleScenicLanguageHolderEvent();
        event.show = show;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }
}
