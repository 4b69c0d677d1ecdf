package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The stored VIP model has changed.
 */
public class ToggleVipModelEvent {

    public static void send() {
        EventBusUtil.post(new ToggleVipModelEvent());
    }
}
