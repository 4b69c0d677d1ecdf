/*
 * Renders a row of up to two shop coupons priced in beans and handles their exchange buttons.
 * render() unpacks the ObjectWrapper's two slots into wrapper fields and their CouponExchange
 * contents. It fills the first slot when present and shows the second slot or makes it invisible.
 * onClick compares the bean count read from wrapperOne with the chosen coupon's bean price. It
 * then either shows a single-button notice or sends ToggleExChangeCouponHolderEvent with the
 * activity's class name and that wrapper. The click handler relies on fields set by the last
 * render().
 */
package com.t20000.lvji.ui.user.tpl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.wrapper.GoldenPeaShopCouponWrapper;
import com.t20000.lvji.event.ToggleExChangeCouponHolderEvent;
import com.t20000.lvji.util.Func;
import com.t20000.lvji.widget.ConfirmDialog;

public class CouponExchangeTpl extends BaseTpl<ObjectWrapper> {

    @BindView(R.id.priceOne)
    TextView priceOne;
    @BindView(R.id.titleOne)
    TextView titleOne;
    @BindView(R.id.descOne)
    TextView descOne;
    @BindView(R.id.exchangeOne)
    TextView exchangeOne;
    @BindView(R.id.priceTwo)
    TextView priceTwo;
    @BindView(R.id.titleTwo)
    TextView titleTwo;
    @BindView(R.id.descTwo)
    TextView descTwo;
    @BindView(R.id.exchangeTwo)
    TextView exchangeTwo;
    @BindView(R.id.itemOne)
    LinearLayout itemOne;
    @BindView(R.id.itemTwo)
    LinearLayout itemTwo;

    /**
     * render() sets these fields and onClick() reads them, so a click acts on the most recently
     * rendered row.
     */
    private GoldenPeaShopCouponWrapper wrapperOne;
    private GoldenPeaShopCouponWrapper wrapperTwo;
    /**
     * These hold the unwrapped coupon data that render() displays and onClick() uses for the price
     * check.
     */
    private GoldenPeaShopGoodList.CouponExchange couponOne;
    private GoldenPeaShopGoodList.CouponExchange couponTwo;

    @Override
    public int onLayoutId() {
        return R.layout.item_golden_pea_shop_coupon_exchange;
    }

    @Override
    public void render() {
        wrapperOne = (GoldenPeaShopCouponWrapper) bean.getObject();
        wrapperTwo = (GoldenPeaShopCouponWrapper) bean.getObject2();
        if (wrapperOne != null) {
            couponOne = (GoldenPeaShopGoodList.CouponExchange) wrapperOne.getObject();
            priceOne.setText(couponOne.getPrice());
            titleOne.setText(couponOne.getTitle());
            descOne.setText(couponOne.getDescription());
            // The bean price gets "金豆兑换" appended, so "100" shows as "100金豆兑换".
            exchangeOne.setText(couponOne.getBeanCount() + "金豆兑换");
        }
        if (wrapperTwo != null) {
            couponTwo = (GoldenPeaShopGoodList.CouponExchange) wrapperTwo.getObject();
                itemTwo.setVisibility(View.VISIBLE);
            priceTwo.setText(couponTwo.getPrice());
            titleTwo.setText(couponTwo.getTitle());
            descTwo.setText(couponTwo.getDescription());
            exchangeTwo.setText(couponTwo.getBeanCount() + "金豆兑换");
        } else {
            // INVISIBLE hides the second slot but keeps its space in the layout, unlike GONE.
            itemTwo.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.exchangeOne, R.id.exchangeTwo})
    public void onClick(View view) {
        // The owned count comes from the first wrapper and is compared against both buttons'
        // prices.
        String peaCount = wrapperOne.getHaveBeans();
        switch (view.getId()) {
            case R.id.exchangeOne:
                // Both counts are parsed with Func.toInt. Owning "80" beans against a coupon
                // costing "100" shows the not-enough dialog. When enough beans are owned, the
                // exchange overlay opens.
                if (wrapperOne != null && Func.toInt(peaCount) < Func.toInt(couponOne.getBeanCount())) {
                    showPeaCountNoEnoughDialog("您当前拥有" + peaCount + "颗金豆，不足兑换，¥" + couponOne.getPrice() + couponOne.getTitle());
                } else if (wrapperOne != null) {
                    ToggleExChangeCouponHolderEvent.send(true, _activity.getClass().getName(), wrapperOne);
                }
                break;
            case R.id.exchangeTwo:
                // This is the same check as for the first slot, made against couponTwo's bean
                // price.
                if (wrapperTwo != null && Func.toInt(peaCount) < Func.toInt(couponTwo.getBeanCount())) {
                    showPeaCountNoEnoughDialog("您当前拥有" + peaCount + "颗金豆，不足兑换，¥" + couponTwo.getPrice() + couponTwo.getTitle());
                } else if (wrapperTwo != null) {
                    ToggleExChangeCouponHolderEvent.send(true, _activity.getClass().getName(), wrapperTwo);
                }
                break;

        }
    }

    /**
     * Shows the text in a ConfirmDialog switched to a single button, and the listener passed here
     * does nothing itself.
     */
    private void showPeaCountNoEnoughDialog(String content) {
        ConfirmDialog dialog = new ConfirmDialog(_activity).render(content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setSingleBtn();
        dialog.show();
    }
}
