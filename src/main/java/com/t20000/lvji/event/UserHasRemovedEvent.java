package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The user has been removed from the group chat: its screens close.
 */
public class UserHasRemovedEvent {

    public static void send() {
        EventBusUtil.post(new UserHasRemovedEvent());
    }
}
