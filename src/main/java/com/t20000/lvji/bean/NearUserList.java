/*
 * A list of users whose element type is UserInfo.Content, so each entry has that class's fields.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The users near the user.
 */
public class NearUserList extends Result {

    private ArrayList<UserInfo.Content> content;

    public ArrayList<UserInfo.Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<UserInfo.Content> content) {
        this.content = content;
    }
}
