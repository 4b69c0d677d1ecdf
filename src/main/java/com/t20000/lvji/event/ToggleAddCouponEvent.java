package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Shows or hides the add-coupon overlay of the screen named by className; without a name, that
 * of the screen last named.
 */
public class ToggleAddCouponEvent {

    private static String lastClassName;
    private boolean show;
    private String className;

    public static void send(boolean show) {
        send(show, lastClassName);
    }

    public static void send(boolean show, String className) {
        lastClassName = className;
        ToggleAddCouponEvent event = new ToggleAddCouponEvent();
        event.show = show;
        event.className = className;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }

    public String getClassName() {
        return className;
    }
}
