/*
 * Wraps the id, title, total price and creation time of a newly made VIP order in a Content object
 * held below Result.
 */
package com.t20000.lvji.bean;

import java.io.Serializable;

/**
 * A VIP order just made, still to pay.
 */
public class CreateVipOrder extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Content implements Serializable, so the order can be handed on through Java serialization on
     * its own; totalPrice stays a string and needs parsing for any sum.
     */
    public static class Content implements Serializable {
        private String id;
        private String title;
        private String totalPrice;
        private String createTime;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTotalPrice() { return totalPrice; }
        public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }
}
