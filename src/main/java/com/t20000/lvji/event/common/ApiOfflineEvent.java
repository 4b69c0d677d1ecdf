package com.t20000.lvji.event.common;

import com.t20000.lvji.bean.OffLinePack;
import com.t20000.lvji.util.EventBusUtil;

/**
 * The offline packs of a scenic (type 0) or an area (type 1): the map pack (base) and the voice
 * pack (entire). State 1: the packs are known. Posted sticky.
 */
public class ApiOfflineEvent {

    public int state;
    private int type;
    private String id;
    private OffLinePack base;
    private OffLinePack entire;

    public static void send(int type, String id, OffLinePack base, OffLinePack entire) {
        ApiOfflineEvent event = new ApiOfflineEvent();
        event.state = 1;
        event.type = type;
        event.id = id;
        event.base = base;
        event.entire = entire;
        EventBusUtil.postSticky(event);
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public OffLinePack getBase() {
        return base;
    }

    public OffLinePack getEntire() {
        return entire;
    }
}
