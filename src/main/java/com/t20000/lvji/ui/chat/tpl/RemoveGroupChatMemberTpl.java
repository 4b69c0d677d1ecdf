/*
 * Shows a member's check state, nickname and round avatar. A tap flips the bean's selected flag,
 * updates the checkbox and broadcasts the new state with SelectRemoveGroupChatMemberEvent.
 */
package com.t20000.lvji.ui.chat.tpl;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.ChatGroupMemberList.ChatGroupMember;
import com.t20000.lvji.event.SelectRemoveGroupChatMemberEvent;
import com.t20000.lvji.util.ImageDisplayUtil;

/**
 * A member that may be removed from the group chat; a tap selects or unselects it.
 */
public class RemoveGroupChatMemberTpl extends BaseTpl<ChatGroupMember> {

    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;

    @Override
    public int onLayoutId() {
        return R.layout.item_remove_group_chat_member;
    }

    @Override
    public void render() {
        // The checkbox follows the bean's flag, so a redrawn row keeps its selection.
        check.setChecked(bean.isSelected());
        name.setText(bean.getNickname());
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(bean.getPicName()), avatar);
    }

    @Override
    protected void onItemClick() {
        // The selection is stored on the bean itself; RemoveGroupChatMemberActivity reads this
        // flag from its loaded list when removing members.
        bean.setSelected(!bean.isSelected());
        check.setChecked(bean.isSelected());
        SelectRemoveGroupChatMemberEvent.send(bean.isSelected(), bean);
    }
}
