/*
 * Draws one ChatGroupMemberSet as a horizontal row of inflated cells. There is one cell per member
 * with a round avatar and nickname, then a remove cell when the set asks for it, then invisible
 * fillers. The remove cell opens the removal screen with the chat id read from the hosting
 * activity's intent. That activity must therefore carry
 * GroupChatMemberListActivity.BUNDLE_KEY_CHAT_ID.
 */
package com.t20000.lvji.ui.chat.tpl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.ChatGroupMemberList;
import com.t20000.lvji.ui.chat.GroupChatMemberListActivity;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.UIHelper;

/**
 * One row of the group chat member grid: each member's avatar and nickname, and in the owner's
 * last row the cell that opens member removal.
 */
public class GroupChatNumberSetItemTpl extends BaseTpl<ChatGroupMemberList.ChatGroupMemberSet> {

    @Override
    public int onLayoutId() {
        return R.layout.item_group_chat_number_set;
    }

    @Override
    public void render() {
        LinearLayout cells = (LinearLayout) root;
        // Clearing first lets render run again on the same root without adding to old cells.
        cells.removeAllViews();
        for (ChatGroupMemberList.ChatGroupMember member : bean.getMembers()) {
            View cell = addCell(cells, member.getNickname());
            ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(member.getPicName()),
                    (ImageView) cell.findViewById(R.id.avatar));
        }
        if (bean.isShowRemove()) {
            View cell = addCell(cells, _activity.getString(R.string.str_remove_members));
            ((ImageView) cell.findViewById(R.id.avatar)).setImageResource(R.mipmap.ic_remove_member);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.showRemoveGroupChatMember(_activity,
                            _activity.getIntent().getStringExtra(GroupChatMemberListActivity.BUNDLE_KEY_CHAT_ID));
                }
            });
        }
        // Empty cells keep a short last row in the grid's columns.
        while (cells.getChildCount() < ChatGroupMemberList.COLUMNS) {
            // Invisible cells still take up space. For example, with two members and no remove
            // cell, COLUMNS minus two fillers are added.
            addCell(cells, "").setVisibility(View.INVISIBLE);
        }
    }

    private View addCell(LinearLayout cells, String name) {
        // Inflated with the row as parent but not attached, so the cell gets the row's layout
        // params before addView attaches it.
        View cell = LayoutInflater.from(_activity).inflate(R.layout.item_group_chat_member_cell, cells, false);
        ((TextView) cell.findViewById(R.id.name)).setText(name);
        cells.addView(cell);
        return cell;
    }
}
