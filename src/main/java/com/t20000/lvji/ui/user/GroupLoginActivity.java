/*
 * Hosts a group login screen with two tabs, one for authorization-code login and one for password
 * login, each backed by a holder that fills its own FrameLayout. Tab taps, and one initial send in
 * onLayoutAfter, go out as GroupLoginChangeEvent; onEventMainThread receives them and swaps which
 * layout is visible, which label is bold, and where the indicator sits. The indicator's travel
 * distance is measured from the first tab's width once layout has happened. The screen closes
 * itself on resume if a user is already logged in.
 */
package com.t20000.lvji.ui.user;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.event.GroupLoginChangeEvent;
import com.t20000.lvji.holder.GroupLoginByAuthHolder;
import com.t20000.lvji.holder.GroupLoginByPwdHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.widget.TopBarView;

public class GroupLoginActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.authLogin)
    TextView authLogin;
    @BindView(R.id.pwdLogin)
    TextView pwdLogin;
    @BindView(R.id.indicator)
    View indicator;
    @BindView(R.id.auth_layout)
    FrameLayout authLayout;
    @BindView(R.id.pwd_layout)
    FrameLayout pwdLayout;

    /**
     * Horizontal offset of the indicator when the password tab is active: the authLogin width plus
     * 40 dp, and 0 until that width is measured.
     */
    private float translateX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for GroupLoginChangeEvent; onDestroy unregisters.
        EventBusUtil.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the screen closes after a login finishes on another screen
        // and the user comes back here.
        if(AuthHelper.getInstance().isLogin()){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stored change event is removed before unregistering, so the last tab choice is not
        // left behind after this screen is gone.
        EventBusUtil.removeStickyEvent(GroupLoginChangeEvent.class);
        EventBusUtil.unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close uses the custom close animation, whether it comes from the close button, the
        // login check, or the system.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_group_login;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Removes every "导游" from the app name, appends "欢迎你", and puts a close button on the
        // right of the bar.
        topBar.setTitle(getString(R.string.app_name).replace("导游", "")
                .concat("欢迎你")).setRightImageButton(
                R.mipmap.ic_group_me_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        // Fires on each layout pass until authLogin has a nonzero width, then records the offset
        // and removes itself so it runs only once.
        authLogin.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (authLogin.getWidth() > 0) {
                    translateX = authLogin.getWidth() + TDevice.dpToPixel(40);
                    authLogin.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Each holder is given its own container, and the initial event is sent only after both
        // holders have been built.
        new GroupLoginByAuthHolder(_activity, authLayout);
        new GroupLoginByPwdHolder(_activity, pwdLayout);
        GroupLoginChangeEvent.getInstance().send();
    }

    /**
     * Both tabs send the event instead of switching views directly, so the holders and this
     * activity all react to the same change.
     */
    @OnClick({R.id.authLogin, R.id.pwdLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.authLogin:
                GroupLoginChangeEvent.getInstance().send(true);
                break;
            case R.id.pwdLogin:
                GroupLoginChangeEvent.getInstance().send(false);
                break;
        }
    }

    /**
     * Runs on the main thread because it changes views and starts an animation.
     */
    public void onEventMainThread(GroupLoginChangeEvent event) {
        if (event.isAuth()) {

            // Animates only when the auth layout is hidden, so tapping the tab that is already
            // active does not replay the slide; this branch moves the indicator from translateX
            // back to 0 over 300 ms.
            if (authLayout.getVisibility() == View.GONE) {
                ObjectAnimator.ofFloat(indicator, View.TRANSLATION_X, translateX, 0).setDuration(300).start();
            }
            authLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            authLayout.setVisibility(View.VISIBLE);

            pwdLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            pwdLayout.setVisibility(View.GONE);
        } else {
            // The mirror case: the indicator slides from 0 to translateX only when the password
            // layout was hidden.
            if (pwdLayout.getVisibility() == View.GONE) {
                ObjectAnimator.ofFloat(indicator, View.TRANSLATION_X, 0, translateX).setDuration(300).start();
            }

            pwdLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            pwdLayout.setVisibility(View.VISIBLE);

            authLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            authLayout.setVisibility(View.GONE);
        }
    }
}
