/*
 * The auth-code panel on the pre-pay screen. The keyboard's done key sends the user id, the scenic
 * id and the trimmed code to activate the scenic, but only when the login check passes. The clear
 * button shows while the field has text. A tap on the dim hides the panel, and show brings it back
 * with the focus in the field. A good activation shows a toast and finishes the screen, and the
 * wait dialog covers the call.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.TextWatcherAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.util.AuthHelper;

/**
 * The pre-pay screen's auth-code panel: the keyboard's done activates the scenic with the code;
 * the clear button shows while there is a code; a tap on the dim closes the panel.
 */
public class PrePayInfoAuthHolder extends BaseHolder {
    @BindView(R.id.scenicCheckbox)
    ImageView scenicCheckbox;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.authCode)
    EditText authCode;
    @BindView(R.id.clearAuthCode)
    ImageView clearAuthCode;
    @BindView(R.id.authLayout)
    LinearLayout authLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.dim)
    View dim;

    /**
     * Set after super returns, so it is null while onLayoutAfter runs; the editor listener reads
     * it only when done is pressed, by which time it is set.
     */
    private final String scenicId;

    public PrePayInfoAuthHolder(Context context, ViewGroup container, String scenicId) {
        super(context, container);
        this.scenicId = scenicId;
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_pre_pay_info_auth;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        authCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each text change, so the clear button hides again as soon as the field
                // is emptied.
                clearAuthCode.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        authCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && AuthHelper.getInstance().checkIsLogin(_activity)) {
                    ApiClient.getApi().activateScenic(PrePayInfoAuthHolder.this, AuthHelper.getInstance().getUserId(),
                            scenicId, authCode.getText().toString().trim());
                }
                // Done is reported as handled even when no call is sent, for example when the
                // login check fails; other actions go to the default handling.
                return actionId == EditorInfo.IME_ACTION_DONE;
            }
        });
    }

    @OnClick({R.id.clearAuthCode, R.id.dim})
    public void onClick(View v) {
        if (v.getId() == R.id.clearAuthCode) {
            authCode.setText("");
        } else {
            // Any tap that isn't on the clear button comes from the dim, so it hides the whole
            // panel.
            root.setVisibility(View.GONE);
        }
    }

    public void show() {
        root.setVisibility(View.VISIBLE);
        // Focus goes to the code field so it is ready for typing.
        authCode.requestFocus();
    }

    @Override
    public void onApiStart(String tag) {
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        _activity.hideWaitDialog();
        if (res.isOK()) {
            AppContext.showToast(R.string.tip_active_success);
            _activity.finish();
        } else {
            ac.handleErrorCode(_activity, res.status, res.msg);
        }
    }

    @Override
    protected void onApiError(String tag) {
        super.onApiError(tag);
        _activity.hideWaitDialog();
    }
}
