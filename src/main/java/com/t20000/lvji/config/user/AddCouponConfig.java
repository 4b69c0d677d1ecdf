package com.t20000.lvji.config.user;

import com.t20000.lvji.config.base.BaseConfig;

/**
 * The coupon code typed and not yet sent, kept while its screen is recreated.
 */
public class AddCouponConfig extends BaseConfig {

    public void saveInput(String input) {
        put("input", input);
    }

    public String getInput() {
        return get("input", "");
    }
}
