/*
 * Turns QR code text into a bean with fastjson and back, and parse rejects text that holds no
 * group with a room id.
 */
package com.t20000.lvji.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.t20000.lvji.AppException;

/**
 * What a group chat's QR code holds: the group, who invites and until when (epoch millis), as
 * JSON.
 */
public class GroupChatQrCodeBean {

    private LvJiGroupChat lvJiGroupChat;

    public LvJiGroupChat getLvJiGroupChat() { return lvJiGroupChat; }
    public void setLvJiGroupChat(LvJiGroupChat lvJiGroupChat) { this.lvJiGroupChat = lvJiGroupChat; }

    /**
     * Any RuntimeException from fastjson is wrapped in AppException, and a null result, a missing
     * group or an empty roomId also throw it, so a returned bean always has a non-empty roomId.
     * For example {"lvJiGroupChat":{"roomId":"r1"}} passes, while {} throws.
     */
    public static GroupChatQrCodeBean parse(String str) throws AppException {
        GroupChatQrCodeBean bean;
        try {
            bean = JSON.parseObject(str, GroupChatQrCodeBean.class);
        } catch (RuntimeException e) {
            throw new AppException(e);
        }
        if (bean == null || bean.lvJiGroupChat == null || TextUtils.isEmpty(bean.lvJiGroupChat.roomId)) {
            throw new AppException("not a group chat code: " + str);
        }
        return bean;
    }

    /**
     * Serializes this bean with fastjson, so a bean with a non-empty roomId comes back through
     * parse.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class LvJiGroupChat {
        private String roomId;
        private String inviterId;
        /**
         * expirationTime is a string that parse does not check, so an expired code still parses.
         */
        private String expirationTime;

        public String getRoomId() { return roomId; }
        public void setRoomId(String roomId) { this.roomId = roomId; }
        public String getInviterId() { return inviterId; }
        public void setInviterId(String inviterId) { this.inviterId = inviterId; }
        public String getExpirationTime() { return expirationTime; }
        public void setExpirationTime(String expirationTime) { this.expirationTime = expirationTime; }
    }
}
