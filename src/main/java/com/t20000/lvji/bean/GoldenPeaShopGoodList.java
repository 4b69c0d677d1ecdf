/*
 * Groups the user's pea balance with three offer lists in one Content. Plans bought with money
 * (VipBuy) carry only a price, VIP days bought with peas (VipExchange) carry a bean count, and
 * coupons (CouponExchange) carry both; each list has its own element type, so the three cannot be
 * mixed in one typed list.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The golden pea shop: VIP plans to buy, VIP days and coupons to exchange for peas, and the
 * user's bean count.
 */
public class GoldenPeaShopGoodList extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * haveBeans and every beanCount are strings; compare them only after parsing, as "90" is
         * less than "300" as numbers but greater as strings.
         */
        private String haveBeans;
        /**
         * Any of the three lists may be null until set.
         */
        private ArrayList<VipBuy> vipBuys;
        private ArrayList<VipExchange> vipExchanges;
        private ArrayList<CouponExchange> couponExchanges;

        public String getHaveBeans() { return haveBeans; }
        public void setHaveBeans(String haveBeans) { this.haveBeans = haveBeans; }
        public ArrayList<VipBuy> getVipBuys() { return vipBuys; }
        public void setVipBuys(ArrayList<VipBuy> vipBuys) { this.vipBuys = vipBuys; }
        public ArrayList<VipExchange> getVipExchanges() { return vipExchanges; }
        public void setVipExchanges(ArrayList<VipExchange> vipExchanges) { this.vipExchanges = vipExchanges; }
        public ArrayList<CouponExchange> getCouponExchanges() { return couponExchanges; }
        public void setCouponExchanges(ArrayList<CouponExchange> couponExchanges) { this.couponExchanges = couponExchanges; }
    }

    /**
     * A VIP plan bought with money: id, title and price, with no bean count.
     */
    public static class VipBuy {
        private String id;
        private String title;
        private String price;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }

    /**
     * Type "1" a year, "2" a month, "3" a day of VIP.
     */
    public static class VipExchange {
        private String id;
        private String title;
        private String type;
        /**
         * beanCount is the pea cost and dayCount the number of days, both as text; nothing in this
         * class ties dayCount to the type code.
         */
        private String beanCount;
        private String dayCount;
        /**
         * picName is a bare name with no suffix field, unlike the split name and suffix in Circle.
         */
        private String picName;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getBeanCount() { return beanCount; }
        public void setBeanCount(String beanCount) { this.beanCount = beanCount; }
        public String getDayCount() { return dayCount; }
        public void setDayCount(String dayCount) { this.dayCount = dayCount; }
        public String getPicName() { return picName; }
        public void setPicName(String picName) { this.picName = picName; }
    }

    /**
     * A coupon; one with exchange dates can be exchanged only between them.
     */
    public static class CouponExchange {
        private String id;
        private String title;
        private String description;
        /**
         * A coupon carries both a money price and a pea beanCount, each as text.
         */
        private String price;
        private String beanCount;
        /**
         * The exchange dates are strings and may be absent; this class does no date check, so any
         * window test falls to the code that reads them.
         */
        private String exchangeBeginDate;
        private String exchangeEndDate;
        private String picName;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getBeanCount() { return beanCount; }
        public void setBeanCount(String beanCount) { this.beanCount = beanCount; }
        public String getExchangeBeginDate() { return exchangeBeginDate; }
        public void setExchangeBeginDate(String exchangeBeginDate) { this.exchangeBeginDate = exchangeBeginDate; }
        public String getExchangeEndDate() { return exchangeEndDate; }
        public void setExchangeEndDate(String exchangeEndDate) { this.exchangeEndDate = exchangeEndDate; }
        public String getPicName() { return picName; }
        public void setPicName(String picName) { this.picName = picName; }
    }
}
