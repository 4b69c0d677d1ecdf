package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * A user has logged out.
 */
public class LogoutEvent {

    public static void send() {
        EventBusUtil.post(new LogoutEvent());
    }
}
