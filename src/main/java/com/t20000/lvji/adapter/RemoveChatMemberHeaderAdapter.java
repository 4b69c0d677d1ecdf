package com.t20000.lvji.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.ChatGroupMemberList.ChatGroupMember;
import com.t20000.lvji.util.ImageDisplayUtil;

import java.util.ArrayList;

/**
 * The avatars of the members selected for removal.
 */
public class RemoveChatMemberHeaderAdapter extends BaseAdapter {

    private final ArrayList<ChatGroupMember> members = new ArrayList<>();

    public void addItem(ChatGroupMember member) {
        members.add(member);
        notifyDataSetChanged();
    }

    public void removeItem(ChatGroupMember member) {
        members.remove(member);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public ChatGroupMember getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remove_chat_member_header, parent, false);
        }
        ImageDisplayUtil.displayCircleAvatar(parent.getContext(), ApiClient.getFileUrl(getItem(position).getPicName()),
                (ImageView) convertView);
        return convertView;
    }
}
