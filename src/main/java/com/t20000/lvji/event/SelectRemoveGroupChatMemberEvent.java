/*
 * Reports one member's pick state on the removal screen: send() posts a new event with the flag
 * and the member bean through EventBusUtil.
 */
package com.t20000.lvji.event;

import com.t20000.lvji.bean.ChatGroupMemberList;
import com.t20000.lvji.util.EventBusUtil;

/**
 * A member was selected (isAdd) or unselected for removal from the group chat.
 */
public class SelectRemoveGroupChatMemberEvent {

    /**
     * True when the member was picked and false when unpicked; this is what isAdd() returns.
     */
    private boolean add;
    private ChatGroupMemberList.ChatGroupMember bean;

    public static void send(boolean add, ChatGroupMemberList.ChatGroupMember bean) {
        SelectRemoveGroupChatMemberEvent event = new SelectRemoveGroupChatMemberEvent();
        event.add = add;
        event.bean = bean;
        EventBusUtil.post(event);
    }

    public boolean isAdd() {
        return add;
    }

    public ChatGroupMemberList.ChatGroupMember getBean() {
        return bean;
    }
}
