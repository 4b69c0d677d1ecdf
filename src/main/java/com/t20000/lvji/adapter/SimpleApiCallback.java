package com.t20000.lvji.adapter;

/**
 * The same as ApiCallbackAdapter, under the name some callers use.
 */
public class SimpleApiCallback extends ApiCallbackAdapter {
}
