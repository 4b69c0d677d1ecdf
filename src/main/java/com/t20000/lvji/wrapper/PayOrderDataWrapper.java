/*
 * Serializable holder for an order's price, good name, order id and scenic id, all kept as
 * strings. It is filled through a chained builder.
 */
package com.t20000.lvji.wrapper;

import java.io.Serializable;

/**
 * An order to pay, handed to the pay-type chooser.
 */
public class PayOrderDataWrapper implements Serializable {
    private String totalPrice;
    private String goodName;
    private String orderId;
    private String scenicId;

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * build returns this same instance rather than a copy. Setters called after build still
         * change the built object, and two builds give the same object.
         */
        private final PayOrderDataWrapper data = new PayOrderDataWrapper();

        public Builder setTotalPrice(String totalPrice) { data.totalPrice = totalPrice; return this; }
        public Builder setGoodName(String goodName) { data.goodName = goodName; return this; }
        public Builder setOrderId(String orderId) { data.orderId = orderId; return this; }
        public Builder setScenicId(String scenicId) { data.scenicId = scenicId; return this; }

        public PayOrderDataWrapper build() {
            return data;
        }
    }
}
