package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * A download has failed and its file is removed.
 */
public class DownloadFailureEvent {

    private String name;

    public static void send(String name) {
        DownloadFailureEvent event = new DownloadFailureEvent();
        event.name = name;
        EventBusUtil.post(event);
    }

    public String getName() {
        return name;
    }
}
