/*
 * Carries a VIP exchange's result to its success overlay: getEvent() makes a new instance, and
 * send() sets show, the shop item and the exchange result on it before posting it through
 * EventBusUtil.
 */
package com.t20000.lvji.event;

import com.t20000.lvji.bean.ExchangeVip;
import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.util.EventBusUtil;

/**
 * Shows the overlay that tells of a VIP exchanged for golden peas, or hides it.
 */
public class ToggleExChangeVipSuccessHolderEvent {

    private boolean show;
    private GoldenPeaShopGoodList.VipExchange vipExchange;
    private ExchangeVip exchangeVip;

    public static ToggleExChangeVipSuccessHolderEvent getEvent() {
        return new ToggleExChangeVipSuccessHolderEvent();
    }

    /**
     * Calling send() again on the same instance overwrites all three fields and posts the instance
     * again.
     */
    public void send(boolean show, GoldenPeaShopGoodList.VipExchange vipExchange, ExchangeVip exchangeVip) {
        this.show = show;
        this.vipExchange = vipExchange;
        this.exchangeVip = exchangeVip;
        EventBusUtil.post(this);
    }

    public boolean isShow() {
        return show;
    }

    public GoldenPeaShopGoodList.VipExchange getVipExchange() {
        return vipExchange;
    }

    public ExchangeVip getExchangeVip() {
        return exchangeVip;
    }
}
