/*
 * Holds a list of orders, each with its scenic id, title, count, prices, picture, state and
 * creation time. Only timestamp is numeric; every other field is text.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The user's orders of the states asked for, newest first.
 */
public class MyOrderList extends Result {

    /**
     * content may be null until set.
     */
    private ArrayList<MyOrder> content;

    public ArrayList<MyOrder> getContent() {
        return content;
    }

    public void setContent(ArrayList<MyOrder> content) {
        this.content = content;
    }

    /**
     * One order. The timestamp is when it was made (ms); beanCount is set for orders paid in
     * golden peas.
     */
    public static class MyOrder {
        private String id;
        private String scenicId;
        private String title;
        private String count;
        /**
         * A string that may be null, so check it before parsing.
         */
        private String beanCount;
        private String totalPrice;
        /**
         * The thumbnail is split into a name and a separate suffix, as in Circle.
         */
        private String picThumbName;
        private String picThumbSuffix;
        /**
         * state is a string code rather than an enum, so this class accepts any value.
         */
        private String state;
        /**
         * A primitive long, so an order never given a timestamp reads 0 rather than null, and new
         * java.util.Date(0) gives the start of the epoch.
         */
        private long timestamp;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getScenicId() { return scenicId; }
        public void setScenicId(String scenicId) { this.scenicId = scenicId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public String getBeanCount() { return beanCount; }
        public void setBeanCount(String beanCount) { this.beanCount = beanCount; }
        public String getTotalPrice() { return totalPrice; }
        public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
        public String getPicThumbName() { return picThumbName; }
        public void setPicThumbName(String picThumbName) { this.picThumbName = picThumbName; }
        public String getPicThumbSuffix() { return picThumbSuffix; }
        public void setPicThumbSuffix(String picThumbSuffix) { this.picThumbSuffix = picThumbSuffix; }
        public String getState() { return state; }
        public void setState(String state) { this.state = state; }
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    }
}
