package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Opens or closes the offline panel, for the scenic map (type 1) or the area map (type 0).
 */
public class ToggleScenicMapOfflineEvent {

    private boolean show;
    private int type;

    public static ToggleScenicMapOfflineEvent getEvent() {
        return new ToggleScenicMapOfflineEvent();
    }

    public void send(boolean show, int type) {
        this.show = show;
        this.type = type;
        EventBusUtil.post(this);
    }

    public boolean isShow() {
        return show;
    }

    public int getType() {
        return type;
    }
}
