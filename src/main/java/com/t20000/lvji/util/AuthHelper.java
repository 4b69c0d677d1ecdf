package com.t20000.lvji.util;

import android.content.Context;
import android.text.TextUtils;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.config.user.VipConfig;
import com.t20000.lvji.config.user.VipModelConfig;
import com.t20000.lvji.event.ToggleVipModelEvent;

/**
 * The logged-in user, kept in the stored "User.*" properties.
 */
public class AuthHelper {

    private static final AuthHelper instance = new AuthHelper();

    public static AuthHelper getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    public String getUserId() {
        return AppContext.getProperty("User.id", "");
    }

    /**
     * True when logged in; otherwise opens the login screen and returns false.
     */
    public boolean checkIsLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        AppContext.getInstance().handleLogin(context);
        return false;
    }

    /**
     * Stores the user's profile and VIP state from a server reply.
     */
    public void saveUserInfo(UserInfo userInfo) {
        UserInfo.Content user = userInfo.getContent();
        AppContext.setProperty("User.id", user.getId());
        AppContext.setProperty("User.account", nonNull(user.getTravelSn()));
        AppContext.setProperty("User.nickname", nonNull(user.getNickname()));
        AppContext.setProperty("User.phone", nonNull(user.getPhone()));
        AppContext.setProperty("User.picName", nonNull(user.getPicName()));
        AppContext.setProperty("User.sex", nonNull(user.getSex()));
        AppContext.setProperty("User.age", nonNull(user.getAge()));
        AppContext.setProperty("User.cityId", nonNull(user.getCityId()));
        AppContext.setProperty("User.cityName", nonNull(user.getCityName()));
        AppContext.setProperty("User.sign", nonNull(user.getSign()));
        AppContext.setProperty("User.isSetPwd", nonNull(user.getIsSetPwd()));
        VipConfig.create().updateVipState(userInfo.isVip(), user.getVipDays(), user.getVipEndDate());
        if (!nonNull(user.getVipModel()).equals(VipModelConfig.create().getVipModel())) {
            VipModelConfig.create().setVipModel(nonNull(user.getVipModel()));
            ToggleVipModelEvent.send();
        }
    }

    public void clearUserInfo() {
        AppContext.removeProperty("User.");
        VipConfig.create().updateVipState(false, "", "");
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * The name a profile page shows: the nickname, else the account, the phone, the user id.
     */
    public String getShowName() {
        for (String key : new String[]{"User.nickname", "User.account", "User.phone"}) {
            if (!TextUtils.isEmpty(AppContext.getProperty(key, ""))) {
                return AppContext.getProperty(key, "");
            }
        }
        return getUserId();
    }

    /**
     * How many of the seven profile fields are filled.
     */
    public int getCompleteInfoCount() {
        int count = 0;
        for (String key : new String[]{"picName", "nickname", "account", "sex", "age", "cityId", "sign"}) {
            if (!TextUtils.isEmpty(AppContext.getProperty("User." + key, ""))) {
                count++;
            }
        }
        return count;
    }

    public boolean isScenicNeedAuth(String scenicId) {
        return "1".equals(AppContext.getProperty("Auth.scenic." + scenicId, ""));
    }

    public boolean isUserAuthScenic(String scenicId) {
        return "1".equals(AppContext.getProperty("User.auth.scenic." + scenicId, ""));
    }

    public boolean isAreaNeedAuth(String areaId) {
        return "1".equals(AppContext.getProperty("Auth.area." + areaId, ""));
    }

    public boolean isUserAuthArea(String areaId) {
        return "1".equals(AppContext.getProperty("User.auth.area." + areaId, ""));
    }

    /**
     * True when the user holds the scenic; otherwise says it must be bought or activated.
     */
    public boolean checkIsUserAuthScenic(Context context, String scenicId) {
        if (isUserAuthScenic(scenicId)) {
            return true;
        }
        AppContext.showToast(R.string.tip_need_auth);
        return false;
    }

    public boolean checkIsUserAuthArea(Context context, String areaId) {
        if (isUserAuthArea(areaId)) {
            return true;
        }
        AppContext.showToast(R.string.tip_need_auth);
        return false;
    }

    /**
     * Stores what the server says of a scenic or an area ("scenic", "area"): whether it needs auth
     * and whether the user holds it. The user's part is forgotten on logout.
     */
    public void saveAuth(String kind, String id, String needAuth, String isAuth) {
        AppContext.setProperty("Auth." + kind + "." + id, nonNull(needAuth));
        AppContext.setProperty("User.auth." + kind + "." + id, nonNull(isAuth));
    }
}
