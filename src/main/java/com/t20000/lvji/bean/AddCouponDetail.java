/*
 * Maps the coupon reply: a Result whose single Content holds the coupon's title, price and
 * description as strings.
 */
package com.t20000.lvji.bean;

import java.io.Serializable;

/**
 * The coupon a code has added to the user's.
 */
public class AddCouponDetail extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Serializable, so the content can be stored in a Bundle or Intent extra.
     */
    public static class Content implements Serializable {
        private String title;
        /**
         * Kept as a String; parse it before doing any arithmetic.
         */
        private String price;
        private String description;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
    }
}
