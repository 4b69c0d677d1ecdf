/*
 * The login-by-password tab checks that phone and password are filled, then sends them in one call
 * whose result comes back here. A wait dialog covers the call. Success stores the user, posts
 * LoginEvent and finishes the screen; a server error goes to the app's error code handling.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.event.LoginEvent;
import com.t20000.lvji.util.AuthHelper;

/**
 * The login tab by phone and password. A good login stores the user, tells every screen and
 * closes the login screen.
 */
public class GroupLoginByPwdHolder extends BaseHolder {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pwd)
    EditText pwd;

    public GroupLoginByPwdHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_group_login_by_pwd;
    }

    @OnClick(R.id.login)
    public void onClick(View v) {
        String phoneStr = phone.getText().toString().trim();
        // The phone is trimmed before the check but the password is not, so a password of spaces
        // passes and is sent as typed.
        if (TextUtils.isEmpty(phoneStr)) {
            AppContext.showToast(R.string.tip_input_phone);
        } else if (TextUtils.isEmpty(pwd.getText().toString())) {
            AppContext.showToast(R.string.tip_input_pwd);
        } else {
            ApiClient.getApi().loginByPwd(this, phoneStr, pwd.getText().toString());
        }
    }

    @Override
    public void onApiStart(String tag) {
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        _activity.hideWaitDialog();
        if (result.isOK()) {
            // With a single call there is no tag to check, and an OK result is cast to UserInfo.
            AuthHelper.getInstance().saveUserInfo((UserInfo) result);
            LoginEvent.send();
            _activity.finish();
        } else {
            ac.handleErrorCode(_activity, result.status, result.msg);
        }
    }

    @Override
    protected void onApiError(String tag) {
        super.onApiError(tag);
        // Hides the dialog after the base method's network error toast.
        _activity.hideWaitDialog();
    }
}
