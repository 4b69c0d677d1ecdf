/*
 * Wraps two strings in Content, read through getContent once it is set.
 */
package com.t20000.lvji.bean;

/**
 * The user's VIP after an exchange: days left and the end day.
 */
public class ExchangeVip extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * totalVipDays is a count kept as text and totalVipEndDay a day kept as text; neither is
         * parsed or checked against the other here.
         */
        private String totalVipDays;
        private String totalVipEndDay;

        public String getTotalVipDays() { return totalVipDays; }
        public void setTotalVipDays(String totalVipDays) { this.totalVipDays = totalVipDays; }
        public String getTotalVipEndDay() { return totalVipEndDay; }
        public void setTotalVipEndDay(String totalVipEndDay) { this.totalVipEndDay = totalVipEndDay; }
    }
}
