package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * A group chat's members have changed.
 */
public class RefreshMemberListEvent {

    public static void send() {
        EventBusUtil.post(new RefreshMemberListEvent());
    }
}
