/*
 * Puts the Me fragment in the content area and has four holders fill the drawer. It then listens
 * on the event bus: a VIP tip event may raise a one-time offer dialog, and a tab-change event only
 * closes the drawer. Registration is sticky, so an event posted before this screen registered is
 * still delivered. The screen unregisters in onDestroy.
 */
package com.t20000.lvji.ui;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.config.user.ExperienceVipConfig;
import com.t20000.lvji.event.ChangeMainTabEvent;
import com.t20000.lvji.event.ToggleExperienceVipTipEvent;
import com.t20000.lvji.holder.common.CommonFunctionDrawerHolder;
import com.t20000.lvji.holder.user.OrderDrawerHolder;
import com.t20000.lvji.holder.user.SignInTipHolder;
import com.t20000.lvji.holder.user.UserCompleteInfoHolder;
import com.t20000.lvji.ui.frag.NewMeFragment;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ConfirmDialog;

/**
 * The main screen: the Me tab as its content, with the drawer beside it.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup drawer = (ViewGroup) findViewById(R.id.drawer);
        new UserCompleteInfoHolder(this, drawer);
        new SignInTipHolder(this, drawer);
        new OrderDrawerHolder(this, drawer);
        new CommonFunctionDrawerHolder(this, drawer);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy over it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content, new NewMeFragment()).commitNow();
        }
        EventBusUtil.registerSticky(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Offers the experience VIP; the offer is made once.
     */
    public void onEventMainThread(ToggleExperienceVipTipEvent event) {
        // A hide event shows nothing. So does any event that arrives while the screen is
        // finishing, because the dialog needs a live window.
        if (!event.isShow() || isFinishing()) {
            return;
        }
        // The shown flag is stored before the dialog appears, so the offer counts as made even if
        // the user dismisses it without tapping receive.
        ExperienceVipConfig.create().setExperienceVipDialogShown();
        new ConfirmDialog(this).render(getString(R.string.tip_experience_vip), getString(R.string.str_receive),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The config is read when the user taps, not when the dialog opened, so
                        // the receive action passes the experience state as it is at that moment.
                        ExperienceVipConfig config = ExperienceVipConfig.create();
                        UIHelper.showExperienceVip(_activity, config.isExperience(), config.getExperienceTime());
                    }
                }).show();
    }

    /**
     * The Me tab is this screen's only tab: showing it only needs the drawer closed.
     */
    public void onEventMainThread(ChangeMainTabEvent event) {
        ((DrawerLayout) findViewById(R.id.drawerLayout)).closeDrawers();
    }
}
