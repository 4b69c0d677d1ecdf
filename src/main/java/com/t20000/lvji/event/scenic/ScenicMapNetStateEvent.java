package com.t20000.lvji.event.scenic;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Whether the scenic map shows its no-network bar. Posted sticky.
 */
public class ScenicMapNetStateEvent {

    private boolean show;

    public static void send(boolean show) {
        ScenicMapNetStateEvent event = new ScenicMapNetStateEvent();
        event.show = show;
        EventBusUtil.postSticky(event);
    }

    public boolean isShow() {
        return show;
    }
}
