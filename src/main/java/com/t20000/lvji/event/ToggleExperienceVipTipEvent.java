package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Shows or hides the tip that offers an experience VIP.
 */
public class ToggleExperienceVipTipEvent {

    private boolean show;

    public static void send(boolean show) {
        ToggleExperienceVipTipEvent event = new ToggleExperienceVipTipEvent();
        event.show = show;
        EventBusUtil.post(event);
    }

    public boolean isShow() {
        return show;
    }
}
