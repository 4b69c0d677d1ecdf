/*
 * Renders one time-limited coupon exchange row and, when the exchange button is tapped, checks
 * whether the user's golden bean balance covers the coupon. render unwraps the bound ObjectWrapper
 * twice, first to a GoldenPeaShopCouponWrapper and then to a CouponExchange, and caches both in
 * fields. onClick reads only those cached fields, so it does nothing until render has run with a
 * non-null coupon. If the balance is short, a single-button notice opens; otherwise a
 * ToggleExChangeCouponHolderEvent carries the wrapper onward.
 */
package com.t20000.lvji.ui.user.tpl;

import android.view.View;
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

public class CouponTimeLimitExchangeTpl extends BaseTpl<ObjectWrapper>{

    @BindView(R.id.price)
    TextView        price;
    @BindView(R.id.title)
    TextView        title;
    @BindView(R.id.desc)
    TextView        desc;
    @BindView(R.id.exchange)
    TextView        exchange;
    @BindView(R.id.time)
    TextView        time;
    @BindView(R.id.goldenPeaCount)
    TextView        goldenPeaCount;
    /**
     * Set by render and read by onClick; the wrapper also carries the user's current bean balance.
     */
    private GoldenPeaShopCouponWrapper wrapper;
    private GoldenPeaShopGoodList.CouponExchange coupon;

    @Override
    public int onLayoutId() {
        return R.layout.item_golden_pea_shop_coupon_time_limit_exchange;
    }

    @Override
    public void render(){
        // Both casts throw ClassCastException if the item holds any other wrapper or object type.
        wrapper = (GoldenPeaShopCouponWrapper) bean.getObject();
        coupon = (GoldenPeaShopGoodList.CouponExchange) wrapper.getObject();
        // With a null coupon the text views keep whatever text they showed before.
        if(coupon!=null){
            price.setText(coupon.getPrice());
            title.setText(coupon.getTitle());
            desc.setText(coupon.getDescription());
            // The period line shows the begin and end dates joined by a hyphen after a fixed
            // label.
            time.setText("限时兑换："+coupon.getExchangeBeginDate()+"-"+coupon.getExchangeEndDate());
            goldenPeaCount.setText("兑换金豆："+coupon.getBeanCount());
        }
    }



    @OnClick({R.id.exchange})
    public void onClick(View view){
        if(wrapper!=null && coupon!=null){
            String hasPeaCount = wrapper.getHaveBeans();
            // Both counts are strings converted through Func.toInt, and an equal balance is
            // enough: 300 held against a cost of 300 skips the dialog and sends the event.
            if(Func.toInt(hasPeaCount)<Func.toInt(coupon.getBeanCount())){
                showPeaCountNoEnoughDialog("您当前拥有"+hasPeaCount+"颗金豆，不足兑换，¥"+coupon.getPrice()+coupon.getTitle());
            }else{
                // The host activity's class name travels with the wrapper, and true is the first
                // argument.
                ToggleExChangeCouponHolderEvent.send(true, _activity.getClass().getName(), wrapper);
            }
        }
    }

    //余额不足弹窗
    private void showPeaCountNoEnoughDialog(String message){
        ConfirmDialog dialog = new ConfirmDialog(_activity)
                .render(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        // Switches the dialog to single-button mode before showing it.
        dialog.setSingleBtn();
        dialog.show();
    }
}
