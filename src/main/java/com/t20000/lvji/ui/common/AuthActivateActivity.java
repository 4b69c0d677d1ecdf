package com.t20000.lvji.ui.common;

/**
 * Activating a scenic guide or VIP by code: the larger program's screen, here in its plain form.
 */
public class AuthActivateActivity extends PlainActivity {
}
