package com.t20000.lvji.config.user;

import com.t20000.lvji.config.base.BaseConfig;

/**
 * The user's stored VIP state: whether a VIP, the days left and the end date.
 */
public class VipConfig extends BaseConfig {

    public static VipConfig create() {
        return new VipConfig();
    }

    public boolean isVip() {
        return "1".equals(get("isVip", "0"));
    }

    public String getVipDays() {
        return get("vipDays", "");
    }

    public String getVipEndDate() {
        return get("vipEndDate", "");
    }

    public void updateVipState(boolean isVip, String vipDays, String vipEndDate) {
        put("isVip", isVip ? "1" : "0");
        put("vipDays", vipDays == null ? "" : vipDays);
        put("vipEndDate", vipEndDate == null ? "" : vipEndDate);
    }

    /**
     * How VIP is sold. In the clean model a VIP holds every scenic guide and is offered a VIP
     * plan; in the mixed model guides are also sold one by one.
     */
    public static class Model {

        public static final String CLEAN = "1";
        public static final String MIXED = "2";

        public static boolean isCleanModel(String model) {
            return CLEAN.equals(model);
        }
    }
}
