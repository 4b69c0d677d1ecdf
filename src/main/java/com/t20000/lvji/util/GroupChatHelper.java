package com.t20000.lvji.util;

import android.content.Context;

import com.t20000.lvji.AppConfig;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.bean.ChatGroupMemberList;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.UserHasRemovedEvent;

/**
 * The group chat member list last fetched, for the screens of that group, and the group chat
 * screens' handling of failed replies.
 */
public class GroupChatHelper {

    private static final GroupChatHelper instance = new GroupChatHelper();
    private ChatGroupMemberList memberList;

    public static GroupChatHelper getInstance() {
        return instance;
    }

    public ChatGroupMemberList getMemberList() {
        return memberList;
    }

    public void setMemberList(ChatGroupMemberList memberList) {
        this.memberList = memberList;
    }

    /**
     * Shows the reply's message; a reply saying the user is no longer in the group closes the
     * group's screens.
     */
    public void handleError(Context context, Result res) {
        AppContext.getInstance().handleErrorCode(context, res.status, res.msg);
        if (AppConfig.STATUS_NOT_IN_GROUP.equals(res.status)) {
            UserHasRemovedEvent.send();
        }
    }
}
