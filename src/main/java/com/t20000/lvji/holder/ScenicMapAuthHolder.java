/*
 * Shows a panel over the scenic map that unlocks the current scenic with a typed activation code,
 * or sends the user to scan a code or to the VIP plans. It stays hidden until
 * ToggleScenicMapAuthEvent asks for it. A typed code goes to activateScenic with this holder as
 * the callback, so the reply comes back in onApiSuccess. On success the holder stores the auth and
 * closes itself, then re-sends the current ScenicMapConfigEvent so the map's other parts render
 * again as unlocked.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.CurScenicIdEvent;
import com.t20000.lvji.event.scenic.ScenicMapConfigEvent;
import com.t20000.lvji.event.scenic.ToggleScenicMapAuthEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.UIHelper;

/**
 * The scenic map's auth panel: activates the open scenic with a code the server holds, or leads
 * to scanning a code or buying. Shown by ToggleScenicMapAuthEvent.
 */
public class ScenicMapAuthHolder extends BaseHolder {

    @BindView(R.id.dim)
    ImageView dim;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.authCode)
    EditText authCode;
    @BindView(R.id.clearAuthCode)
    ImageView clearAuthCode;
    @BindView(R.id.authNow)
    TextView authNow;
    @BindView(R.id.scanAuth)
    ImageView scanAuth;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.authLayout)
    LinearLayout authLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.buyNowLayout)
    LinearLayout buyNowLayout;
    @BindView(R.id.scanAuth2)
    ImageView scanAuth2;

    public ScenicMapAuthHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_scenic_map_auth;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Starts hidden; only a ToggleScenicMapAuthEvent with isShow true makes it visible.
        getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Registered only while attached and unregistered on detach, so toggle events sent while
        // the view is off screen are missed.
        EventBusUtil.register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.dim, R.id.close, R.id.clearAuthCode, R.id.authNow, R.id.scanAuth, R.id.scanAuth2, R.id.buyNow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dim:
            case R.id.close:
                // Closing goes through the event rather than hiding the view directly, so this
                // holder's own handler hides it and any other listener hears the panel closed.
                ToggleScenicMapAuthEvent.send(false);
                break;
            case R.id.clearAuthCode:
                authCode.setText("");
                break;
            case R.id.authNow:
                // Trimmed first, so a code of only spaces counts as empty and only shows the hint
                // toast.
                String code = authCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    AppContext.showToast(R.string.hint_active_code);
                } else if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    // The scenic id is read from CurScenicIdEvent at tap time; passing this makes
                    // the reply arrive in onApiSuccess.
                    ApiClient.getApi().activateScenic(this, AuthHelper.getInstance().getUserId(),
                            CurScenicIdEvent.getEvent().getScenicId(), code);
                }
                break;
            case R.id.scanAuth:
            case R.id.scanAuth2:
                UIHelper.showCaptureHandleActivity(_activity);
                break;
            case R.id.buyNow:
                UIHelper.showVipPlan(_activity, false);
                break;
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        // A refused code goes to the shared error handler and the panel stays open with the code
        // still typed, so the user can correct it.
        if (!res.isOK()) {
            ac.handleErrorCode(_activity, res.status, res.msg);
            return;
        }
        // The scenic is the user's now: the map's parts read it again from the config.
        ScenicMapConfigEvent config = ScenicMapConfigEvent.getEvent();
        // The auth is saved under the config event's scenic id, the same id re-sent below.
        AuthHelper.getInstance().saveAuth("scenic", config.getScenicId(), "1", "1");
        AppContext.showToast(R.string.tip_active_success);
        // Cleared so the panel opens empty next time.
        authCode.setText("");
        ToggleScenicMapAuthEvent.send(false);
        // Re-sending the same scenic id and detail makes every config listener, such as the
        // profile's lock row, run its render again with the new auth.
        ScenicMapConfigEvent.send(config.getScenicId(), config.getDetail());
    }

    public void onEventMainThread(ToggleScenicMapAuthEvent event) {
        // Any toggle event, from this holder or elsewhere, sets the visibility outright.
        getRoot().setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }
}
