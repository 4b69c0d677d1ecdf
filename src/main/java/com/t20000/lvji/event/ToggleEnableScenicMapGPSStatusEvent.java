package com.t20000.lvji.event;

/**
 * Lets the scenic map's GPS banner show (or not) on weak fixes.
 */
public class ToggleEnableScenicMapGPSStatusEvent {

    private final boolean enable;

    public ToggleEnableScenicMapGPSStatusEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
