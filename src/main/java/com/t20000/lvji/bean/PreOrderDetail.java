/*
 * Wraps a scenic guide's id, title, picture name and price in Content before purchase.
 */
package com.t20000.lvji.bean;

import java.io.Serializable;

/**
 * A scenic guide before it is bought: its name, picture and price.
 */
public class PreOrderDetail extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Content implements Serializable, so it can go through Java serialization apart from the
     * outer response; every field is a String, which is serializable too.
     */
    public static class Content implements Serializable {
        private String scenicId;
        private String title;
        private String picName;
        /**
         * price is text and needs parsing before any sum.
         */
        private String price;

        public String getScenicId() { return scenicId; }
        public void setScenicId(String scenicId) { this.scenicId = scenicId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPicName() { return picName; }
        public void setPicName(String picName) { this.picName = picName; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }
}
