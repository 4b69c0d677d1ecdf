/*
 * Drives a collapsible drawer of shortcut entries. After layout, the expanded flag is read from
 * CommonFunctionDrawerConfig and rendered. A showCommonFunction click renders the opposite of the
 * current visibility and then flips that stored flag. Other entry clicks open screens through
 * UIHelper or app managers, four of them only after AuthHelper confirms a login. While its view is
 * attached the holder is registered with EventBusUtil, and a HasGainGoldenPeasEvent shows or hides
 * a badge based on its count.
 */
package com.t20000.lvji.holder.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.config.common.CommonFunctionDrawerConfig;
import com.t20000.lvji.event.HasGainGoldenPeasEvent;
import com.t20000.lvji.holder.BaseHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.UIHelper;

public class CommonFunctionDrawerHolder extends BaseHolder {
    @BindView(R.id.commonFunctionsState)
    TextView commonFunctionsState;
    @BindView(R.id.commonFunctionsStateArrow)
    ImageView commonFunctionsStateArrow;
    @BindView(R.id.commonFunctions)
    LinearLayout commonFunctions;
    @BindView(R.id.hasGoldenPeasBadge)
    ImageView hasGoldenPeasBadge;

    public CommonFunctionDrawerHolder(Context context) {
        super(context);
    }

    public CommonFunctionDrawerHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Pairs with the unregister call in onViewDetachedFromWindow so the holder is subscribed
        // only while attached; the two calls must stay balanced.
        EventBusUtil.register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    /**
     * Runs once the layout views are bound. It restores the saved drawer state instead of keeping
     * whatever visibility the layout declares.
     */
    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        renderCommonFunctionDrawerState(CommonFunctionDrawerConfig.create().isExpand());
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_common_function_drawer_holder;
    }

    /**
     * One handler serves every listed id. An id added to this list needs its own case below, or a
     * click on it falls through the switch and does nothing.
     */
    @OnClick({R.id.showCommonFunction, R.id.offlineLayout, R.id.myCollectLayout, R.id.myGoldenPeasLayout, R.id.myPredictionLayout, R.id.feedBackLayout, R.id.useHelpLayout,R.id.contactServiceLayout,R.id.inviteFriendLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.showCommonFunction:{
                // The current visibility decides the direction, not the stored flag: VISIBLE
                // collapses the drawer, while GONE or INVISIBLE expands it.
                if (commonFunctions.getVisibility() == View.VISIBLE) {
                    toggleCommonFunctionDrawer(false);
                } else {
                    toggleCommonFunctionDrawer(true);
                }
                break;
            }
            case R.id.offlineLayout: {
                UIHelper.showOfflinePackageManage(_activity);
                break;
            }
            case R.id.myCollectLayout: {
                // Each login-gated entry opens its screen only when checkIsLogin returns true;
                // otherwise nothing more happens in this handler.
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showMyCollect(_activity);
                }
                break;
            }
            case R.id.myGoldenPeasLayout: {
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showMyGoldenPeas(_activity);
                }
                break;
            }
            case R.id.myPredictionLayout: {
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showMyPrediction(_activity);
                }
                break;
            }
            case R.id.feedBackLayout: {
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    UIHelper.showFeedback(_activity);
                }
                break;
            }
            case R.id.useHelpLayout: {
                UIHelper.showBrowser(_activity, "使用帮助", "https://app.guide-service.example/usingHelp", null, false, false);
                break;
            }
            case R.id.contactServiceLayout:{
                AppContext.getInstance().getManagerFactory().getCommonFunManager().callServicePhone(_activity);
                break;
            }
            case R.id.inviteFriendLayout:{
                inviteFriend();
                break;
            }
        }
    }

    private void inviteFriend() {
        AppContext.getInstance().getManagerFactory().getShareManager().inviteFriend(_activity);
    }

    /**
     * Renders the requested state first, then flips the stored flag with toggleDrawerState instead
     * of writing expand. The saved value therefore tracks the view only while the two start in
     * step, which onLayoutAfter sets up by rendering from that same flag.
     */
    private void toggleCommonFunctionDrawer(boolean expand) {
        renderCommonFunctionDrawerState(expand);
        CommonFunctionDrawerConfig config = CommonFunctionDrawerConfig.create();
        config.toggleDrawerState();
    }

    /**
     * Changes the list visibility, the label and the arrow together. Expanded shows the list, sets
     * the collapse label and turns the arrow 180 degrees. Collapsed uses GONE, the other label and
     * rotation 0.
     */
    private void renderCommonFunctionDrawerState(boolean expand) {
        if (expand) {
            commonFunctions.setVisibility(View.VISIBLE);
            commonFunctionsState.setText("收起");
            commonFunctionsStateArrow.setRotation(180);
        } else {
            commonFunctions.setVisibility(View.GONE);
            commonFunctionsState.setText("更多");
            commonFunctionsStateArrow.setRotation(0);
        }
    }

    /**
     * Any nonzero count shows the badge, including negative values, and exactly 0 hides it. For
     * example, count 3 gives VISIBLE and count 0 gives GONE.
     */
    public void onEventMainThread(HasGainGoldenPeasEvent event) {
        int count = event.getCount();
        if (count == 0) {
            hasGoldenPeasBadge.setVisibility(View.GONE);
        } else {
            hasGoldenPeasBadge.setVisibility(View.VISIBLE);
        }
    }
}
