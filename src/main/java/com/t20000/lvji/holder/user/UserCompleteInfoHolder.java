/*
 * Shows a prompt to complete the profile, counting how many of seven cached user properties are
 * non-empty. On activity resume, and on login or logout events, it recounts and shows the label as
 * "(n/7)". It hides the label when all seven are filled or the user is logged out. On Lollipop and
 * later it also pushes the label below the status bar. A tap opens the user info screen when
 * logged in and otherwise starts login.
 */
package com.t20000.lvji.holder.user;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.event.LoginEvent;
import com.t20000.lvji.event.LogoutEvent;
import com.t20000.lvji.holder.BaseHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;

public class UserCompleteInfoHolder extends BaseHolder {

    @BindView(R.id.completeInfo)
    TextView completeInfo;

    public UserCompleteInfoHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    public UserCompleteInfoHolder(Context context) {
        super(context);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_user_complete_info_holer;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        EventBusUtil.register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();

        // On API 21 and later the top margin is 25dp plus the status bar height, for example 50 px
        // at density 2 plus a 48 px bar gives 98 px; older versions keep the layout's margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The cast requires the parent's layout params to be MarginLayoutParams.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) completeInfo.getLayoutParams();
            mlp.setMargins(0, (int) TDevice.dpToPixel(25) + TDevice.getStatusBarHeight(), 0, 0);
            completeInfo.setLayoutParams(mlp);
        }
    }

    @Override
    protected void onActivityResume() {
        super.onActivityResume();
        // A finishing or absent activity skips the recount.
        if (_activity == null || _activity.isFinishing()) {
            return;
        }
        toggleLogin(AuthHelper.getInstance().isLogin());
    }

    @OnClick(R.id.completeInfo)
    public void onClick(View view) {
        // Login is read at tap time, so the tap follows the current state even if no event has
        // arrived.
        if (AuthHelper.getInstance().isLogin()) {
            UIHelper.showUserInfo(_activity);
        } else {
            ac.handleLogin(_activity);
        }
    }

    private void toggleLogin(boolean isLogin) {
        if (isLogin) {
            // Each non-empty property adds one, so count ranges from 0 to 7; with only nickname
            // and account set the label reads "(2/7)".
            int count = 0;

            if (!TextUtils.isEmpty(AppContext.getProperty("User.picName", ""))) {
                count++;
            }
            if (!TextUtils.isEmpty(AppContext.getProperty("User.nickname", ""))) {
                count++;
            }
            if (!TextUtils.isEmpty(AppContext.getProperty("User.account", ""))) {
                count++;
            }
            if (!TextUtils.isEmpty(AppContext.getProperty("User.sex", ""))) {
                count++;
            }
            if (!TextUtils.isEmpty(AppContext.getProperty("User.age", ""))) {
                count++;
            }
            if (!TextUtils.isEmpty(AppContext.getProperty("User.cityId", ""))) {
                count++;
            }
            if (!TextUtils.isEmpty(AppContext.getProperty("User.sign", ""))) {
                count++;
            }

            // 1. 头像 2. 昵称 3. 个性签名 4. 驴迹号 5. 年龄 6. 城市 7. 性别
            completeInfo.setText("完善个人资料(".concat(String.valueOf(count)).concat("/7)"));

            // A complete profile hides the prompt; any lower count keeps it visible with the
            // updated text.
            if (count == 7) {
                completeInfo.setVisibility(View.GONE);
            } else {
                completeInfo.setVisibility(View.VISIBLE);
            }
        } else {
            completeInfo.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(LoginEvent event) {
        // The properties are read at the moment the event arrives, so the count reflects whatever
        // has been stored by then.
        toggleLogin(true);
    }

    public void onEventMainThread(LogoutEvent event) {
        toggleLogin(false);
    }
}
