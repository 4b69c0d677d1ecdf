/*
 * Drives the coupon exchange overlay: each send() posts a new event through EventBusUtil.
 * className names the screen whose overlay is meant, and wrapper carries the coupon.
 */
package com.t20000.lvji.event;

import com.t20000.lvji.bean.wrapper.GoldenPeaShopCouponWrapper;
import com.t20000.lvji.util.EventBusUtil;

/**
 * Shows the coupon exchange overlay of the screen named by className for a coupon, or hides it.
 */
public class ToggleExChangeCouponHolderEvent {

    private boolean show;
    private String className;
    private GoldenPeaShopCouponWrapper wrapper;

    /**
     * The two-argument form passes a null wrapper, so getWrapper() returns null for events sent
     * this way.
     */
    public static void send(boolean show, String className) {
        send(show, className, null);
    }

    public static void send(boolean show, String className, GoldenPeaShopCouponWrapper wrapper) {
        ToggleExChangeCouponHolderEvent event = new ToggleExChangeCouponHolderEvent();
        event.show = show;
        event.className = className;
        event.wrapper = wrapper;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }

    public String getClassName() {
        return className;
    }

    public GoldenPeaShopCouponWrapper getWrapper() {
        return wrapper;
    }
}
