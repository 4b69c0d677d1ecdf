package com.t20000.lvji.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.t20000.lvji.ui.MainActivity;
import com.t20000.lvji.ui.common.AuthActivateActivity;
import com.t20000.lvji.ui.common.BrowserActivity;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.common.SettingActivity;
import com.t20000.lvji.ui.group.GroupAboutActivity;
import com.t20000.lvji.ui.scenic.ScenicMapActivity;
import com.t20000.lvji.ui.scenic.ScenicMapAddressActivity;
import com.t20000.lvji.ui.scenic.ScenicMapReportActivity;
import com.t20000.lvji.ui.scenic.SubmitReportActivity;
import com.t20000.lvji.ui.single.SingleSettingActivity;
import com.t20000.lvji.ui.user.FinishUserInfoActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;

import java.io.Serializable;

/**
 * Opens the app's screens, each with the extras it reads.
 */
public class UIHelper {

    private static void show(Context context, Class<?> cls, Object... extras) {
        Intent intent = new Intent(context, cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof String) {
                intent.putExtra((String) extras[i], (String) value);
            } else if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) value);
            } else if (value instanceof Serializable) {
                intent.putExtra((String) extras[i], (Serializable) value);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showMainWithClearTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showLogin(Context context) {
        show(context, GroupLoginActivity.class);
    }

    public static void showSetting(Context context) {
        show(context, SettingActivity.class);
    }

    public static void showGroupSetting(Context context) {
        show(context, SingleSettingActivity.class);
    }

    public static void showGroupAbout(Context context) {
        show(context, GroupAboutActivity.class);
    }

    public static void showSingleAbout(Context context) {
        show(context, GroupAboutActivity.class);
    }

    public static void showUserInfo(Context context) {
        show(context, FinishUserInfoActivity.class);
    }

    /**
     * The in-app browser on the given page.
     */
    public static void showBrowser(Context context, String title, String url, String shareContent,
                                   boolean canShare, boolean cacheEnabled) {
        show(context, BrowserActivity.class, "title", title, "url", url, "shareContent", shareContent,
                "canShare", canShare, "cacheEnabled", cacheEnabled);
    }

    public static void showAuthActivate(Context context, String code, boolean hasFromMLink) {
        show(context, AuthActivateActivity.class, "code", code, "hasFromMLink", hasFromMLink);
    }

    public static void showMyRights(Context context) {
        show(context, PlainActivity.MyRights.class);
    }

    public static void showOfflinePackageManage(Context context) {
        show(context, PlainActivity.OfflinePackageManage.class);
    }

    public static void showUDeskService(Context context) {
        show(context, PlainActivity.CustomerService.class);
    }

    public static void showVipPlan(Context context, boolean hasVip) {
        show(context, PlainActivity.VipPlan.class, "hasVip", hasVip);
    }

    public static void showFeedback(Context context) {
        show(context, PlainActivity.Feedback.class);
    }

    public static void showExperienceVip(Context context, boolean isExperience, String experienceTime) {
        show(context, PlainActivity.ExperienceVip.class, "isExperience", isExperience, "experienceTime", experienceTime);
    }

    public static void showModifyAccount(Context context) {
        show(context, PlainActivity.ModifyAccount.class);
    }

    public static void showBindPhone(Context context) {
        show(context, PlainActivity.BindPhone.class);
    }

    public static void showChangePhone(Context context) {
        show(context, PlainActivity.ChangePhone.class);
    }

    public static void showChangeLang(Context context) {
        show(context, PlainActivity.ChangeLang.class);
    }

    public static void showFindPwdAuthCode(Context context, String phone) {
        show(context, PlainActivity.FindPwdAuthCode.class, "phone", phone);
    }

    public static void showWelcome(Context context) {
        show(context, PlainActivity.Welcome.class);
    }

    public static void showBlackList(Context context) {
        show(context, PlainActivity.BlackList.class);
    }

    public static void showNoticeSet(Context context) {
        show(context, PlainActivity.NoticeSet.class);
    }

    public static void showCommonSet(Context context) {
        show(context, PlainActivity.CommonSet.class);
    }

    // ---- orders and paying (issue 3) ----

    public static void showMyOrder(Context context) {
        show(context, PlainActivity.MyOrder.class);
    }

    public static void showMyOrder(Context context, int tab) {
        show(context, PlainActivity.MyOrder.class, "tab", tab);
    }

    // ---- golden peas, shop and coupons (issue 4) ----

    // ---- profile pages, VIP results and speech settings (issue 5) ----

    // ---- scenic map (issue 6) ----

    public static void showScenic(Context context, String scenicId) {
        show(context, ScenicMapActivity.class, "scenicId", scenicId);
    }

    public static void showScenicMapReport(Context context, boolean hasInScenic) {
        show(context, ScenicMapReportActivity.class, "hasInScenic", hasInScenic);
    }

    public static void showSubmitReport(Context context, boolean hasInScenic, String type) {
        show(context, SubmitReportActivity.class, "hasInScenic", hasInScenic, "type", type);
    }

    public static void showScenicMapAddress(Context context, String name, String address, double lat, double lng) {
        show(context, ScenicMapAddressActivity.class, "name", name, "address", address, "lat", String.valueOf(lat),
                "lng", String.valueOf(lng));
    }

    public static void showScenicSpotDetail(Context context, String spotId, String name) {
        show(context, PlainActivity.ScenicSpotDetail.class, "spotId", spotId, "name", name);
    }

    public static void showCaptureHandleActivity(Context context) {
        show(context, PlainActivity.CaptureHandle.class);
    }

    // ---- area map (issue 7) ----

    // ---- group chat (issue 8) ----

    // ---- travel posts and friends (issue 9) ----

    public static void showTravelNote(Context context, String scenicId) {
        showTravelNote(context, scenicId, "");
    }

    public static void showTravelNote(Context context, String scenicId, String cityId) {
        show(context, PlainActivity.TravelNote.class, "scenicId", scenicId, "cityId", cityId);
    }

    // ---- currency (issue 10) ----
}
