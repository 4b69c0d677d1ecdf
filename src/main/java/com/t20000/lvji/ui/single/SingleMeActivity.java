/*
 * On every resume the screen is first drawn from local state; then, for a logged-in user, the user
 * info is fetched and saved, the two order badges are set, and the screen is drawn again. render
 * draws from AuthHelper, app properties and the VIP configs with no request, so it runs both
 * before and after the fetch. The badges are set only from a fetch. Taps open the profile, the VIP
 * plan, orders, activation, the intro, help and the download page, and the account pages first
 * check for login.
 */
package com.t20000.lvji.ui.single;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.SimpleApiCallback;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.base.util.IntentUtil;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.config.user.VipConfig;
import com.t20000.lvji.config.user.VipModelConfig;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.TopBarView;

/**
 * Profile screen of the single edition: the stored user and VIP state first, then the server's
 * copy on every resume, with the order shortcuts and their badges.
 */
public class SingleMeActivity extends BaseActivity {

    @BindView(R.id.topBar) TopBarView topBar;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.avatarSwitcher) ViewSwitcher avatarSwitcher;
    @BindView(R.id.vipRedSymbol) ImageView vipRedSymbol;
    @BindView(R.id.vipDarkSymbol) ImageView vipDarkSymbol;
    @BindView(R.id.userName) TextView userName;
    @BindView(R.id.finishUserInfoTip) TextView finishUserInfoTip;
    @BindView(R.id.finishUserInfoTipLayout) LinearLayout finishUserInfoTipLayout;
    @BindView(R.id.needPayRedDot) TextView needPayRedDot;
    @BindView(R.id.needActiveRedDot) TextView needActiveRedDot;
    @BindView(R.id.vipTip) TextView vipTip;
    @BindView(R.id.showVipPlan) LinearLayout showVipPlan;
    @BindView(R.id.showUserInfo) LinearLayout mShowUserInfo;
    @BindView(R.id.showOrder) LinearLayout mShowOrder;
    @BindView(R.id.orderNeedPay) RelativeLayout mOrderNeedPay;
    @BindView(R.id.orderNeedAuth) RelativeLayout mOrderNeedAuth;
    @BindView(R.id.finishOrderRedDot) TextView mFinishOrderRedDot;
    @BindView(R.id.orderAuthed) RelativeLayout mOrderAuthed;
    @BindView(R.id.refundedOrderRedDot) TextView mRefundedOrderRedDot;
    @BindView(R.id.orderRefunded) RelativeLayout mOrderRefunded;
    @BindView(R.id.showMyActive) LinearLayout mShowMyAuth;
    @BindView(R.id.showAppIntro) TextView mShowAppIntro;
    @BindView(R.id.customerService) TextView mCustomerService;
    @BindView(R.id.showExpCompleteApp) LinearLayout mShowExpComplete;

    @Override
    public int onLayoutId() {
        return R.layout.activity_single_me;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle("我的", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drawn at once, so the screen is filled before the network replies, or without it.
        render();
        // Logged-out users get no fetch, and render hides their badges instead.
        if (AuthHelper.getInstance().isLogin()) {
            refreshUserInfo();
        }
    }

    @OnClick({R.id.finishUserInfoTipLayout, R.id.showVipPlan, R.id.showUserInfo, R.id.showOrder,
            R.id.showMyActive, R.id.showAppIntro, R.id.customerService, R.id.showExpCompleteApp})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finishUserInfoTipLayout:
            case R.id.showUserInfo:
                // A logged-out tap on either the tip or the profile row goes to login instead.
                if (AuthHelper.getInstance().isLogin()) {
                    UIHelper.showUserInfo(_activity);
                } else {
                    ac.handleLogin(_activity);
                }
                break;
            case R.id.showVipPlan:
                // The page opens only when checkIsLogin returns true.
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showVipPlan(_activity, true);
                }
                break;
            case R.id.showOrder:
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showMyOrder(_activity);
                }
                break;
            case R.id.showMyActive:
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showAuthActivate(_activity, "", false);
                }
                break;
            // These last three open without any login check.
            case R.id.showAppIntro:
                UIHelper.showBrowser(_activity, "功能介绍", "https://app.example/sysConf/fun_intro", null, true, false);
                break;
            case R.id.customerService:
                UIHelper.showUDeskService(_activity);
                break;
            case R.id.showExpCompleteApp:
                IntentUtil.openBrowserForUrl(_activity, "http://a.app.qq.com/o/simple.jsp?pkgname=com.t20000.lvji");
                break;
        }
    }

    /**
     * The order tabs: pay 1, need-auth 2, authed 3, refunded 4.
     */
    @OnClick({R.id.orderNeedPay, R.id.orderNeedAuth, R.id.orderAuthed, R.id.orderRefunded})
    public void clickOrderOption(View v) {
        // One login check covers all four tabs.
        if (AuthHelper.getInstance().checkIsLogin(_activity)) {
            switch (v.getId()) {
                case R.id.orderNeedPay:
                    UIHelper.showMyOrder(_activity, 1);
                    break;
                case R.id.orderNeedAuth:
                    UIHelper.showMyOrder(_activity, 2);
                    break;
                case R.id.orderAuthed:
                    UIHelper.showMyOrder(_activity, 3);
                    break;
                case R.id.orderRefunded:
                    UIHelper.showMyOrder(_activity, 4);
                    break;
            }
        }
    }

    /**
     * Draws from the stored user and VIP state only.
     */
    private void render() {
        boolean isLogin = AuthHelper.getInstance().isLogin();
        String picName = AppContext.getProperty("User.picName", "");
        // The avatar image shows only for a logged-in user with a stored picture name; otherwise
        // the switcher shows its first child.
        if (isLogin && !TextUtils.isEmpty(picName)) {
            avatarSwitcher.setDisplayedChild(1);
            ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(picName), avatar);
        } else {
            avatarSwitcher.setDisplayedChild(0);
        }
        // A logged-out user sees the fixed prompt text in place of a name.
        userName.setText(isLogin ? AuthHelper.getInstance().getShowName() : "点击登录/注册");

        // Seven is the full count. With 5 the tip reads (5/7) and stays visible; at 7, or when
        // logged out, it is gone.
        int count = AuthHelper.getInstance().getCompleteInfoCount();
        finishUserInfoTip.setText("完善个人资料(" + count + "/7)");
        finishUserInfoTipLayout.setVisibility(isLogin && count < 7 ? View.VISIBLE : View.GONE);

        String vipDays = VipConfig.create().getVipDays();
        // VIP needs login, the stored VIP flag and a non-empty day count; an empty count reads as
        // not VIP.
        boolean isVip = isLogin && VipConfig.create().isVip() && !TextUtils.isEmpty(vipDays);
        vipRedSymbol.setVisibility(isVip ? View.VISIBLE : View.GONE);
        // The red symbol is for a VIP, the dark one for a logged-in non-VIP, and neither shows
        // when logged out.
        vipDarkSymbol.setVisibility(isLogin && !isVip ? View.VISIBLE : View.GONE);
        if (isVip) {
            // Html.fromHtml lets the day count show in its own colour.
            vipTip.setText(Html.fromHtml("会员还有<font color='#EE7373'>" + vipDays + "</font>天到期"));
        } else {
            vipTip.setText("就是这么任性！");
        }
        boolean cleanModel = VipConfig.Model.isCleanModel(VipModelConfig.create().getVipModel());
        // The plan row appears only for a VIP under the clean model.
        showVipPlan.setVisibility(isVip && cleanModel ? View.VISIBLE : View.GONE);
        // Badges are only cleared here; they are set only by refreshUserInfo.
        if (!isLogin) {
            needPayRedDot.setVisibility(View.GONE);
            needActiveRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * "0" or no count hides a badge.
     */
    private void renderBadge(TextView badge, String count) {
        badge.setText(count);
        // For example, "3" shows, while "0", "" and null hide the badge.
        badge.setVisibility(TextUtils.isEmpty(count) || "0".equals(count) ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the server for the info of the stored user id; the reply lands in the callback below.
     */
    private void refreshUserInfo() {
        ApiClient.getApi().getUserInfo(new SimpleApiCallback() {
            @Override
            public void onApiSuccess(Result result, String tag) {
                // On success the info is saved before the badges are set from it.
                if (result.isOK()) {
                    UserInfo userInfo = (UserInfo) result;
                    AuthHelper.getInstance().saveUserInfo(userInfo);
                    renderBadge(needPayRedDot, userInfo.getContent().getWaitPayCount());
                    renderBadge(needActiveRedDot, userInfo.getContent().getWaitAuthCount());
                } else {
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
                // Runs for both outcomes, so the saved info shows after a success and the stored
                // state stays after an error.
                render();
            }
        }, AuthHelper.getInstance().getUserId());
    }
}
