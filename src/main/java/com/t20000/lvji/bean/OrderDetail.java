/*
 * Holds one order and its buyer's name and phone inside Content, as strings throughout.
 */
package com.t20000.lvji.bean;

/**
 * One order with its buyer, as the pay page needs it.
 */
public class OrderDetail extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private String id;
        private String scenicId;
        private String title;
        /**
         * count, price and totalPrice are stored as given; nothing here computes totalPrice from
         * count and price, so they may disagree.
         */
        private String count;
        private String price;
        private String totalPrice;
        /**
         * userName and phone describe the buyer and are not checked here.
         */
        private String userName;
        private String phone;
        /**
         * beginUseDate is a date kept as text and not parsed here.
         */
        private String beginUseDate;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getScenicId() { return scenicId; }
        public void setScenicId(String scenicId) { this.scenicId = scenicId; }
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
    }
}
