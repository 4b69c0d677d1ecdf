package com.t20000.lvji.bean;

/**
 * A suggested route through a scenic: its name and the spots it passes.
 */
public class ScenicRoute {
    private String id;
    private String name;
    private String desc;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
}
