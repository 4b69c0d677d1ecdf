/*
 * Shows the settings screen: account name, password status, bound phone, language and a logout
 * entry, all read from stored AppContext properties, and handles taps on those rows. onResume
 * renders from the cached properties straight away and, when the user is logged in, requests fresh
 * account info. onApiSuccess writes the returned account, password flag and phone back into the
 * same properties and renders again. Click handling branches on login state and on those same
 * properties to open the matching screen or confirmation dialog, while the API callbacks toggle
 * the top bar progress indicator and a disabling overlay during the request.
 */
package com.t20000.lvji.ui.single;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.AccountInfo;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.util.AsyncExecutor;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.CacheUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ConfirmDialog;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.VerifyPwdDialog;

public class SingleSettingActivity extends BaseActivity {

    @BindView(R.id.topBar)
    protected TopBarView topBar;
    @BindView(R.id.account_ll)
    View account_ll;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.accountArrow)
    ImageView accountArrow;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.isSetPwd)
    TextView isSetPwd;
    @BindView(R.id.about)
    TextView mAbout;
    @BindView(R.id.language)
    TextView language;
    @BindView(R.id.logout)
    TextView logout;
    TextView lang;
    @BindView(R.id.changeLanguage)
    LinearLayout changeLanguage;

    @Override
    public int onLayoutId() {
        return R.layout.activity_single_setting;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        this.topBar.setTitle("设置", true);
    }

    /**
     * Only reads properties and login state and then sets text, visibility and backgrounds, so it
     * can run repeatedly; it runs on every resume and after each successful account fetch.
     */
    protected void render() {
        String accountStr = AppContext.getProperty("User.account", "");
        // A logged-in user with an empty account gets the arrow and the selector background
        // because tapping then opens account editing; a set account gets a plain background and no
        // arrow because the click handler does nothing for it.
        if (AuthHelper.getInstance().isLogin()) {
            if (TextUtils.isEmpty(accountStr)) {
                this.account.setText("未设置");
                this.accountArrow.setVisibility(View.VISIBLE);
                this.account_ll.setBackgroundResource(R.drawable.bg_white_top_line_selector);
            } else {
                this.account.setText(accountStr);
                this.accountArrow.setVisibility(View.GONE);
                this.account_ll.setBackgroundResource(R.drawable.bg_white_top_line);
            }
        } else {
            // Logged out, the row stays tappable-looking, since the click handler's login check
            // handles that case.
            this.account.setText("");
            this.accountArrow.setVisibility(View.VISIBLE);
            this.account_ll.setBackgroundResource(R.drawable.bg_white_top_line_selector);
        }
        if (AuthHelper.getInstance().isLogin()) {
            // The flag defaults to "2" when absent; only "1" counts as set, and any other value
            // shows the not-set label.
            String isSetPwdStr = AppContext.getProperty("User.isSetPwd", "2");
            if ("1".equals(isSetPwdStr)) {
                this.isSetPwd.setText("修改");
            } else {
                this.isSetPwd.setText("未设置");
            }
        } else {
            this.isSetPwd.setText("");
        }

        if (AuthHelper.getInstance().isLogin()) {
        	String phoneStr = AppContext.getProperty("User.phone", "");
        	if (TextUtils.isEmpty(phoneStr)) {
        		this.phone.setText("未绑定");
				// An unbound phone is shown in a highlight colour, a bound one in grey.
				this.phone.setTextColor(Color.parseColor("#FF9802"));
        	} else {
                // Assumes at least 11 characters: for an 11-digit number the characters at indexes
                // 0 to 2 and 7 to 10 stay, and the four in between are shown as asterisks.
                this.phone.setText(phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, 11));
				this.phone.setTextColor(Color.parseColor("#909090"));
        	}
        } else {
            this.phone.setText("");
        }
        
        // Language is shown whether or not the user is logged in; an empty value hides the text
        // rather than showing a placeholder.
        String languageStr = AppContext.getProperty("User.language", "");
		if (TextUtils.isEmpty(languageStr)) {
			this.language.setVisibility(View.GONE);
		} else {
			this.language.setVisibility(View.VISIBLE);
	        this.language.setText(languageStr);
	        this.language.setTextColor(Color.parseColor("#909090"));
		}
		
		if (AuthHelper.getInstance().isLogin()) {
			this.logout.setVisibility(View.VISIBLE);
		} else {
			this.logout.setVisibility(View.GONE);
		}
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Renders before the request so the cached values appear at once; the response later
        // re-renders with the fresh ones.
        render();
        if (AuthHelper.getInstance().isLogin()) {
            getAccountInfo();
        }
    }

    private void getAccountInfo() {
        // Passes this activity as the callback, so the outcome arrives in onApiStart, onApiSuccess
        // and onApiError below.
        ApiClient.getApi().getAccountInfo(this, AuthHelper.getInstance().getUserId());
    }

    @OnClick({R.id.account_ll, R.id.changePwd, R.id.changePhone, R.id.clearCache, R.id.logout, R.id.about, R.id.changeLanguage})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about:
                UIHelper.showSingleAbout(this._activity);
                break;
            case R.id.clearCache:
                new ConfirmDialog(this._activity)
                        .render("只清除浏览生成的缓存，不会删除离线包", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On confirmation the clearing runs through AsyncExecutor:
                                // runBefore shows the clearing toast, running clears the image
                                // disk cache, the cache directory and then the app cache and
                                // reports success, and runAfter has nothing left to do.
                                AsyncExecutor.getInstance()
                                        .execute(new AsyncExecutor.AsyncCallback<Void>() {
                                            @Override
                                            protected void runBefore() {
                                                super.runBefore();
                                                AppContext.showToast(R.string.tip_cache_clearing);
                                            }

                                            @Override
                                            protected Void running() {
                                                // 清除img缓存
                                                CacheUtil.clearImageDiskCache();
                                                CacheUtil.clearCacheDir();
                                                // 清除应用缓存
                                                AppContext.getInstance().getManagerFactory().getCacheManager().getAppCacheUtils().clear();
                                                AppContext.showToastWithIcon(R.string.tip_clear_cache_success);
                                                return null;
                                            }

                                            @Override
                                            protected void runAfter(Void param) {

                                            }
                                        });
                            }
                        }).show();

                break;
            case R.id.account_ll:
                // checkIsLogin gates each account action; when logged in with an account already
                // set, the tap does nothing.
                if (AuthHelper.getInstance().checkIsLogin(this)) {
                    String accountStr = AppContext.getProperty("User.account", "");
                    if (TextUtils.isEmpty(accountStr)) {
                        UIHelper.showModifyAccount(this._activity);
                    }
                }
                break;
            case R.id.changePwd:
            	if (AuthHelper.getInstance().checkIsLogin(this)) {
	            	String phoneStr = AppContext.getProperty("User.phone", "");
	            	// Setting a password needs a bound phone. With no phone, a dialog offers the
	            	// bind screen; with a phone and a flag of "1", the current password is
	            	// verified first; otherwise the code-verification screen opens with that phone
	            	// number.
	            	if (TextUtils.isEmpty(phoneStr)) {
	            		new ConfirmDialog(this._activity)
	                        .render("账号未绑定手机", "去绑定手机", new View.OnClickListener() {
	                            @Override
	                            public void onClick(View v) {
	                                UIHelper.showBindPhone(_activity);
	                            }
	                        }).setSecondMessage("需要先绑定手机才能设置密码").show();
	                	// 未绑定手机
	            	}else {
		                if (AppContext.getProperty("User.isSetPwd", "2").equals("1")) {
		                    new VerifyPwdDialog(this._activity).show();
		                } else {
		                    // 未设置直接走修改密码的路线
		                    UIHelper.showFindPwdAuthCode(this._activity, phoneStr);
		                }
	            	}
            	}
                break;
            case R.id.changePhone:
                if (AuthHelper.getInstance().checkIsLogin(this)) {
                	String phoneStr = AppContext.getProperty("User.phone", "");
                	// The same row binds a phone when none is stored and changes it otherwise.
                	if (TextUtils.isEmpty(phoneStr)) {
                    	UIHelper.showBindPhone(this._activity);
                	} else {
                    	UIHelper.showChangePhone(this._activity);
                	}
                }
                break;
            case R.id.changeLanguage:
                // Language change has no login check, unlike the account rows.
                UIHelper.showChangeLang(this._activity);
                    break;
            case R.id.logout:
                // 退出登录
                new ConfirmDialog(this._activity)
                        .render("您是否确定要退出当前账号？", "退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Logout only happens after the user confirms in the dialog; the
                                // app object is told first, then this screen closes.
                                SingleSettingActivity.this.ac.afterLogout();
                                SingleSettingActivity.this.finish();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Shows the busy state for the whole request; both onApiSuccess and onApiError undo it.
        topBar.showProgressBar();
        showDisableView();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        topBar.hideProgressBar();
        hideDisableView();
        // The cast assumes the only request issued here returns AccountInfo, since tag is not
        // checked; a non-OK result stores nothing and goes to the shared error handler.
        if (res.isOK()) {
            AccountInfo info = (AccountInfo) res;
            // All three properties are written before render because render reads only properties,
            // not the response.
            AppContext.setProperty("User.account", info.getContent().getTravelSn());
            AppContext.setProperty("User.isSetPwd", info.getContent().getIsSetPwd());
            AppContext.setProperty("User.phone", info.getContent().getPhone());
            render();
        } else {
            this.ac.handleErrorCode(this._activity, res.status, res.msg);
        }
    }

    @Override
    protected void onApiError(String tag) {
        // On a failed request the cached values stay on screen; only the busy indicators are
        // reset.
        super.onApiError(tag);
        topBar.hideProgressBar();
        hideDisableView();
    }
}
