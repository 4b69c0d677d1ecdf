/*
 * Runs a drawer panel of four order shortcuts with two count badges, one for unpaid orders and one
 * for orders waiting for activation. It listens to the event bus only while its view is attached
 * to a window. A RefreshUserInfoEvent stores the new user info and redraws the badges from its
 * counts. A LogoutEvent hides both badges. A tap on a shortcut first passes AuthHelper's login
 * check and then opens the order list with an index from 1 to 4.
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
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.event.LogoutEvent;
import com.t20000.lvji.event.user.RefreshUserInfoEvent;
import com.t20000.lvji.holder.BaseHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.UIHelper;

public class OrderDrawerHolder extends BaseHolder {
    @BindView(R.id.needPayRedDot)
    TextView needPayRedDot;
    @BindView(R.id.needActiveRedDot)
    TextView needActiveRedDot;

    /**
     * This holds the latest user info from RefreshUserInfoEvent, and toggleLogin(true) reads its
     * content, so it has to be set before that call.
     */
    private UserInfo userInfo;

    public OrderDrawerHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    public OrderDrawerHolder(Context context) {
        super(context);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Registering here and unregistering on detach means events are only delivered while the
        // view is on screen.
        EventBusUtil.register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_order_drawer_holder;
    }

    @OnClick({R.id.orderNeedPay, R.id.orderNeedAuth, R.id.orderAuthed, R.id.orderRefunded})
    public void onClick(View view) {
        // No order screen opens unless checkIsLogin returns true for this activity.
        if (AuthHelper.getInstance().checkIsLogin(_activity)) {
            switch (view.getId()) {
                // Each shortcut passes a fixed index to showMyOrder: need-pay 1, need-auth 2,
                // authed 3, refunded 4.
                case R.id.orderNeedPay:
                    UIHelper.showMyOrder(_activity, 1);
                    break;
                case R.id.orderNeedAuth:
                    UIHelper.showMyOrder(_activity, 2);
                    break;
                case R.id.orderAuthed:
                    UIHelper.showMyOrder(_activity, 3);
                    break;
                case R.id.orderRefunded:
                    UIHelper.showMyOrder(_activity, 4);
                    break;
            }
        }
    }

    public void toggleLogin(boolean login) {
        if (login) {
            // Both counts arrive as strings from the user info content.
            String needPay = userInfo.getContent().getWaitPayCount();
            String needActive = userInfo.getContent().getWaitAuthCount();

            // A null or empty count leaves its badge unchanged, "0" hides it, and any other string
            // such as "3" shows the badge with that text.
            if (!TextUtils.isEmpty(needPay)) {
                if (needPay.equals("0")) {
                    needPayRedDot.setVisibility(View.GONE);
                } else {
                    needPayRedDot.setVisibility(View.VISIBLE);
                    needPayRedDot.setText(needPay);
                }
            }
            if (!TextUtils.isEmpty(needActive)) {
                if (needActive.equals("0")) {
                    needActiveRedDot.setVisibility(View.GONE);
                } else {
                    needActiveRedDot.setVisibility(View.VISIBLE);
                    needActiveRedDot.setText(needActive);
                }
            }
        } else {
            // When logged out both badges are hidden whatever the stored counts are.
            needPayRedDot.setVisibility(View.GONE);
            needActiveRedDot.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(RefreshUserInfoEvent event) {
        // The info is stored first because toggleLogin reads it from the field.
        userInfo = event.getUserInfo();
        toggleLogin(true);
    }

    public void onEventMainThread(LogoutEvent event) {
        toggleLogin(false);
    }
}
