/*
 * Holds one currency pair and its rate, all as strings inside Content.
 */
package com.t20000.lvji.bean;

/**
 * How many units of one currency (to) one unit of another (from) is worth.
 */
public class ExchangeRate extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private String from;
        private String to;
        /**
         * rate is text; to convert, parse it and multiply: 100 units of from at rate "6.5" make
         * 650 units of to.
         */
        private String rate;

        public String getFrom() { return from; }
        public void setFrom(String from) { this.from = from; }
        public String getTo() { return to; }
        public void setTo(String to) { this.to = to; }
        public String getRate() { return rate; }
        public void setRate(String rate) { this.rate = rate; }
    }
}
