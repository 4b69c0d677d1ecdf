/*
 * Shows a one-line tip about today's sign-in state and bean reward, and hides it when logged out
 * or when the data is incomplete. On each activity resume, a logged-in user triggers a fetch of
 * today's sign-in status, and the result is cached in signInInfo and rendered. A SignInEvent marks
 * the cache as signed in with the event's count and involves no fetch. Login and logout events
 * only re-render the cached value. Tapping the tip opens the golden-pea page only when logged in
 * and the cache is non-null.
 */
package com.t20000.lvji.holder.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.adapter.SimpleApiCallback;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.TodayIsSignIn;
import com.t20000.lvji.config.user.SignInConfig;
import com.t20000.lvji.event.LoginEvent;
import com.t20000.lvji.event.LogoutEvent;
import com.t20000.lvji.event.SignInEvent;
import com.t20000.lvji.holder.BaseHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.UIHelper;

public class SignInTipHolder extends BaseHolder {
    @BindView(R.id.signInInfoTip)
    TextView signInInfoTip;

    /**
     * Null until the first successful fetch or SignInEvent; after that it keeps the last known
     * state across logins.
     */
    private TodayIsSignIn signInInfo;

    public SignInTipHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    public SignInTipHolder(Context context) {
        super(context);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_sign_in_tip_holder;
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
    protected void onActivityResume() {
        super.onActivityResume();
        // A finishing or absent activity skips both the fetch and the render.
        if (_activity == null || _activity.isFinishing()) {
            return;
        }
        if (AuthHelper.getInstance().isLogin()) {
            refreshSignIn();
        } else {
            // On the logged-out path renderSignInTip hides the view, since it checks login before
            // it looks at the info.
            renderSignInTip(signInInfo);
        }
    }

    @OnClick(R.id.rootLayout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rootLayout:
                // The null check keeps the page from opening before any sign-in data exists.
                if (AuthHelper.getInstance().checkIsLogin(_activity) && signInInfo != null) {
                    UIHelper.showEarnGoldenPea(_activity);
                }
                break;
        }
    }

    private void refreshSignIn() {
        // An anonymous callback is used here instead of the holder itself, and it is tied to the
        // current user id.
        ApiClient.getApi().getTodayIsSignIn(
                new SimpleApiCallback() {
                    @Override
                    public void onApiSuccess(Result result, String tag) {
                        super.onApiSuccess(result, tag);
                        if (result.isOK()) {
                            signInInfo = (TodayIsSignIn) result;
                            renderSignInTip(signInInfo);
                        } else {
                            // On a non-OK status the cache and the tip are left as they were.
                            ac.handleErrorCode(_activity, result.status, result.msg);
                        }
                    }
                },
                AuthHelper.getInstance().getUserId()
        );
    }

    private void renderSignInTip(TodayIsSignIn info) {
        // Login is checked here as well, so callers can pass the cached info whatever the current
        // login state is.
        if (AuthHelper.getInstance().isLogin()) {
            // Any missing piece hides the whole tip rather than showing a sentence with a gap in
            // it.
            if (info == null
                    || info.getContent() == null
                    || TextUtils.isEmpty(info.getContent().getIsSignInToday())
                    || TextUtils.isEmpty(info.getContent().getSignInBeanCount())) {
                getRoot().setVisibility(View.GONE);
                return;
            }
            getRoot().setVisibility(View.VISIBLE);
            // The flag chooses between two messages, and each puts the bean count between a fixed
            // prefix and suffix, so a count "5" gives prefix + "5" + suffix.
            if (SignInConfig.Const.getTodayIsSignIn(info.getContent().getIsSignInToday())) {
                signInInfoTip.setText("今日您已签到，明日签到 +".concat(info.getContent().getSignInBeanCount()).concat(" 金豆噢！"));
            } else {
                signInInfoTip.setText("今日您还没有签到，今日签到 +".concat(info.getContent().getSignInBeanCount()).concat(" 金豆噢！"));
            }
        } else {
            getRoot().setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(SignInEvent event) {
        // An event with an empty count is ignored, which leaves the cache and the view unchanged.
        if (event != null && !TextUtils.isEmpty(event.getSignInBeanCount())) {
            // When nothing, or info without content, has been fetched yet, an empty object is
            // created so the fields below can be set.
            if (signInInfo == null) {
                signInInfo = new TodayIsSignIn();
            }
            if (signInInfo.getContent() == null) {
                signInInfo.setContent(new TodayIsSignIn.Content());
            }
            // The local cache is set to the signed-in flag "1" with the event's count, so the tip
            // updates without a server round trip.
            signInInfo.getContent().setIsSignInToday("1");
            signInInfo.getContent().setSignInBeanCount(event.getSignInBeanCount());
            renderSignInTip(signInInfo);
        }
    }

    public void onEventMainThread(LoginEvent event) {
        // No fetch is made here, so a null cache keeps the tip hidden until the next resume fetch.
        renderSignInTip(signInInfo);
    }

    public void onEventMainThread(LogoutEvent event) {
        renderSignInTip(signInInfo);
    }
}
