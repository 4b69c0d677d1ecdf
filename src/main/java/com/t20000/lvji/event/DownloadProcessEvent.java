/*
 * Reports download progress: send() posts a new event with the download's name and the fraction
 * done. Each call builds a new event, so earlier events keep their values.
 */
package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * How far a download has come, from 0 to 1.
 */
public class DownloadProcessEvent {

    private String name;
    private float percent;

    public static void send(String name, float percent) {
        DownloadProcessEvent event = new DownloadProcessEvent();
        event.name = name;
        event.percent = percent;
        EventBusUtil.post(event);
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }
}
