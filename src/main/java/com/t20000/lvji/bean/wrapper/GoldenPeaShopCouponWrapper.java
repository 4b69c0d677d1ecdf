/*
 * Pairs a golden pea shop coupon with the user's bean count, kept as text, for one row of the
 * shop.
 */
package com.t20000.lvji.bean.wrapper;

import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.bean.ObjectWrapper;

/**
 * A coupon of the golden pea shop with the user's bean count.
 */
public class GoldenPeaShopCouponWrapper extends ObjectWrapper {

    private final String haveBeans;

    public GoldenPeaShopCouponWrapper(GoldenPeaShopGoodList.CouponExchange coupon, String haveBeans) {
        super(coupon);
        this.haveBeans = haveBeans;
    }

    public String getHaveBeans() {
        return haveBeans;
    }

    /**
     * The cast relies on the object given to the constructor, which is typed CouponExchange.
     */
    public String getPicName() {
        return ((GoldenPeaShopGoodList.CouponExchange) getObject()).getPicName();
    }
}
