/*
 * Wraps the account reply as a Result with one nested Content, whose three fields are all Strings.
 */
package com.t20000.lvji.bean;

/**
 * The account number, whether a password is set ("1") and the bound phone.
 */
public class AccountInfo extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private String travelSn;
        /**
         * Kept as text, so callers compare it with the string "1" instead of testing a boolean.
         */
        private String isSetPwd;
        private String phone;

        public String getTravelSn() { return travelSn; }
        public void setTravelSn(String travelSn) { this.travelSn = travelSn; }
        public String getIsSetPwd() { return isSetPwd; }
        public void setIsSetPwd(String isSetPwd) { this.isSetPwd = isSetPwd; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
    }
}
