/*
 * Passes each call to EventBus.getDefault(), the bus shared by every caller here. The register
 * methods skip a subscriber that is already registered, which EventBus would otherwise reject with
 * an exception.
 */
package com.t20000.lvji.util;

import de.greenrobot.event.EventBus;

/**
 * The app's one event bus. Subscribers receive events in their onEventMainThread methods.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void registerSticky(Object subscriber) {
        // Also delivers at once the latest sticky event of each type the subscriber handles.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().registerSticky(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        // The bus keeps only the newest sticky event per type, replacing the one before.
        EventBus.getDefault().postSticky(event);
    }

    public static <T> T getStickyEvent(Class<T> eventType) {
        // Null when no sticky event of that type is held.
        return EventBus.getDefault().getStickyEvent(eventType);
    }

    public static void removeStickyEvent(Class<?> eventType) {
        EventBus.getDefault().removeStickyEvent(eventType);
    }
}
