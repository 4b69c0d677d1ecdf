/*
 * Settings screen: its rows open the account, black list, notice, general and about screens
 * through UIHelper. The logout row asks for confirmation, then logs out and closes the screen.
 * Logout is visible only while a user is logged in. This is rechecked in onResume, so the row
 * follows a login or logout made on another screen.
 */
package com.t20000.lvji.ui.common;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ConfirmDialog;
import com.t20000.lvji.widget.TopBarView;

/**
 * Settings: account, black list, notices, general settings, about and logout.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.logout)
    ViewGroup logout;

    @Override
    public int onLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle("设置", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logout.setVisibility(AuthHelper.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    /**
     * All six ids route to this one handler, which tells them apart by the clicked view's id.
     */
    @OnClick({R.id.logout, R.id.accountInfo, R.id.blackList, R.id.noticeSet, R.id.commonSet, R.id.about})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accountInfo:
                UIHelper.showGroupSetting(_activity);
                break;
            case R.id.blackList:
                // Only the black list needs a login; when checkIsLogin returns false, nothing is
                // opened.
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showBlackList(_activity);
                }
                break;
            case R.id.noticeSet:
                UIHelper.showNoticeSet(_activity);
                break;
            case R.id.commonSet:
                UIHelper.showCommonSet(_activity);
                break;
            case R.id.about:
                UIHelper.showGroupAbout(_activity);
                break;
            case R.id.logout:
                // Logout runs only from the dialog's confirm button. afterLogout runs before
                // finish, so the logged-out state is in place before this screen closes.
                new ConfirmDialog(_activity)
                        .render("您是否确定要退出当前账号？", "退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ac.afterLogout();
                                finish();
                            }
                        }).show();
                break;
        }
    }
}
