package com.t20000.lvji.event.area;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The voice type card draws its rows again from the area map's config.
 * Posted sticky, for a part not yet shown.
 */
public class AreaMapVoiceTypeListRenderListEvent {

    public static void send() {
        EventBusUtil.postSticky(new AreaMapVoiceTypeListRenderListEvent());
    }
}
