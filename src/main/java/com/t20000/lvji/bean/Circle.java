/*
 * Holds one post's author, text, counts, viewer flags, share link and media as plain fields with
 * getter and setter pairs. Circle and both nested media types implement Serializable, so a whole
 * post, with its picture list and video, can go through Java serialization as one object graph.
 */
package com.t20000.lvji.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A post as the post detail screen takes it.
 */
public class Circle implements Serializable {

    private String id;
    private String topicId;
    private String userId;
    private String nickname;
    private String headPicThumbName;
    /**
     * The head picture's suffix is kept apart from its name rather than inside it, so changing one
     * field alone leaves the other unchanged.
     */
    private String headPicThumbSuffix;
    /**
     * createTime is text as received; no date parsing happens in this class.
     */
    private String createTime;
    private String text;
    /**
     * The three counts are strings, so arithmetic or ordering needs parsing first: as strings "9"
     * sorts after "10".
     */
    private String commentCount;
    private String likeCount;
    private String forwardCount;
    /**
     * isCollect and isLike are string flags, not booleans, so a test on them is a string
     * comparison, and null can arrive where a boolean would default to false.
     */
    private String isCollect;
    private String isLike;
    /**
     * share_url keeps its underscore in the field and in its accessors (getShare_url), unlike the
     * camel-case names around it; renaming it changes the bean property name.
     */
    private String share_url;
    /**
     * pics and video both start null and stay so until set, so check them before use.
     */
    private ArrayList<Pic> pics;
    private Video video;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadPicThumbName() { return headPicThumbName; }
    public void setHeadPicThumbName(String headPicThumbName) { this.headPicThumbName = headPicThumbName; }
    public String getHeadPicThumbSuffix() { return headPicThumbSuffix; }
    public void setHeadPicThumbSuffix(String headPicThumbSuffix) { this.headPicThumbSuffix = headPicThumbSuffix; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getCommentCount() { return commentCount; }
    public void setCommentCount(String commentCount) { this.commentCount = commentCount; }
    public String getLikeCount() { return likeCount; }
    public void setLikeCount(String likeCount) { this.likeCount = likeCount; }
    public String getForwardCount() { return forwardCount; }
    public void setForwardCount(String forwardCount) { this.forwardCount = forwardCount; }
    public String getIsCollect() { return isCollect; }
    public void setIsCollect(String isCollect) { this.isCollect = isCollect; }
    public String getIsLike() { return isLike; }
    public void setIsLike(String isLike) { this.isLike = isLike; }
    public String getShare_url() { return share_url; }
    public void setShare_url(String share_url) { this.share_url = share_url; }
    public ArrayList<Pic> getPics() { return pics; }
    public void setPics(ArrayList<Pic> pics) { this.pics = pics; }
    public Video getVideo() { return video; }
    public void setVideo(Video video) { this.video = video; }

    /**
     * One picture: the full and thumbnail names share the single picSuffix, and width and height
     * are strings that need parsing before any size arithmetic.
     */
    public static class Pic implements Serializable {
        private String picName;
        private String picThumbName;
        private String picSuffix;
        private String width;
        private String height;

        public String getPicName() { return picName; }
        public void setPicName(String picName) { this.picName = picName; }
        public String getPicThumbName() { return picThumbName; }
        public void setPicThumbName(String picThumbName) { this.picThumbName = picThumbName; }
        public String getPicSuffix() { return picSuffix; }
        public void setPicSuffix(String picSuffix) { this.picSuffix = picSuffix; }
        public String getWidth() { return width; }
        public void setWidth(String width) { this.width = width; }
        public String getHeight() { return height; }
        public void setHeight(String height) { this.height = height; }
    }

    /**
     * A video and its preview picture, each with its own suffix, so the two files may differ in
     * type.
     */
    public static class Video implements Serializable {
        private String videoName;
        private String videoPicName;
        private String videoPicSuffix;
        private String videoSuffix;

        public String getVideoName() { return videoName; }
        public void setVideoName(String videoName) { this.videoName = videoName; }
        public String getVideoPicName() { return videoPicName; }
        public void setVideoPicName(String videoPicName) { this.videoPicName = videoPicName; }
        public String getVideoPicSuffix() { return videoPicSuffix; }
        public void setVideoPicSuffix(String videoPicSuffix) { this.videoPicSuffix = videoPicSuffix; }
        public String getVideoSuffix() { return videoSuffix; }
        public void setVideoSuffix(String videoSuffix) { this.videoSuffix = videoSuffix; }
    }
}
