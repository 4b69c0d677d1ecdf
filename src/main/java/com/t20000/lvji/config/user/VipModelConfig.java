package com.t20000.lvji.config.user;

import com.t20000.lvji.config.base.BaseConfig;

/**
 * The stored VIP model (see VipConfig.Model), as the server last gave it.
 */
public class VipModelConfig extends BaseConfig {

    public static VipModelConfig create() {
        return new VipModelConfig();
    }

    public String getVipModel() {
        return get("vipModel", "");
    }

    public void setVipModel(String vipModel) {
        put("vipModel", vipModel);
    }
}
