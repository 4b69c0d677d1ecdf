package com.t20000.lvji.wrapper;

import com.t20000.lvji.bean.CreateVipOrder;

import java.io.Serializable;

/**
 * A VIP order to pay at the cashier desk: the order, the VIP plan and the coupon used.
 */
public class VipPayDataWrapper implements Serializable {
    private CreateVipOrder.Content order;
    private String id;
    private String couponId;

    public static Builder getBuilder() {
        return new Builder();
    }

    public CreateVipOrder.Content getOrder() {
        return order;
    }

    public static class Builder {
        private final VipPayDataWrapper data = new VipPayDataWrapper();

        public Builder setOrder(CreateVipOrder order) { data.order = order.getContent(); return this; }
        public Builder setId(String id) { data.id = id; return this; }
        public Builder setCouponId(String couponId) { data.couponId = couponId; return this; }

        public VipPayDataWrapper build() {
            return data;
        }
    }
}
