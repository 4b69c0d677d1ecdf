package com.t20000.lvji.event.scenic;

/**
 * Whether the scenic map's buttons show. Posted sticky.
 */
public class ToggleScenicMapButtonsVisibilityEvent {

    private boolean show;

    public boolean isShow() {
        return show;
    }
}
