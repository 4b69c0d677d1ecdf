package com.t20000.lvji.ui.common;

/**
 * Confirming a VIP purchase: the larger program's screen, here in its plain form.
 */
public class VipConfirmActivity extends PlainActivity {
}
