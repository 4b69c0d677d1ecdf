/*
 * Shows the user's profile card (avatar, nickname or phone, sign), a profile-completion
 * percentage, and rows leading to user info, orders, offline packages, settings and About.
 * renderLogin draws everything from stored AppContext properties. It runs once after layout, and
 * again each time the user-info fetch started in onResume succeeds, after the fetched UserInfo has
 * been saved locally. VIP state is updated from the same fetch. The screen is registered on the
 * event bus between onCreate and onDestroy and finishes itself on any LogoutEvent.
 */
package com.t20000.lvji.ui.group;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.SimpleApiCallback;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.config.user.VipConfig;
import com.t20000.lvji.event.LogoutEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;

public class GroupMeActivity extends BaseActivity {

    @BindView(R.id.topBar) RelativeLayout topBar;
    @BindView(R.id.center) LinearLayout center;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.sign) TextView sign;
    @BindView(R.id.close) ImageView close;
    @BindView(R.id.showUserInfo) TextView showUserInfo;
    @BindView(R.id.finishUserInfoTip) TextView finishUserInfoTip;
    @BindView(R.id.showOrder) TextView showOrder;
    @BindView(R.id.offlineManager) TextView offlineManager;
    @BindView(R.id.showSetting) TextView showSetting;
    @BindView(R.id.showAbout) TextView showAbout;

    /**
     * Assigned only in a successful getUserInfo callback. renderVipState runs only after that
     * assignment, so it reads a non-null value.
     */
    private UserInfo userInfo;

    @Override
    public int onLayoutId() {
        return R.layout.activity_group_me;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onEventMainThread(LogoutEvent) to be called, and onDestroy unregisters it.
        EventBusUtil.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so coming back from another screen triggers a
        // fresh fetch and re-render.
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregister(this);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();

        // Only below Lollipop the top bar height is set to 223dp minus the status bar height. For
        // example, if dpToPixel(223) gives 446 and the status bar is 50, the height becomes 396.
        // The cast assumes topBar sits in a LinearLayout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) topBar.getLayoutParams();
            lps.height = (int) (TDevice.dpToPixel(223) - TDevice.getStatusBarHeight());
            topBar.requestLayout();
        }

        // Draws from stored properties right away, before the fetch started in onResume returns.
        renderLogin();
    }

    @OnClick({
        R.id.showUserInfo, R.id.name, R.id.sign, R.id.avatar, R.id.close,
        R.id.showOrder, R.id.offlineManager,  R.id.showSetting, R.id.showAbout
    })
    public void onClick(View v) {
        switch (v.getId()) {
            // These four cases fall through, so tapping the row, the name, the sign or the avatar
            // all open user info.
            case R.id.showUserInfo:
            case R.id.name:
            case R.id.sign:
            case R.id.avatar:
                UIHelper.showUserInfo(_activity);
                break;
            case R.id.close:
                finish();
                break;
            case R.id.showOrder:
                UIHelper.showMyOrder(_activity);
                break;
            case R.id.offlineManager:
                UIHelper.showOfflinePackageManage(this);
                break;
            case R.id.showSetting:
                UIHelper.showGroupSetting(this);
                break;
            case R.id.showAbout:
                UIHelper.showGroupAbout(this);
                break;
        }
    }

    /**
     *  渲染登录控件
     */
    private void renderLogin() {

        // The empty-string defaults make a missing property behave like an empty one, both here
        // and in the count below.
        String picName = AppContext.getProperty("User.picName", "");
        String nickname = AppContext.getProperty("User.nickname", "");
        String phone = AppContext.getProperty("User.phone", "");

        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(picName), avatar);
        // If there is no nickname, the phone number is shown as the name.
        if (TextUtils.isEmpty(nickname)) {
            name.setText(phone);
        } else {
            name.setText(nickname);
        }
        sign.setText(AppContext.getProperty("User.sign", ""));

        //检查用户个人详情是否已经完善
        int cnt = 0;
        // Each non-empty property adds one, so cnt ends between 0 and 7.
        if (!TextUtils.isEmpty(AppContext.getProperty("User.picName", ""))) cnt++;
        if (!TextUtils.isEmpty(AppContext.getProperty("User.nickname", ""))) cnt++;
        if (!TextUtils.isEmpty(AppContext.getProperty("User.phone", ""))) cnt++;
        if (!TextUtils.isEmpty(AppContext.getProperty("User.sex", ""))) cnt++;
        if (!TextUtils.isEmpty(AppContext.getProperty("User.age", ""))) cnt++;
        if (!TextUtils.isEmpty(AppContext.getProperty("User.cityId", ""))) cnt++;
        if (!TextUtils.isEmpty(AppContext.getProperty("User.sign", ""))) cnt++;

        // The tip hides only when all seven properties are set.
        finishUserInfoTip.setVisibility(cnt == 7 ? View.GONE : View.VISIBLE);
        if (finishUserInfoTip.getVisibility() == View.VISIBLE) {
            // The percentage rounds to the nearest whole number. For example, 5 set gives 100*5/7f
            // = 71.43, shown as "已完成71%", and 0 set gives "已完成0%".
            finishUserInfoTip.setText("已完成".concat(Integer.toString(Math.round(100 * cnt / 7f))).concat("%"));
        }
    }

    /**
     *  刷新用户信息
     */
    private void refreshUserInfo() {
        // The fetch uses the stored user id. On success, saveUserInfo runs before renderLogin
        // because renderLogin reads AppContext properties, not the userInfo field.
        ApiClient.getApi().getUserInfo(new SimpleApiCallback() {
            @Override
            public void onApiSuccess(Result result, String tag) {
                if (result.isOK()) {
                    userInfo = (UserInfo) result;

                    //将用户信息保存到本地
                    AuthHelper.getInstance().saveUserInfo(userInfo);

                    //渲染登录身份
                    renderLogin();

                    //渲染会员信息
                    renderVipState();
                } else {
                    // A non-OK result is passed to handleErrorCode with its status and message,
                    // and the card is left as it was.
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
            }
        }, AuthHelper.getInstance().getUserId());
    }

    /**
     *  渲染会员状态
     */
    private void renderVipState() {
        // Passes the VIP flag, remaining days and end date from the latest fetch to VipConfig.
        VipConfig.create().updateVipState (userInfo.isVip(), userInfo.getVipDays(), userInfo.getVipEndDate());
    }

    /**
     * Any LogoutEvent closes this screen, whatever the event carries.
     */
    public void onEventMainThread(LogoutEvent event) {
        finish();
    }
}
