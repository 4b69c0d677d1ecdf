package com.t20000.lvji.event.user;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The user info should be fetched again, after the profile or VIP state changed.
 */
public class RequestUserInfoEvent {

    public static void send() {
        EventBusUtil.post(new RequestUserInfoEvent());
    }
}
