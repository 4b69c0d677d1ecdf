package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * An order has moved to a new state ("3" cancelled, "7" pay time over).
 */
public class OrderStateUpdateEvent {

    private String orderId;
    private String state;

    public static void send(String orderId, String state) {
        OrderStateUpdateEvent event = new OrderStateUpdateEvent();
        event.orderId = orderId;
        event.state = state;
        EventBusUtil.post(event);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getState() {
        return state;
    }
}
