package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The deep link has been dealt with: its screen closes.
 */
public class CloseMLinksActivityEvent {

    public static void send() {
        EventBusUtil.post(new CloseMLinksActivityEvent());
    }
}
