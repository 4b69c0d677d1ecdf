package com.t20000.lvji.config.user;

import com.t20000.lvji.config.base.BaseConfig;

/**
 * The stored experience-VIP state from checkExperienceVip.
 */
public class ExperienceVipConfig extends BaseConfig {

    public static ExperienceVipConfig create() {
        return new ExperienceVipConfig();
    }

    public void updateExperienceVip(String isExperience, String experienceTime, String isValid) {
        put("isExperience", isExperience == null ? "" : isExperience);
        put("experienceTime", experienceTime == null ? "" : experienceTime);
        put("isValid", isValid == null ? "" : isValid);
    }

    public boolean isExperience() {
        return "1".equals(get("isExperience", ""));
    }

    public String getExperienceTime() {
        return get("experienceTime", "");
    }

    /**
     * The user may still receive an experience VIP.
     */
    public boolean isShowToReceiveCouponRedDot() {
        return !isExperience() && "1".equals(get("isValid", ""));
    }

    /**
     * The offer is made once: true until setExperienceVipDialogShown is called.
     */
    public boolean isShowExperienceVipDialog() {
        return isShowToReceiveCouponRedDot() && !"1".equals(get("dialogShown", ""));
    }

    public void setExperienceVipDialogShown() {
        put("dialogShown", "1");
    }
}
