/*
 * getEvent() returns a new instance, and its send() fills and posts that same instance, so callers
 * chain getEvent().send(show, bean).
 */
package com.t20000.lvji.event;

import com.t20000.lvji.bean.wrapper.GoldenPeaShopWrapper;
import com.t20000.lvji.util.EventBusUtil;

/**
 * Shows the VIP exchange overlay for a shop item, or hides it.
 */
public class ToggleExChangeVipHolderEvent {

    private boolean show;
    private GoldenPeaShopWrapper bean;

    /**
     * Creates a new event on each call; the class keeps no shared instance.
     */
    public static ToggleExChangeVipHolderEvent getEvent() {
        return new ToggleExChangeVipHolderEvent();
    }

    public void send(boolean show, GoldenPeaShopWrapper bean) {
        this.show = show;
        this.bean = bean;
        EventBusUtil.post(this);
    }

    public boolean isShow() {
        return show;
    }

    public GoldenPeaShopWrapper getBean() {
        return bean;
    }
}
