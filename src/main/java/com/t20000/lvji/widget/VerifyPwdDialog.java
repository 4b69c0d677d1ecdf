/*
 * Password check dialog: the layout's views are bound by ButterKnife, and a single onClick handles
 * both buttons by their id. OK sends the typed password with the current user id to verifyPwd. On
 * a success result the dialog dismisses and opens the find-password flow for the stored phone, and
 * on any other result the message view shows the error text.
 */
package com.t20000.lvji.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.ApiCallbackAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.UIHelper;

/**
 * Asks for the current password before it may be changed. The server checks it; a right one
 * opens the find-password screen for the bound phone, a wrong one shows the server's message.
 */
public class VerifyPwdDialog extends Dialog {

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.pwd)
    EditText pwd;

    private final Activity activity;

    public VerifyPwdDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_verify_pwd);
        // Runs after setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                verify();
                break;
        }
    }

    private void verify() {
        String password = pwd.getText().toString();
        // An empty field gets a toast and no request; the dialog stays open.
        if (TextUtils.isEmpty(password)) {
            AppContext.showToast(R.string.tip_input_pwd);
            return;
        }
        ApiClient.getApi().verifyPwd(new ApiCallbackAdapter() {
            @Override
            public void onApiSuccess(Result result, String tag) {
                // isOK decides between the two paths. A failure leaves the dialog open with the
                // message, so the user can try again.
                if (result.isOK()) {
                    dismiss();
                    // Reads the phone from the app property User.phone, falling back to an empty
                    // string.
                    UIHelper.showFindPwdAuthCode(activity, AppContext.getProperty("User.phone", ""));
                } else {
                    // Turns the status and message into the text shown, through getErrorCodeMsg.
                    message.setText(AppContext.getInstance().getErrorCodeMsg(activity, result.status, result.msg));
                }
            }
        }, AuthHelper.getInstance().getUserId(), password);
    }
}
