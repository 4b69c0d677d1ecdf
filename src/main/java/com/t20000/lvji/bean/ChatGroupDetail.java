/*
 * Maps the group chat reply: a Result with one Content of flat fields.
 */
package com.t20000.lvji.bean;

/**
 * One group chat: its name, owner, member count and QR code payload with its validity in days.
 */
public class ChatGroupDetail extends Result {

    private Content content;

    public Content getContent() { return content; }
    public void setContent(Content content) { this.content = content; }

    public static class Content {
        private String id;
        private String name;
        /**
         * A String like a member's userId, so the two can be compared as text.
         */
        private String ownerId;
        /**
         * Text, not a number; parse it before doing any arithmetic.
         */
        private String memberCount;
        private String qrCode;
        /**
         * The only int field, a count of days, so it needs no parsing; it is 0 when the reply
         * leaves it out.
         */
        private int qrCodeEndDate;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getOwnerId() { return ownerId; }
        public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
        public String getMemberCount() { return memberCount; }
        public void setMemberCount(String memberCount) { this.memberCount = memberCount; }
        public String getQrCode() { return qrCode; }
        public void setQrCode(String qrCode) { this.qrCode = qrCode; }
        public int getQrCodeEndDate() { return qrCodeEndDate; }
        public void setQrCodeEndDate(int qrCodeEndDate) { this.qrCodeEndDate = qrCodeEndDate; }
    }
}
