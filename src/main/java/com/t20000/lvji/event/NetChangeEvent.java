package com.t20000.lvji.event;

/**
 * The device's network has changed.
 */
public class NetChangeEvent {
}
