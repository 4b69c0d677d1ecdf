/*
 * Holds, as plain strings, what a pay page shows for an order being paid again: the order's id and
 * title, count, price and total price, the buyer's name and phone, the first day of use, and a
 * picture given as a name and a suffix. It only stores values; nothing in it checks them or
 * computes them.
 */
package com.t20000.lvji.bean;

/**
 * What the pay page needs to pay an order already made ("rePay").
 */
public class ReWebPayParams {
    private String id;
    private String title;
    /**
     * Count and both prices are kept as text, so nothing here checks that totalPrice equals count
     * times price.
     */
    private String count;
    private String price;
    private String totalPrice;
    private String userName;
    private String phone;
    private String beginUseDate;
    /**
     * The picture comes as a name and a suffix, each set on its own, and both stay null until set.
     */
    private String picName;
    private String picSuffix;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getTotalPrice() { return totalPrice; }
    public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getBeginUseDate() { return beginUseDate; }
    public void setBeginUseDate(String beginUseDate) { this.beginUseDate = beginUseDate; }
    public String getPicName() { return picName; }
    public void setPicName(String picName) { this.picName = picName; }
    public String getPicSuffix() { return picSuffix; }
    public void setPicSuffix(String picSuffix) { this.picSuffix = picSuffix; }
}
