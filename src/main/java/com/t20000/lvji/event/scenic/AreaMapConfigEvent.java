/*
 * Bundles the area map's config for the map's panels: send() puts the area id and up to three
 * details into a new event and posts it with postSticky. The getters return them as they were
 * passed.
 */
package com.t20000.lvji.event.scenic;

import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.util.EventBusUtil;

/**
 * The open area map's detail from the server, with the inner area's or inner scenic's when the
 * map shows one. Posted sticky.
 */
public class AreaMapConfigEvent {

    private String areaId;
    private AreaMapDetail areaMapDetail;
    private AreaMapDetail innerAreaDetail;
    /**
     * Both inner details are stored as passed, with no check on them, so listeners should test
     * them for null before use.
     */
    private ScenicDetail innerScenicDetail;

    public static void send(String areaId, AreaMapDetail areaMapDetail, AreaMapDetail innerAreaDetail,
                            ScenicDetail innerScenicDetail) {
        AreaMapConfigEvent event = new AreaMapConfigEvent();
        event.areaId = areaId;
        event.areaMapDetail = areaMapDetail;
        event.innerAreaDetail = innerAreaDetail;
        event.innerScenicDetail = innerScenicDetail;
        EventBusUtil.postSticky(event);
    }

    public String getAreaId() {
        return areaId;
    }

    public AreaMapDetail getAreaMapDetail() {
        return areaMapDetail;
    }

    public AreaMapDetail getInnerAreaDetail() {
        return innerAreaDetail;
    }

    public ScenicDetail getInnerScenicDetail() {
        return innerScenicDetail;
    }
}
