package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * A user has logged in.
 */
public class LoginEvent {

    public static void send() {
        EventBusUtil.post(new LoginEvent());
    }
}
