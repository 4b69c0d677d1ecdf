package com.t20000.lvji.manager;

import com.t20000.lvji.config.user.VipConfig;

/**
 * Changes to the stored user that come from other replies than the user info.
 */
public class UserInfoManager {

    public void becomeVip(String vipDays, String vipEndDate) {
        VipConfig.create().updateVipState(true, vipDays, vipEndDate);
    }
}
