/*
 * Pairs the pea balance with a list of history entries inside Content.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The user's golden pea balance and one page of its history, newest first.
 */
public class MyGoldenPeaList extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * haveBeans is the balance as text, held apart from the entries; it is not summed from
         * them here.
         */
        private String haveBeans;
        private ArrayList<MyGoldenPea> beanDetails;

        public String getHaveBeans() { return haveBeans; }
        public void setHaveBeans(String haveBeans) { this.haveBeans = haveBeans; }
        public ArrayList<MyGoldenPea> getBeanDetails() { return beanDetails; }
        public void setBeanDetails(ArrayList<MyGoldenPea> beanDetails) { this.beanDetails = beanDetails; }
    }

    /**
     * Peas gained ("+5") or spent ("-100"), what for and when.
     */
    public static class MyGoldenPea {
        private String title;
        /**
         * beanCount keeps its sign in the text; Integer.parseInt reads "+5" as 5 and "-100" as
         * -100, so the sign needs no separate handling once parsed.
         */
        private String beanCount;
        private String createTime;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getBeanCount() { return beanCount; }
        public void setBeanCount(String beanCount) { this.beanCount = beanCount; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }
}
