/*
 * Reuses the chat screen for a group. Before the parent starts polling, it sets chatType to
 * "group" and targetId to the chat id from the intent. Each resume fetches the group's detail to
 * build the title. Every other reply, polls included, goes to the parent. The screen listens on
 * the event bus from onCreate to onDestroy for a removal event, which closes it.
 */
package com.t20000.lvji.ui.chat;

import android.os.Bundle;
import android.view.View;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.ChatGroupDetail;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.UserHasRemovedEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.UIHelper;

/**
 * Chat in one group: ChatActivity on the group's conversation, titled with the group's name and
 * member count; the top bar opens the group's settings. It closes when the user is removed.
 */
public class GroupChatActivity extends ChatActivity {

    public static final String BUNDLE_KEY_CHAT_ID = "chatId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        chatType = "group";
        // Runs after the parent has read the user id extra, so the chat id replaces it as the
        // target.
        targetId = intentStr(BUNDLE_KEY_CHAT_ID);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setRightImageButton(R.mipmap.ic_group_chat_setting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showGroupChatSetting(_activity, targetId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiClient.getApi().getChatGroupDetail(this, AuthHelper.getInstance().getUserId(), targetId);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        // A refused detail reply also falls to the parent, which stops polling and passes the
        // error to GroupChatHelper.
        if ("getChatGroupDetail".equals(tag) && res.isOK()) {
            ChatGroupDetail.Content group = ((ChatGroupDetail) res).getContent();
            topBar.setTitle(getString(R.string.str_group_chat_title, group.getName(), group.getMemberCount()), true);
        } else {
            super.onApiSuccess(res, tag);
        }
    }

    public void onEventMainThread(UserHasRemovedEvent event) {
        finish();
    }
}
