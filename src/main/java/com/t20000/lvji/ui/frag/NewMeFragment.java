/*
 * Drives the "me" screen: it shows a display name, an avatar, a VIP badge and tip, a
 * trial-membership entry and a profile-completeness link, and routes taps to other screens. Data
 * moves one way. refreshUserInfo and refreshExperienceVip call the API and store what comes back,
 * in userInfo or ExperienceVipConfig. The user result is then rebroadcast as RefreshUserInfoEvent,
 * and the trial result is rendered directly. onResume and the login and logout events call
 * toggleLogin, which paints at once from cached AppContext properties and VipConfig without
 * waiting for the network. The event handlers are registered in onCreate and unregistered in
 * onDestroy.
 */
package com.t20000.lvji.ui.frag;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.SimpleApiCallback;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseFragment;
import com.t20000.lvji.bean.ExperienceVip;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.config.user.ExperienceVipConfig;
import com.t20000.lvji.config.user.VipConfig;
import com.t20000.lvji.config.user.VipModelConfig;
import com.t20000.lvji.event.LoginEvent;
import com.t20000.lvji.event.LogoutEvent;
import com.t20000.lvji.event.ToggleExperienceVipTipEvent;
import com.t20000.lvji.event.ToggleVipModelEvent;
import com.t20000.lvji.event.user.RefreshUserInfoEvent;
import com.t20000.lvji.event.user.RequestUserInfoEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;

public class NewMeFragment extends BaseFragment {

    @BindView(R.id.topLayout)
    ViewGroup topLayout;
    @BindView(R.id.completeUserInfo)
    TextView completeUserInfo;
    @BindView(R.id.vipStateSwitcher)
    ViewSwitcher vipStateSwitcher;
    @BindView(R.id.avatarSwitcher)
    ViewSwitcher avatarSwitcher;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.vipTip)
    TextView vipTip;
    @BindView(R.id.showVipPlan)
    LinearLayout showVipPlan;
    @BindView(R.id.showVipPlanLine)
    ImageView showVipPlanLine;
    @BindView(R.id.experienceVipTip)
    TextView experienceVipTip;
    @BindView(R.id.experienceVipRedDot)
    ImageView experienceVipRedDot;
    @BindView(R.id.showExperienceVip)
    LinearLayout showExperienceVip;

    /**
     * Last successful getUserInfo result; it is written only in refreshUserInfo's success path.
     */
    private UserInfo userInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy rather than resume to pause, so the
        // onEventMainThread handlers below are wired independently of visibility.
        EventBusUtil.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips all repainting when there is no hosting activity or it is finishing.
        if(_activity != null && !_activity.isFinishing()){
            // The network refresh runs only when logged in. toggleLogin still runs first with
            // cached values, so the screen shows those values until RefreshUserInfoEvent arrives.
            if(AuthHelper.getInstance().isLogin()){
                refreshUserInfo();
            }
            toggleLogin(AuthHelper.getInstance().isLogin());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // From Lollipop on, the header keeps the full 190dp. Below that, the status bar height is
        // subtracted before truncating to int; e.g. if dpToPixel(190) gives 380 and the status bar
        // is 50px, the height is 330.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            topLayout.getLayoutParams().height = (int) TDevice.dpToPixel(190);
            topLayout.requestLayout();
        }else{
            topLayout.getLayoutParams().height = (int) (TDevice.dpToPixel(190) - TDevice.getStatusBarHeight());
            topLayout.requestLayout();
        }
    }

    @Override
    protected String getTitle() {
        return "我的";
    }

    @Override
    public int onLayoutId() {
        return R.layout.frag_main_me_new;
    }

    /**
     * Taps on the avatar, the name and the completeness link all open the user-info screen when
     * logged in, and otherwise start the login flow. Share opens the invite flow with no login
     * check.
     */
    @OnClick({R.id.avatarSwitcher, R.id.userName, R.id.completeUserInfo, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatarSwitcher:
            case R.id.userName:
            case R.id.completeUserInfo://完善个人资料
                if(AuthHelper.getInstance().isLogin()){
                    UIHelper.showUserInfo(_activity);
                }else{
                    ac.handleLogin(_activity);
                }
                break;
            case R.id.share:
                AppContext.getInstance().getManagerFactory().getShareManager().inviteFriend(_activity);
                break;
        }
    }

    /**
     * My-rights and activation go through checkIsLogin, which gates navigation. Offline packages
     * and customer service open without any login check.
     */
    @OnClick({R.id.showMyRights, R.id.showAuthActive, R.id.showOfflineManager, R.id.showCustomerService})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.showMyRights://我的权益
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showMyRights(_activity);
                }
                break;
            case R.id.showAuthActive://激活码
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showAuthActivate(_activity, "", false);
                }
                break;
            case R.id.showOfflineManager://离线包管理
                UIHelper.showOfflinePackageManage(_activity);
                break;
            case R.id.showCustomerService://客户服务
                UIHelper.showUDeskService(_activity);
                break;
        }
    }

    /**
     * VIP plan and feedback are login-gated through checkIsLogin. Help and settings open without a
     * check.
     */
    @OnClick({R.id.showUserHelp, R.id.showAddAdvice, R.id.showSetting, R.id.showVipPlan, R.id.showExperienceVip})
    public void onViewClicked3(View view) {
        switch (view.getId()) {
            case R.id.showVipPlan:
                if(AuthHelper.getInstance().checkIsLogin(_activity)){
                    UIHelper.showVipPlan(_activity, true);
                }
                break;
            case R.id.showUserHelp://使用帮助
                UIHelper.showBrowser(_activity, "使用帮助", "https://guide.example/usingHelp", null, false, false);
                break;
            case R.id.showAddAdvice: //意见与建议
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showFeedback(_activity);
                }
                break;
            case R.id.showExperienceVip:
                // A user already in a trial gets the trial screen with the stored trial time.
                // Otherwise, instead of navigating, the tip event is posted with true.
                if (ExperienceVipConfig.create().isExperience()) {
                    UIHelper.showExperienceVip(_activity, ExperienceVipConfig.create().isExperience(), ExperienceVipConfig.create().getExperienceTime());
                } else {
                    ToggleExperienceVipTipEvent.send(true);
                }
                break;
            case R.id.showSetting:
                UIHelper.showSetting(_activity);
                break;
        }
    }

    /**
     * Lets other components ask for a refresh; the answer comes back through the
     * RefreshUserInfoEvent handler below.
     */
    public void onEventMainThread(RequestUserInfoEvent event) {
        refreshUserInfo();
    }

    public void onEventMainThread(RefreshUserInfoEvent event) {
        // Uses the server's vipDays rather than VipConfig, and the VIP state shows only if vipDays
        // is non-empty. A non-VIP result passes null so both views fall back to the default state.
        if (event.getUserInfo().isVip()) {
            toggleVipBadgeState(true, event.getUserInfo().getContent().getVipDays());
            toggleVipTip(true, event.getUserInfo().getContent().getVipDays());
        } else {
            toggleVipBadgeState(false, null);
            toggleVipTip(false, null);
        }
    }

    public void onEventMainThread(ToggleVipModelEvent event) {
        // Only the tip depends on the VIP model, through the clean-model check, so only the tip is
        // redrawn; it re-reads VipConfig, not the last response, and leaves the badge as is.
        toggleVipTip(VipConfig.create().isVip(), VipConfig.create().getVipDays());
    }

    public void onEventMainThread(LoginEvent event) {
        // Login paints cached values immediately and also starts a network refresh whose result
        // updates the VIP views later.
        refreshUserInfo();
        toggleLogin(true);
    }

    public void onEventMainThread(LogoutEvent event) {
        toggleLogin(false);
    }

    private void refreshUserInfo() {
        // On an OK result the response is cast to UserInfo and broadcast, which reaches this
        // fragment's own RefreshUserInfoEvent handler. Other statuses go to handleErrorCode with
        // the server status and message.
        ApiClient.getApi().getUserInfo(new SimpleApiCallback() {
            @Override
            public void onApiSuccess(Result result, String tag) {
                if (result.isOK()) {
                    userInfo = (UserInfo) result;
                    RefreshUserInfoEvent.send(userInfo);
                } else {
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
            }
        }, AuthHelper.getInstance().getUserId());
    }

    /**
     * Repaints the whole header from local state; for logged-in users it also starts the
     * trial-membership request.
     */
    private void toggleLogin(boolean isLogin) {
        if (isLogin) {
            // Fallback order is nickname, then account, then phone, then user id.
            String displayName;
            displayName = AppContext.getProperty("User.nickname", "");
            if (TextUtils.isEmpty(displayName)) {
                displayName = AppContext.getProperty("User.account", "");
                if (TextUtils.isEmpty(displayName)) {
                    displayName = AppContext.getProperty("User.phone", "");
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = AuthHelper.getInstance().getUserId();
                    }
                }
            }
            userName.setText(displayName);

            // With no stored picture name, child 0 of the switcher is shown. Otherwise child 1 is
            // shown and the circle avatar is loaded from the file URL built from picName.
            String picName = AppContext.getProperty("User.picName", "");
            if (TextUtils.isEmpty(picName)) {
                if (avatarSwitcher != null) avatarSwitcher.setDisplayedChild(0);
            } else {
                if (avatarSwitcher != null) avatarSwitcher.setDisplayedChild(1);
                ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(picName), avatar);
            }

            // Cached VipConfig values give an immediate state; a later RefreshUserInfoEvent
            // overwrites them with server values.
            toggleVipBadgeState(VipConfig.create().isVip(), VipConfig.create().getVipDays());
            toggleVipTip(VipConfig.create().isVip(), VipConfig.create().getVipDays());

            // When logged in, trial state is fetched again every time. The logged-out branch
            // renders it directly without any call.
            refreshExperienceVip();

            //完善用户资料
            int count = 0;
            // Counts how many of seven profile properties are non-empty; e.g. with picture,
            // nickname and city set, the label reads 完善个人资料(3/7).
            if(!TextUtils.isEmpty(AppContext.getProperty("User.picName", ""))){
                count++;
            }
            if(!TextUtils.isEmpty(AppContext.getProperty("User.nickname", ""))){
                count++;
            }
            if(!TextUtils.isEmpty(AppContext.getProperty("User.account", ""))){
                count++;
            }
            if(!TextUtils.isEmpty(AppContext.getProperty("User.sex", ""))){
                count++;
            }
            if(!TextUtils.isEmpty(AppContext.getProperty("User.age", ""))){
                count++;
            }
            if(!TextUtils.isEmpty(AppContext.getProperty("User.cityId", ""))){
                count++;
            }
            if(!TextUtils.isEmpty(AppContext.getProperty("User.sign", ""))){
                count++;
            }
            completeUserInfo.setText("完善个人资料("+count+"/7)");

            // The link is hidden only at 7 of 7; any lower count keeps it visible.
            if(count == 7){
                completeUserInfo.setVisibility(View.GONE);
            }else{
                completeUserInfo.setVisibility(View.VISIBLE);
            }
        } else {
            // Resets every part to its logged-out state. renderExperienceVip(false) still hides
            // the trial entry because its login check fails.
            userName.setText("点击登录/注册");
            if (avatarSwitcher != null) avatarSwitcher.setDisplayedChild(0);
            toggleVipBadgeState(false, null);
            toggleVipTip(false, null);
            renderExperienceVip(false);
            completeUserInfo.setVisibility(View.GONE);
        }
    }

    /**
     * @param isVip   是否是vip
     * @param vipDays vip剩余天数
     */
    private void toggleVipBadgeState(boolean isVip, String vipDays) {
        // When logged out, the badge is hidden with INVISIBLE, which keeps its space. When logged
        // in, child 0 needs both isVip and non-empty vipDays; e.g. isVip true with vipDays ""
        // picks child 1.
        if (AuthHelper.getInstance().isLogin()) {
            vipStateSwitcher.setVisibility(View.VISIBLE);
            if (isVip && !TextUtils.isEmpty(vipDays)) {
                vipStateSwitcher.setDisplayedChild(0);
            } else {
                vipStateSwitcher.setDisplayedChild(1);
            }
        } else {
            vipStateSwitcher.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @param isVip   是否是vip
     * @param vipDays vip剩余天数
     */
    private void toggleVipTip(boolean isVip, String vipDays) {
        // Only a logged-in VIP with non-empty vipDays gets the days text, and the plan row and its
        // divider also need the current VIP model to pass isCleanModel. Every other combination
        // resets to the default text and hides both.
        if (AuthHelper.getInstance().isLogin()) {
            if (isVip && !TextUtils.isEmpty(vipDays)) {
                // E.g. vipDays "12" renders 会员还有12天到期, with 12 in red.
                vipTip.setText(Html.fromHtml("会员还有<font color='#EE7373'>" + vipDays + "</font>天到期"));
                if(VipConfig.Model.isCleanModel(VipModelConfig.create().getVipModel())){
                    showVipPlanLine.setVisibility(View.VISIBLE);
                    showVipPlan.setVisibility(View.VISIBLE);
                }else{
                    showVipPlanLine.setVisibility(View.GONE);
                    showVipPlan.setVisibility(View.GONE);
                }
            } else {
                vipTip.setText("就是这么任性！");
                showVipPlanLine.setVisibility(View.GONE);
                showVipPlan.setVisibility(View.GONE);
            }
        } else {
            vipTip.setText("就是这么任性！");
            showVipPlanLine.setVisibility(View.GONE);
            showVipPlan.setVisibility(View.GONE);
        }
    }

    /**
     * 获取体验会员的信息
     */
    private void refreshExperienceVip() {
        ApiClient.getApi().checkExperienceVip(new SimpleApiCallback() {
            @Override
            public void onApiSuccess(Result result, String tag) {
                super.onApiSuccess(result, tag);
                if (result.isOK()) {
                    ExperienceVip.Content content = ((ExperienceVip) result).getContent();
                    // Trial flags are persisted first and the view is then rendered from the
                    // config, not from content, so it reflects what the config stored.
                    ExperienceVipConfig.create().updateExperienceVip(content.getIsExperience(), content.getExperienceTime(), content.getIsValid());
                    renderExperienceVip(ExperienceVipConfig.create().isExperience());
                    // The tip event is posted only when the user is not in a trial and the
                    // config's dialog flag is set.
                    if (!ExperienceVipConfig.create().isExperience()) {
                        if (ExperienceVipConfig.create().isShowExperienceVipDialog()) {
                            ToggleExperienceVipTipEvent.send(true);
                        }
                    }
                } else {
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
            }
        }, AuthHelper.getInstance().getUserId());
    }

    /**
     * The trial entry is visible only for a logged-in user who is not in a trial. The red dot
     * follows the coupon flag alone, regardless of login, and hides with INVISIBLE rather than
     * GONE.
     */
    private void renderExperienceVip(boolean isExperience) {
        if(isExperience){
            showExperienceVip.setVisibility(View.GONE);
        }else{
            if(AuthHelper.getInstance().isLogin()){
                showExperienceVip.setVisibility(View.VISIBLE);
            }else{
                showExperienceVip.setVisibility(View.GONE);
            }
        }
        if (ExperienceVipConfig.create().isShowToReceiveCouponRedDot()) {
            experienceVipRedDot.setVisibility(View.VISIBLE);
        } else {
            experienceVipRedDot.setVisibility(View.INVISIBLE);
        }
    }
}
