package com.t20000.lvji.ui.pay;

import com.t20000.lvji.ui.common.PlainActivity;

/**
 * An order's details before paying: the larger program's screen, here in its plain form.
 */
public class PrePayInfoActivity extends PlainActivity {
}
