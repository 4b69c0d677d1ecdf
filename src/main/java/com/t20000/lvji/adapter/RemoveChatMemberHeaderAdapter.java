/*
 * Shows the avatars of the members chosen for removal. addItem and removeItem change the
 * ArrayAdapter's own list, and getView draws each member's picture, fetched by its file name from
 * the server, as a circle.
 */
package com.t20000.lvji.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.ChatGroupMemberList.ChatGroupMember;
import com.t20000.lvji.util.ImageDisplayUtil;

/**
 * The avatars of the members selected for removal.
 */
public class RemoveChatMemberHeaderAdapter extends ArrayAdapter<ChatGroupMember> {

    public RemoveChatMemberHeaderAdapter() {
        // The application context is used, so the adapter keeps no reference to a screen.
        super(AppContext.getInstance(), R.layout.item_remove_chat_member_header);
    }

    public void addItem(ChatGroupMember member) {
        add(member);
    }

    public void removeItem(ChatGroupMember member) {
        // ArrayAdapter.remove matches by equals, so the member passed must equal the one added.
        remove(member);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated root is cast to ImageView below, so this layout's root must be an
            // ImageView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remove_chat_member_header, parent, false);
        }
        // The picture name is appended to the server's file path, e.g. "a.png" gives <base
        // url>/file/a.png.
        ImageDisplayUtil.displayCircleAvatar(parent.getContext(), ApiClient.getFileUrl(getItem(position).getPicName()),
                (ImageView) convertView);
        return convertView;
    }
}
