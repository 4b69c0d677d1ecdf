/*
 * Tells listeners which order went: send() puts the order id in a new event and posts it through
 * EventBusUtil.
 */
package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * An order has been deleted.
 */
public class OrderDeleteEvent {

    private String orderId;

    public static void send(String orderId) {
        OrderDeleteEvent event = new OrderDeleteEvent();
        event.orderId = orderId;
        EventBusUtil.post(event);
    }

    public String getOrderId() {
        return orderId;
    }
}
