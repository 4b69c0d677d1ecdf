/*
 * A list of coupons whose element type is AddCouponDetail.Content, so each entry's shape follows
 * that class.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The user's coupons.
 */
public class MyCouponList extends Result {

    private ArrayList<AddCouponDetail.Content> content;

    public ArrayList<AddCouponDetail.Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<AddCouponDetail.Content> content) {
        this.content = content;
    }
}
