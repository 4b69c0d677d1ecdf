package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Golden peas gained and not yet seen in My golden peas (0: all seen).
 */
public class HasGainGoldenPeasEvent {

    private int count;

    public static void send(int count) {
        HasGainGoldenPeasEvent event = new HasGainGoldenPeasEvent();
        event.count = count;
        EventBusUtil.post(event);
    }

    public int getCount() {
        return count;
    }
}
