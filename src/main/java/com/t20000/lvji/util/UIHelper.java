/*
 * Starts the app's activities. Nearly every public method names one screen and passes its extras
 * to show as alternating key and value arguments. show builds the Intent, adds the task flag when
 * the caller is not an activity, and starts it. showWebPay builds a pay URL and goes through
 * showBrowser, getServiceIntent only builds an Intent for binding a service, and
 * showMainWithClearTask sets its own flags. Each key is passed either as a plain string or as a
 * constant of the target screen's class.
 */
package com.t20000.lvji.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.AddCouponDetail;
import com.t20000.lvji.bean.Circle;
import com.t20000.lvji.bean.MyOrderList;
import com.t20000.lvji.bean.PreOrderDetail;
import com.t20000.lvji.ui.MainActivity;
import com.t20000.lvji.ui.chat.GroupChatMemberListActivity;
import com.t20000.lvji.ui.chat.GroupChatSettingActivity;
import com.t20000.lvji.ui.chat.RemoveGroupChatMemberActivity;
import com.t20000.lvji.ui.circle.CircleDetailActivity;
import com.t20000.lvji.ui.circle.TravelNoteActivity;
import com.t20000.lvji.ui.circle.VideoPlayActivity;
import com.t20000.lvji.ui.common.AuthActivateActivity;
import com.t20000.lvji.ui.common.BrowserActivity;
import com.t20000.lvji.ui.common.CashierDeskActivity;
import com.t20000.lvji.ui.common.PlainActivity;
import com.t20000.lvji.ui.common.SettingActivity;
import com.t20000.lvji.ui.group.GroupAboutActivity;
import com.t20000.lvji.ui.pay.PrePayInfoActivity;
import com.t20000.lvji.ui.scenic.ScenicMapActivity;
import com.t20000.lvji.ui.scenic.ScenicMapAddressActivity;
import com.t20000.lvji.ui.scenic.ScenicMapReportActivity;
import com.t20000.lvji.ui.scenic.SubmitReportActivity;
import com.t20000.lvji.ui.single.SingleSettingActivity;
import com.t20000.lvji.ui.user.FinishUserInfoActivity;
import com.t20000.lvji.ui.user.GroupLoginActivity;
import com.t20000.lvji.ui.user.GroupQrCodeActivity;
import com.t20000.lvji.ui.user.MyOrderActivity;
import com.t20000.lvji.ui.user.peas.EarnGoldenPeaActivity;
import com.t20000.lvji.ui.user.peas.GoldenPeaShopActivity;
import com.t20000.lvji.ui.user.peas.MyGoldenPeasActivity;
import com.t20000.lvji.wrapper.PayOrderDataWrapper;
import com.t20000.lvji.wrapper.RequestUserInfoWrapper;
import com.t20000.lvji.wrapper.VipPayDataWrapper;

import java.io.Serializable;

/**
 * Opens the app's screens, each with the extras it reads.
 */
public class UIHelper {

    /**
     * extras is read in pairs, with the key at an even index and its value after it. Each key must
     * be a String, or the cast throws ClassCastException. A trailing key with no value is ignored,
     * because the loop needs i + 1 inside the array.
     */
    private static void show(Context context, Class<?> cls, Object... extras) {
        Intent intent = new Intent(context, cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            Object value = extras[i + 1];
            // String, Boolean and Integer are tested before Serializable because all three are
            // Serializable too and would otherwise go in through the Serializable overload. A null
            // value matches no branch, so its key is not put at all. A value of any other
            // non-Serializable type is dropped the same way.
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
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK; an activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showMainWithClearTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. It removes every activity of the task
        // before MainActivity starts, so MainActivity becomes the task's root.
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
        // The two booleans reach the browser as Boolean extras; a null title, url or shareContent
        // is left out of the Intent.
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

    // ---- orders and paying ----

    /**
     * My orders: all of them, or one tab (1 need pay, 2 need auth, 3 authed, 4 refunds).
     */
    public static void showMyOrder(Context context) {
        show(context, MyOrderActivity.class);
    }

    public static void showMyOrder(Context context, int tab) {
        // tab goes in as an Integer extra under "tab"; the overload without a tab puts no "tab"
        // extra at all.
        show(context, MyOrderActivity.class, "tab", tab);
    }

    public static void showOrderDetail(Context context, MyOrderList.MyOrder order, String scenicId) {
        // Only the order's id is passed, not the order object.
        show(context, PlainActivity.OrderDetail.class, "orderId", order.getId(), "scenicId", scenicId);
    }

    public static void showRefundDetail(Context context, String orderId) {
        show(context, PlainActivity.RefundDetail.class, "orderId", orderId);
    }

    public static void showSelectPayType(Context context, PayOrderDataWrapper data) {
        // data, like the other wrapper and bean objects passed below, reaches its screen only if
        // it is Serializable; show drops any other type.
        show(context, PlainActivity.SelectPayType.class, "data", data);
    }

    public static void showPrePayInfo(Context context, PreOrderDetail detail, boolean showAuth) {
        show(context, PrePayInfoActivity.class, "preOrderDetail", detail, "showAuth", showAuth);
    }

    /**
     * The in-app browser on the server's pay page, in "pay" (buy anew) or "rePay" (an order
     * made) mode, with the JSON of the pay parameters.
     */
    public static void showWebPay(Context context, String mode, String params, String scenicId) {
        // Uri.Builder percent-encodes each query value, so the JSON in params survives inside the
        // URL. For example, mode "rePay" gives the base URL followed by
        // /pay?mode=rePay&params=…&scenicId=….
        String url = Uri.parse(ApiClient.getBaseUrl() + "/pay").buildUpon().appendQueryParameter("mode", mode)
                .appendQueryParameter("params", params).appendQueryParameter("scenicId", scenicId).toString();
        // The null shareContent is skipped by show, so the browser gets no "shareContent" extra,
        // while canShare and cacheEnabled both arrive as false.
        showBrowser(context, context.getString(R.string.str_web_pay), url, null, false, false);
    }

    // ---- golden peas, shop and coupons ----

    public static void showMyGoldenPeas(Context context) {
        show(context, MyGoldenPeasActivity.class);
    }

    public static void showEarnGoldenPea(Context context) {
        show(context, EarnGoldenPeaActivity.class);
    }

    public static void showGoldenPeaShop(Context context) {
        show(context, GoldenPeaShopActivity.class);
    }

    public static void showGoldenPeaExchangeHistory(Context context) {
        show(context, PlainActivity.GoldenPeaExchangeHistory.class);
    }

    public static void showCashierDesk(Context context, VipPayDataWrapper data) {
        show(context, CashierDeskActivity.class, "data", data);
    }

    public static void showCouponActiveSuccess(Context context, String code, AddCouponDetail detail) {
        // The title is read from detail's content here, so detail and its content must be
        // non-null.
        show(context, PlainActivity.CouponActiveSuccess.class, "code", code, "title", detail.getContent().getTitle());
    }

    public static void showMyCollect(Context context) {
        show(context, PlainActivity.MyCollect.class);
    }

    public static void showMyPrediction(Context context) {
        show(context, PlainActivity.MyPrediction.class);
    }

    // ---- scenic map ----

    public static void showScenic(Context context, String scenicId) {
        show(context, ScenicMapActivity.class, "scenicId", scenicId);
    }

    public static void showScenicMapReport(Context context, boolean hasInScenic) {
        show(context, ScenicMapReportActivity.class, "hasInScenic", hasInScenic);
    }

    public static void showSubmitReport(Context context, boolean hasInScenic, String type) {
        // hasInScenic goes in as a Boolean and type as a String; a null type is left out.
        show(context, SubmitReportActivity.class, "hasInScenic", hasInScenic, "type", type);
    }

    public static void showScenicMapAddress(Context context, String name, String address, double lat, double lng) {
        // lat and lng go in as strings, so 30.25 becomes "30.25". showGroupScenicWeather, by
        // contrast, passes them as doubles.
        show(context, ScenicMapAddressActivity.class, "name", name, "address", address, "lat", String.valueOf(lat),
                "lng", String.valueOf(lng));
    }

    public static void showScenicSpotDetail(Context context, String spotId, String name) {
        show(context, PlainActivity.ScenicSpotDetail.class, "spotId", spotId, "name", name);
    }

    public static void showCaptureHandleActivity(Context context) {
        show(context, PlainActivity.CaptureHandle.class);
    }

    // ---- group chat ----

    /**
     * Binds the app's own service that implements the interface (its action is the interface's
     * name).
     */
    public static Intent getServiceIntent(Context context, Class<?> serviceInterface) {
        // The action is the interface's fully qualified class name, and setPackage limits
        // resolution to this app. Since Android 5.0, bindService rejects an implicit service
        // Intent, so the package is required.
        return new Intent(serviceInterface.getName()).setPackage(context.getPackageName());
    }

    public static void showGroupChatSetting(Context context, String chatId) {
        show(context, GroupChatSettingActivity.class, "chatId", chatId);
    }

    public static void showGroupChatMemberList(Context context, String chatId, boolean isOwner) {
        // The keys here are the screen's own constants, not string literals.
        show(context, GroupChatMemberListActivity.class, GroupChatMemberListActivity.BUNDLE_KEY_CHAT_ID, chatId,
                GroupChatMemberListActivity.BUNDLE_KEY_IS_OWNER, isOwner);
    }

    public static void showRemoveGroupChatMember(Context context, String chatId) {
        show(context, RemoveGroupChatMemberActivity.class, "chatId", chatId);
    }

    public static void showGroupQrCode(Context context, String groupName, String qrCode, int endDays) {
        // endDays is boxed to Integer and put under the screen's end-date key.
        show(context, GroupQrCodeActivity.class, GroupQrCodeActivity.BUNDLE_GROUP_NAME, groupName,
                GroupQrCodeActivity.BUNDLE_GROUP_QRCODE_STR, qrCode, GroupQrCodeActivity.BUNDLE_GROUP_END_DATE, endDays);
    }

    public static void showHomeSearch(Context context, String groupId) {
        show(context, PlainActivity.HomeSearch.class, "groupId", groupId);
    }

    public static void showNearToilet(Context context) {
        show(context, PlainActivity.NearToilet.class);
    }

    public static void showNearWifi(Context context) {
        show(context, PlainActivity.NearWifi.class);
    }

    public static void showGroupScenicWeather(Context context, double lat, double lng) {
        // lat and lng are boxed to Double, match none of the earlier branches of show, and go in
        // through the Serializable overload.
        show(context, PlainActivity.GroupScenicWeather.class, "lat", lat, "lng", lng);
    }

    // ---- travel posts and friends ----

    public static void showTravelNote(Context context, String scenicId) {
        // An empty cityId is still a non-null String, so "cityId" is always put.
        showTravelNote(context, scenicId, "");
    }

    public static void showTravelNote(Context context, String scenicId, String cityId) {
        show(context, TravelNoteActivity.class, "scenicId", scenicId, "cityId", cityId);
    }

    public static void showPostDetail(Context context, Circle circle) {
        show(context, CircleDetailActivity.class, CircleDetailActivity.BUNDLE_KEY_CIRCLE, circle);
    }

    public static void showVideoPlay(Context context, String name, String thumbPath) {
        // A null thumbPath is left out of the Intent rather than put as null.
        show(context, VideoPlayActivity.class, VideoPlayActivity.BUNDLE_KEY_NAME, name,
                VideoPlayActivity.BUNDLE_KEY_THUMB_PATH, thumbPath);
    }

    public static void showUserDetail(Context context, RequestUserInfoWrapper wrapper) {
        show(context, PlainActivity.UserDetail.class, "requestUserInfo", wrapper);
    }

    public static void showSearchFriend(Context context) {
        show(context, PlainActivity.SearchFriend.class);
    }
}
