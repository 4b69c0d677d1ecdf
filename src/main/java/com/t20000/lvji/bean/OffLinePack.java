package com.t20000.lvji.bean;

/**
 * An offline pack the server offers (file name, size in bytes, version) and, on this device,
 * whether it is downloading (with its progress), downloaded, or downloaded in an older version.
 */
public class OffLinePack {
    private String name;
    private long size;
    private String version;
    private boolean downloading;
    private float progress;
    private boolean downloaded;
    private boolean needUpdate;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public boolean isDownloading() { return downloading; }
    public void setDownloading(boolean downloading) { this.downloading = downloading; }
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }
    public boolean isDownloaded() { return downloaded; }
    public void setDownloaded(boolean downloaded) { this.downloaded = downloaded; }
    public boolean isNeedUpdate() { return needUpdate; }
    public void setNeedUpdate(boolean needUpdate) { this.needUpdate = needUpdate; }
}
