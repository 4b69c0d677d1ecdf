package com.t20000.lvji.ui.common;

/**
 * The cashier desk, where a VIP is paid for: the larger program's screen, here in its plain form.
 */
public class CashierDeskActivity extends PlainActivity {
}
