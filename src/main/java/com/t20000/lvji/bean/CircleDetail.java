/*
 * Carries a post's three counts and three lists of people as one response body, extending Result.
 * The same Item type serves comments, likes and reposts, so each list reads the same fields and a
 * change to Item reaches all three.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * A post's counts and the lists of its comments, likes and reposts.
 */
public class CircleDetail extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Unlike Circle, neither Content nor Item implements Serializable, so these values cannot go
     * through Java serialization as they stand.
     */
    public static class Content {
        /**
         * The counts are strings here too; they are not computed from the list sizes in this
         * class, so a count may differ from comments.size().
         */
        private String commentCount;
        private String likeCount;
        private String forwardCount;
        /**
         * Any of the three lists may be null until set, so check before iterating.
         */
        private ArrayList<Item> comments;
        private ArrayList<Item> likes;
        private ArrayList<Item> reposts;

        public String getCommentCount() { return commentCount; }
        public void setCommentCount(String commentCount) { this.commentCount = commentCount; }
        public String getLikeCount() { return likeCount; }
        public void setLikeCount(String likeCount) { this.likeCount = likeCount; }
        public String getForwardCount() { return forwardCount; }
        public void setForwardCount(String forwardCount) { this.forwardCount = forwardCount; }
        public ArrayList<Item> getComments() { return comments; }
        public void setComments(ArrayList<Item> comments) { this.comments = comments; }
        public ArrayList<Item> getLikes() { return likes; }
        public void setLikes(ArrayList<Item> likes) { this.likes = likes; }
        public ArrayList<Item> getReposts() { return reposts; }
        public void setReposts(ArrayList<Item> reposts) { this.reposts = reposts; }
    }

    /**
     * Who commented, liked or reposted, and when; a comment's or repost's text.
     */
    public static class Item {
        /**
         * The head picture has only a name here, with no separate suffix field as in Circle.
         */
        private String userId;
        private String nickname;
        private String headPicThumbName;
        private String text;
        private String createTime;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getHeadPicThumbName() { return headPicThumbName; }
        public void setHeadPicThumbName(String headPicThumbName) { this.headPicThumbName = headPicThumbName; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }
}
