package com.t20000.lvji.ui.common;

/**
 * Paying an order: the larger program's screen, here in its plain form; nothing is paid.
 */
public class CashierDeskActivity extends PlainActivity {
}
