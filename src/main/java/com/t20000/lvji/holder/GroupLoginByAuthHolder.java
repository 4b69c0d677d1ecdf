/*
 * The login-by-code tab checks the phone field before either button acts. getAuthCode asks the
 * server to send a code; login also needs the code and sends both. Both requests report back here,
 * and a wait dialog covers each call. A good send locks the button for one minute, and a good
 * login stores the user, posts LoginEvent and finishes the screen.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
 * The login tab by phone and a code the server sends to it. A good login stores the user, tells
 * every screen and closes the login screen.
 */
public class GroupLoginByAuthHolder extends BaseHolder {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.authCode)
    EditText authCode;
    @BindView(R.id.getAuthCode)
    TextView getAuthCode;

    public GroupLoginByAuthHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_group_login_by_auth;
    }

    @OnClick({R.id.getAuthCode, R.id.login})
    public void onClick(View v) {
        // The phone is trimmed, so one made only of spaces counts as empty and stops both buttons.
        String phoneStr = phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            AppContext.showToast(R.string.tip_input_phone);
            return;
        }
        switch (v.getId()) {
            case R.id.getAuthCode:
                ApiClient.getApi().sendAuthCode(this, phoneStr);
                break;
            case R.id.login:
                if (TextUtils.isEmpty(authCode.getText().toString().trim())) {
                    AppContext.showToast(R.string.tip_input_auth_code);
                    return;
                }
                ApiClient.getApi().loginByAuthCode(this, phoneStr, authCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onApiStart(String tag) {
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        _activity.hideWaitDialog();
        if (!result.isOK()) {
            ac.handleErrorCode(_activity, result.status, result.msg);
        } else if ("sendAuthCode".equals(tag)) {
            AppContext.showToast(R.string.tip_auth_code_sent);
            startCountDown();
        } else {
            AuthHelper.getInstance().saveUserInfo((UserInfo) result);
            LoginEvent.send();
            _activity.finish();
        }
    }

    @Override
    protected void onApiError(String tag) {
        // The base method shows the network error toast; hiding the dialog here too keeps it from
        // staying up after a failed call.
        super.onApiError(tag);
        _activity.hideWaitDialog();
    }

    /**
     * The code can be asked for again after a minute.
     */
    private void startCountDown() {
        // The button stays disabled for the whole countdown, so no second code can be asked for.
        getAuthCode.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A millisUntilFinished of 59000 shows 59, the whole seconds left put into the
                // wait text.
                getAuthCode.setText(String.format(AppContext.string(R.string.str_auth_code_wait), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                getAuthCode.setEnabled(true);
                getAuthCode.setText(R.string.str_get_auth_code);
            }
        }.start();
    }
}
