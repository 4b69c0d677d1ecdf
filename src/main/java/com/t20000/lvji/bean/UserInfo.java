/*
 * Holds the user reply: Result's status and message, plus one Content with profile fields, VIP
 * fields and order counts, all as strings. The three helpers on the outer class read VIP state
 * through content and guard against content being null. isVip gives false in that case, and the
 * other two give null. No method changes the data.
 */
package com.t20000.lvji.bean;

/**
 * The user's profile, VIP state and order counts, as getUserInfo and the logins reply.
 */
public class UserInfo extends Result {

    /**
     * Null until setContent runs, which is why each helper below checks it first.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * True only for the exact text "1"; with content null, or isVip "0", null or " 1", it gives
     * false.
     */
    public boolean isVip() {
        return content != null && "1".equals(content.getIsVip());
    }

    /**
     * Gives null rather than "" when content is missing; VipConfig.updateVipState turns such a
     * null into "" when it stores it.
     */
    public String getVipDays() {
        return content == null ? null : content.getVipDays();
    }

    public String getVipEndDate() {
        return content == null ? null : content.getVipEndDate();
    }

    /**
     * Every field here stays null until its setter runs, and none of them is parsed or checked.
     */
    public static class Content {
        private String id;
        private String travelSn;
        private String nickname;
        private String phone;
        private String picName;
        private String sex;
        private String age;
        private String cityId;
        private String cityName;
        private String sign;
        /**
         * isSetPwd, like isVip, is a flag kept as text.
         */
        private String isSetPwd;
        private String isVip;
        private String vipDays;
        private String vipEndDate;
        /**
         * VipConfig.Model.isCleanModel compares this value to "1", so any other value, null
         * included, is not the clean model.
         */
        private String vipModel;
        /**
         * The two order counts are strings, so a screen that needs numbers must parse them.
         */
        private String waitPayCount;
        private String waitAuthCount;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTravelSn() { return travelSn; }
        public void setTravelSn(String travelSn) { this.travelSn = travelSn; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getPicName() { return picName; }
        public void setPicName(String picName) { this.picName = picName; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getAge() { return age; }
        public void setAge(String age) { this.age = age; }
        public String getCityId() { return cityId; }
        public void setCityId(String cityId) { this.cityId = cityId; }
        public String getCityName() { return cityName; }
        public void setCityName(String cityName) { this.cityName = cityName; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getIsSetPwd() { return isSetPwd; }
        public void setIsSetPwd(String isSetPwd) { this.isSetPwd = isSetPwd; }
        public String getIsVip() { return isVip; }
        public void setIsVip(String isVip) { this.isVip = isVip; }
        public String getVipDays() { return vipDays; }
        public void setVipDays(String vipDays) { this.vipDays = vipDays; }
        public String getVipEndDate() { return vipEndDate; }
        public void setVipEndDate(String vipEndDate) { this.vipEndDate = vipEndDate; }
        public String getVipModel() { return vipModel; }
        public void setVipModel(String vipModel) { this.vipModel = vipModel; }
        public String getWaitPayCount() { return waitPayCount; }
        public void setWaitPayCount(String waitPayCount) { this.waitPayCount = waitPayCount; }
        public String getWaitAuthCount() { return waitAuthCount; }
        public void setWaitAuthCount(String waitAuthCount) { this.waitAuthCount = waitAuthCount; }
    }
}
