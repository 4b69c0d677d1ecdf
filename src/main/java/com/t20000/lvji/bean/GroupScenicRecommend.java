/*
 * Wraps a city id, picture name and recommendation list in Content, with outer getters that reach
 * straight into it.
 */
package com.t20000.lvji.bean;

import java.util.List;

/**
 * A tour group's scenic home: its city, its picture (a mipmap's name) and the hot
 * recommendations.
 */
public class GroupScenicRecommend extends Result {

    private Content content;

    public Content getContent() { return content; }
    public void setContent(Content content) { this.content = content; }

    /**
     * These three getters read Content's private fields directly, which a nested class allows;
     * they throw NullPointerException while content is null, so call them only after setContent.
     */
    public String getCityId() { return content.cityId; }
    public String getGroupPicName() { return content.groupPicName; }
    public List<ScenicRecommendInfo> getInfos() { return content.infos; }

    /**
     * Content has setters but no getters of its own; its values are read only through the outer
     * class.
     */
    public static class Content {
        private String cityId;
        private String groupPicName;
        private List<ScenicRecommendInfo> infos;

        public void setCityId(String cityId) { this.cityId = cityId; }
        public void setGroupPicName(String groupPicName) { this.groupPicName = groupPicName; }
        public void setInfos(List<ScenicRecommendInfo> infos) { this.infos = infos; }
    }
}
