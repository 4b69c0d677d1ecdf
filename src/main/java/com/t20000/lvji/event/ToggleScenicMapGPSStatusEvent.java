package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Shows the scenic map's GPS banner in a state (0 auto-explain off, 1 on, 2 not authorized), or
 * hides it.
 */
public class ToggleScenicMapGPSStatusEvent {

    private boolean show;
    private int state;

    public static void show(int state) {
        ToggleScenicMapGPSStatusEvent event = new ToggleScenicMapGPSStatusEvent();
        event.show = true;
        event.state = state;
        EventBusUtil.post(event);
    }

    public static void hide() {
        EventBusUtil.post(new ToggleScenicMapGPSStatusEvent());
    }

    public boolean isShow() {
        return show;
    }

    public int getState() {
        return state;
    }
}
