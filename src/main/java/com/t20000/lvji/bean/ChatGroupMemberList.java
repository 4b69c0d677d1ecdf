/*
 * Maps the member-list reply and turns the members into rows for a grid of COLUMNS cells.
 * convertToGroupMemberSets takes the members in order and opens a new row each time the current
 * one is full. Then, for the owner when asked, it marks the last row, or a fresh one if that row
 * is full, to show the remove cell.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The members of one group chat, as getChatGroupMemberList replies; roomId is the group asked for.
 */
public class ChatGroupMemberList extends Result {

    /** Members in one row of the member grid. */
    public static final int COLUMNS = 4;

    private String roomId;
    private ArrayList<ChatGroupMember> content;

    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public ArrayList<ChatGroupMember> getContent() { return content; }
    public void setContent(ArrayList<ChatGroupMember> content) { this.content = content; }

    /**
     * Groups the members into grid rows; the owner's list ends with the remove cell when asked for.
     */
    public static ArrayList<ChatGroupMemberSet> convertToGroupMemberSets(ArrayList<ChatGroupMember> members,
                                                                         boolean isOwner, boolean showRemove) {
        ArrayList<ChatGroupMemberSet> sets = new ArrayList<>();
        // set always refers to the last row, which is the one that receives the next member.
        ChatGroupMemberSet set = null;
        // members must not be null; an empty list gives no rows unless the remove cell is
        // requested.
        for (ChatGroupMember member : members) {
            // Example with 9 members: rows of 4, 4 and 1.
            if (set == null || set.members.size() == COLUMNS) {
                set = new ChatGroupMemberSet();
                sets.add(set);
            }
            set.members.add(member);
        }
        // Example: 8 members fill two rows, so the remove cell gets a third row of its own; with 9
        // it shares the third row with the ninth member. With no members, a single row holds only
        // the remove cell.
        if (isOwner && showRemove) {
            if (set == null || set.members.size() == COLUMNS) {
                set = new ChatGroupMemberSet();
                sets.add(set);
            }
            set.showRemove = true;
        }
        return sets;
    }

    public static class ChatGroupMember {
        private String userId;
        private String nickname;
        private String picName;
        /**
         * Starts false and changes only through setSelected.
         */
        private boolean selected;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getPicName() { return picName; }
        public void setPicName(String picName) { this.picName = picName; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }

    /** One row of the member grid. */
    public static class ChatGroupMemberSet {
        /**
         * Final and filled only by convertToGroupMemberSets, which reaches this private field from
         * the enclosing class.
         */
        private final ArrayList<ChatGroupMember> members = new ArrayList<>();
        private boolean showRemove;

        public ArrayList<ChatGroupMember> getMembers() { return members; }
        public boolean isShowRemove() { return showRemove; }
    }
}
