package com.t20000.lvji.event.area;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The inner route sheet draws its rows again from the area map's config.
 * Posted sticky, for a part not yet shown.
 */
public class AreaMapInnerRouteListRenderListEvent {

    public static void send() {
        EventBusUtil.postSticky(new AreaMapInnerRouteListRenderListEvent());
    }
}
