/*
 * Shows the user's avatar, name, profile completeness, bound phone and password state, and sends
 * each row to its screen. On every resume it first draws from the stored properties, so something
 * shows at once. If the user is logged in, it then fetches the user from the server, saves the
 * reply and draws again. Rows that need an account go through checkIsLogin or fall back to the
 * login flow. Cache clearing runs off the main thread.
 */
package com.t20000.lvji.ui.area;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.util.AsyncExecutor;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.CacheUtil;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ConfirmDialog;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.VerifyPwdDialog;

/**
 * Profile and settings in one screen, the area edition's: the stored user first, then the
 * server's copy on every resume; the account rows work as on SingleSettingActivity.
 */
public class AreaMeActivity extends BaseActivity {

    @BindView(R.id.topBar) TopBarView topBar;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.avatarSwitcher) ViewSwitcher avatarSwitcher;
    @BindView(R.id.userName) TextView userName;
    @BindView(R.id.finishUserInfoTip) TextView finishUserInfoTip;
    @BindView(R.id.finishUserInfoTipLayout) LinearLayout finishUserInfoTipLayout;
    @BindView(R.id.phone) TextView phone;
    @BindView(R.id.isSetPwd) TextView isSetPwd;
    @BindView(R.id.about) TextView mAbout;
    @BindView(R.id.logout) TextView logout;

    @Override
    public int onLayoutId() {
        return R.layout.activity_area_me;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle("我的", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drawing comes before the request so local data shows without waiting. refreshUserInfo
        // draws again when its reply comes back.
        render();
        if (AuthHelper.getInstance().isLogin()) {
            refreshUserInfo();
        }
    }

    @OnClick({R.id.finishUserInfoTipLayout, R.id.showUserInfo, R.id.showAppIntro})
    public void onClick(View v) {
        switch (v.getId()) {
            // The completion tip and the profile row lead to the same place. When logged out, both
            // start login instead.
            case R.id.finishUserInfoTipLayout:
            case R.id.showUserInfo:
                if (AuthHelper.getInstance().isLogin()) {
                    UIHelper.showUserInfo(_activity);
                } else {
                    ac.handleLogin(_activity);
                }
                break;
            case R.id.showAppIntro:
                UIHelper.showBrowser(_activity, "功能介绍", "https://app.example/sysConf/fun_intro", null, true, false);
                break;
        }
    }

    @OnClick({R.id.about, R.id.logout, R.id.changePwd, R.id.changePhone, R.id.feedBack, R.id.clearCache})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.about:
                UIHelper.showSingleAbout(_activity);
                break;
            case R.id.changePwd:
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    String phoneStr = AppContext.getProperty("User.phone", "");
                    // A password needs a bound phone; a set one is verified before it changes.
                    if (TextUtils.isEmpty(phoneStr)) {
                        new ConfirmDialog(_activity).render("账号未绑定手机", "去绑定手机", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.showBindPhone(_activity);
                            }
                        }).setSecondMessage("需要先绑定手机才能设置密码").show();
                    } else if ("1".equals(AppContext.getProperty("User.isSetPwd", "2"))) {
                        new VerifyPwdDialog(_activity).show();
                    } else {
                        // With no password yet, the user sets one through the auth-code screen for
                        // the bound phone.
                        UIHelper.showFindPwdAuthCode(_activity, phoneStr);
                    }
                }
                break;
            case R.id.changePhone:
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    // An account without a phone goes to bind one; an account with a phone goes to
                    // change it.
                    if (TextUtils.isEmpty(AppContext.getProperty("User.phone", ""))) {
                        UIHelper.showBindPhone(_activity);
                    } else {
                        UIHelper.showChangePhone(_activity);
                    }
                }
                break;
            case R.id.feedBack:
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showFeedback(_activity);
                }
                break;
            case R.id.clearCache:
                new ConfirmDialog(_activity).render("只清除浏览生成的缓存，不会删除离线包", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearCache();
                    }
                }).show();
                break;
            case R.id.logout:
                new ConfirmDialog(_activity).render("您是否确定要退出当前账号？", "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logging out closes this screen instead of redrawing it in the logged-out
                        // state.
                        ac.afterLogout();
                        finish();
                    }
                }).show();
                break;
        }
    }

    /**
     * Clears image and browsing caches; downloaded offline packages stay.
     */
    private void clearCache() {
        // The toast appears at once. The clearing runs in running() on the executor, and runAfter
        // reports success after running() returns.
        AppContext.showToast(R.string.tip_cache_clearing);
        AsyncExecutor.getInstance().execute(new AsyncExecutor.AsyncCallback<Void>() {
            @Override
            protected Void running() {
                // Three stores are emptied in turn: the image disk cache, the cache directory and
                // the app cache utility's data.
                CacheUtil.clearImageDiskCache();
                CacheUtil.clearCacheDir();
                AppContext.getInstance().getManagerFactory().getCacheManager().getAppCacheUtils().clear();
                return null;
            }

            @Override
            protected void runAfter(Void result) {
                AppContext.showToastWithIcon(R.string.tip_clear_cache_success);
            }
        });
    }

    /**
     * Draws from the stored user only.
     */
    private void render() {
        boolean isLogin = AuthHelper.getInstance().isLogin();
        String picName = AppContext.getProperty("User.picName", "");
        // The switcher shows its picture child only when the user is logged in and a picture name
        // is stored; otherwise child 0 stays.
        if (isLogin && !TextUtils.isEmpty(picName)) {
            avatarSwitcher.setDisplayedChild(1);
            ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(picName), avatar);
        } else {
            avatarSwitcher.setDisplayedChild(0);
        }
        userName.setText(isLogin ? AuthHelper.getInstance().getShowName() : "点击登录/注册");

        // Completeness counts up to 7. A count of 5 shows "(5/7)". The tip hides at 7 or more, or
        // when logged out.
        int count = AuthHelper.getInstance().getCompleteInfoCount();
        finishUserInfoTip.setText("完善个人资料(" + count + "/7)");
        finishUserInfoTipLayout.setVisibility(isLogin && count < 7 ? View.VISIBLE : View.GONE);

        String phoneStr = AppContext.getProperty("User.phone", "");
        if (!isLogin) {
            phone.setText("");
        } else if (TextUtils.isEmpty(phoneStr)) {
            phone.setText("未绑定");
            phone.setTextColor(Color.parseColor("#FF9802"));
        } else {
            // Masks the middle four digits of an 11-digit number, so "12345678901" becomes
            // "123****8901". The stored phone needs at least seven characters for substring(7).
            phone.setText(phoneStr.substring(0, 3) + "****" + phoneStr.substring(7));
            phone.setTextColor(Color.parseColor("#909090"));
        }
        if (!isLogin) {
            isSetPwd.setText("");
        } else {
            // The label is "修改" (change) when the flag is "1", and "未设置" (not set) otherwise,
            // including when the property is absent.
            isSetPwd.setText("1".equals(AppContext.getProperty("User.isSetPwd", "2")) ? "修改" : "未设置");
        }
        // The logout row appears only for a logged-in user.
        logout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the logged-in user's record. A good reply replaces the stored user, and an error
     * status goes to the app's error handler. Either way render draws again from whatever is
     * stored.
     */
    private void refreshUserInfo() {
        ApiClient.getApi().getUserInfo(new SimpleApiCallback() {
            @Override
            public void onApiSuccess(Result result, String tag) {
                if (result.isOK()) {
                    AuthHelper.getInstance().saveUserInfo((UserInfo) result);
                } else {
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
                render();
            }
        }, AuthHelper.getInstance().getUserId());
    }
}
