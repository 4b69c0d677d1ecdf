package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * The scenics, as getScenicList replies (id and name of each).
 */
public class ScenicList extends Result {

    private ArrayList<ScenicDetail.Content> content;

    public ArrayList<ScenicDetail.Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<ScenicDetail.Content> content) {
        this.content = content;
    }
}
