/*
 * Fetches the group's detail on every resume and draws the name, member count and owner-only
 * remove row from it. The same reply sets isOwner, which is passed on to the member list. Row taps
 * do nothing until a detail has arrived, because they need the group's data. A refused reply goes
 * to GroupChatHelper, and a removal event on the bus closes the screen.
 */
package com.t20000.lvji.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.ChatGroupDetail;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.UserHasRemovedEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.GroupChatHelper;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.TopBarView;

/**
 * A group chat's settings: its name and member count, and the way to its members, its QR code and,
 * for the owner, removing members.
 */
public class GroupChatSettingActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.memberCount)
    TextView memberCount;
    @BindView(R.id.removeMembers)
    View removeMembers;

    /**
     * Read from the "chatId" extra, the same key GroupChatActivity uses for its chat id.
     */
    private String chatId;
    /**
     * Null until the first successful reply; onClick checks for it.
     */
    private ChatGroupDetail.Content group;
    private boolean isOwner;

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
    public int onLayoutId() {
        return R.layout.activity_group_chat_setting;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        chatId = intentStr("chatId");
        topBar.setTitle(getString(R.string.str_group_chat_setting), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiClient.getApi().getChatGroupDetail(this, AuthHelper.getInstance().getUserId(), chatId);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        if (!res.isOK()) {
            GroupChatHelper.getInstance().handleError(_activity, res);
            return;
        }
        group = ((ChatGroupDetail) res).getContent();
        // The user is the owner only when the logged-in user's id equals the group's owner id.
        isOwner = AuthHelper.getInstance().getUserId().equals(group.getOwnerId());
        name.setText(group.getName());
        memberCount.setText(group.getMemberCount());
        removeMembers.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        // Members may have come or gone since they were cached: the member list loads them afresh.
        GroupChatHelper.getInstance().setMemberList(null);
    }

    @OnClick({R.id.showMembers, R.id.showQrCode, R.id.removeMembers})
    public void onClick(View v) {
        // Taps before the detail arrives are ignored, because the rows below need the group's
        // data.
        if (group == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.showMembers:
                UIHelper.showGroupChatMemberList(_activity, chatId, isOwner);
                break;
            case R.id.showQrCode:
                // The QR screen gets the group's name, its QR code and the date that code expires.
                UIHelper.showGroupQrCode(_activity, group.getName(), group.getQrCode(), group.getQrCodeEndDate());
                break;
            case R.id.removeMembers:
                UIHelper.showRemoveGroupChatMember(_activity, chatId);
                break;
        }
    }

    public void onEventMainThread(UserHasRemovedEvent event) {
        finish();
    }
}
