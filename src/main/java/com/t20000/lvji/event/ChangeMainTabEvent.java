package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * Asks the main screen to show one of its tabs. Sticky, so a main screen opened after it still
 * receives it.
 */
public class ChangeMainTabEvent {

    private int tabIndex;

    public static void send(int tabIndex) {
        ChangeMainTabEvent event = new ChangeMainTabEvent();
        event.tabIndex = tabIndex;
        EventBusUtil.postSticky(event);
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
