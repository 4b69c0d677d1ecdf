/*
 * Maps the cancel-reasons reply: a Result whose content is a plain list of Reason beans.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The reasons a user may give for cancelling an order.
 */
public class CancelOrderReasonList extends Result {

    private ArrayList<Reason> content;

    public ArrayList<Reason> getContent() {
        return content;
    }

    public void setContent(ArrayList<Reason> content) {
        this.content = content;
    }

    /**
     * Pairs an id with the reason's text.
     */
    public static class Reason {
        private String id;
        private String reason;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getReason() { return reason; }
        public void setReason(String reason) { this.reason = reason; }
    }
}
