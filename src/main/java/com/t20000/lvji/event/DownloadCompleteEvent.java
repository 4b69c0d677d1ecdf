package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * A download has finished and its file is complete. Posted sticky, for screens that open later.
 */
public class DownloadCompleteEvent {

    private String name;

    public static void send(String name) {
        DownloadCompleteEvent event = new DownloadCompleteEvent();
        event.name = name;
        EventBusUtil.postSticky(event);
    }

    public String getName() {
        return name;
    }
}
