/*
 * Four strings for the pay page, held in a plain object that does not extend Result, so it carries
 * none of Result's members.
 */
package com.t20000.lvji.bean;

/**
 * What the pay page needs to buy a scenic guide anew ("pay").
 */
public class NewWebPayParams {
    private String scenicId;
    private String userId;
    private String userName;
    /**
     * phone is plain text with no format check here.
     */
    private String phone;

    public String getScenicId() { return scenicId; }
    public void setScenicId(String scenicId) { this.scenicId = scenicId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
