package com.t20000.lvji.event.scenic;

import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.util.EventBusUtil;

/**
 * The open scenic map's detail from the server. Posted sticky.
 */
public class ScenicMapConfigEvent {

    private String scenicId;
    private ScenicDetail detail;

    public static void send(String scenicId, ScenicDetail detail) {
        ScenicMapConfigEvent event = new ScenicMapConfigEvent();
        event.scenicId = scenicId;
        event.detail = detail;
        EventBusUtil.postSticky(event);
    }

    public static ScenicMapConfigEvent getEvent() {
        return EventBusUtil.getStickyEvent(ScenicMapConfigEvent.class);
    }

    public String getScenicId() {
        return scenicId;
    }

    public ScenicDetail getDetail() {
        return detail;
    }

    /**
     * This config is a scenic's; an area's comes as AreaMapConfigEvent.
     */
    public boolean isScenic() {
        return true;
    }

    public boolean isIndoor() {
        return "1".equals(detail.getContent().getIsIndoor());
    }
}
