package com.t20000.lvji.bean;

import java.io.Serializable;

/**
 * The reply of a VIP purchase or card activation: the day the user's VIP now ends.
 */
public class ActivateVipCard extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content implements Serializable {
        private String totalVipEndDay;

        public String getTotalVipEndDay() { return totalVipEndDay; }
        public void setTotalVipEndDay(String totalVipEndDay) { this.totalVipEndDay = totalVipEndDay; }
    }
}
