/*
 * Renders a VIP purchase row in the golden bean shop. Tapping buy creates a VIP order for the
 * signed-in user and the item's VipBuy id. While the request runs, the button is unclickable and a
 * "处理中..." wait dialog is shown; both success and error re-enable the button and hide the dialog.
 * An OK response with a non-empty creation time is packed into a VipPayDataWrapper with the item
 * id and a null coupon id, and the cashier desk is opened.
 */
package com.t20000.lvji.ui.user.tpl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.adapter.SimpleApiCallback;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.CreateVipOrder;
import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.wrapper.GoldenPeaShopWrapper;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.wrapper.VipPayDataWrapper;

public class GoldenPeaShopVipBuyTpl extends BaseTpl<GoldenPeaShopWrapper> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.intro)
    TextView intro;

    @Override
    public int onLayoutId() {
        return R.layout.item_golden_pea_shop_vip_buy;
    }

    @Override
    public void render() {
        // Title and intro come straight from the wrapper, not from the VipBuy object inside it.
        title.setText(bean.getTitle());
        intro.setText(bean.getIntro());
    }

    @OnClick(R.id.buy)
    public void onClick(final View view) {
        // The callback comes first, and the user id and the VipBuy id follow as trailing
        // arguments.
        ApiClient.getApi().createVipOrder(new SimpleApiCallback() {
            @Override
            public void onApiStart(String tag) {
                super.onApiStart(tag);
                // Disabling the tapped view keeps a second order from being started while this one
                // is pending.
                view.setClickable(false);
                _activity.showWaitDialog("处理中...");
            }

            @Override
            public void onApiSuccess(Result result, String tag) {
                super.onApiSuccess(result, tag);
                view.setClickable(true);
                _activity.hideWaitDialog();
                if (result.isOK()) {
                    CreateVipOrder order = (CreateVipOrder) result;
                    // getContent() must be non-null here; if the creation time is empty, nothing
                    // opens and no message is shown.
                    if (!TextUtils.isEmpty(order.getContent().getCreateTime())) {
                        VipPayDataWrapper vipPayDataWrapper =
                                VipPayDataWrapper.getBuilder()
                                        .setOrder(order)
                                        .setId(((GoldenPeaShopGoodList.VipBuy) bean.getObject()).getId())
                                        .setCouponId(null)
                                        .build();
                        UIHelper.showCashierDesk(_activity, vipPayDataWrapper);
                    }
                } else {
                    // A non-OK result passes its status and message to handleErrorCode on ac.
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
            }

            @Override
            protected void onApiError(String tag) {
                super.onApiError(tag);
                view.setClickable(true);
                _activity.hideWaitDialog();
            }
        }, AuthHelper.getInstance().getUserId(), ((GoldenPeaShopGoodList.VipBuy) bean.getObject()).getId());

    }
}
