/*
 * Holds one recommended scenic as three strings: the scenic's id, its name and its picture file
 * name. It has no logic, and each field stays null until set.
 */
package com.t20000.lvji.bean;

/**
 * One recommended scenic: its id, name and picture file.
 */
public class ScenicRecommendInfo {
    private String scenicId;
    private String name;
    private String picName;

    public String getScenicId() { return scenicId; }
    public void setScenicId(String scenicId) { this.scenicId = scenicId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPicName() { return picName; }
    public void setPicName(String picName) { this.picName = picName; }
}
