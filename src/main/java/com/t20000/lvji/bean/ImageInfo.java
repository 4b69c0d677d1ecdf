package com.t20000.lvji.bean;

/**
 * A picture of a grid: the small one shown and the full-size one opened on a tap.
 */
public class ImageInfo {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
    public String getBigImageUrl() { return bigImageUrl; }
    public void setBigImageUrl(String bigImageUrl) { this.bigImageUrl = bigImageUrl; }
}
