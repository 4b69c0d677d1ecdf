package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * A location fix has been given a signal level (ScenicMapGPSStatusHolder.signalLevel).
 */
public class UpdateScenicMapLocGPSEvent {

    public static void send() {
        EventBusUtil.post(new UpdateScenicMapLocGPSEvent());
    }
}
