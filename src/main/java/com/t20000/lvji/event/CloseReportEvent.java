package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * A report has been sent: the report dialog closes.
 */
public class CloseReportEvent {

    public static void send() {
        EventBusUtil.post(new CloseReportEvent());
    }
}
