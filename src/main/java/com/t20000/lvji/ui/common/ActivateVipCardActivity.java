package com.t20000.lvji.ui.common;

/**
 * Activating a VIP card: the larger program's screen, here in its plain form.
 */
public class ActivateVipCardActivity extends PlainActivity {
}
