package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Golden peas have been exchanged for a VIP or a coupon.
 */
public class ExChangeSuccessEvent {

    public static void send() {
        EventBusUtil.post(new ExChangeSuccessEvent());
    }
}
