/*
 * The overlay hears ToggleExChangeVipSuccessHolderEvent only while attached, since it registers
 * without sticky delivery. A show event fills the title with the exchanged VIP's title and the
 * description with the end day and total days, then makes the overlay visible. A hide event or a
 * tap on close hides it.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.bean.ExchangeVip;
import com.t20000.lvji.event.ToggleExChangeVipSuccessHolderEvent;
import com.t20000.lvji.util.EventBusUtil;

/**
 * The overlay that tells of a VIP exchanged for golden peas and how long the VIP now lasts.
 */
public class ExChangeVipSuccessHolder extends BaseHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;

    public ExChangeVipSuccessHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_exchange_vip_success;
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

    @OnClick(R.id.close)
    public void onClick() {
        // Closing here posts no event; it only hides the root.
        root.setVisibility(View.GONE);
    }

    public void onEventMainThread(ToggleExChangeVipSuccessHolderEvent event) {
        // Text is set only on show, so a hide event needs no exchange data.
        if (event.isShow()) {
            ExchangeVip.Content vip = event.getExchangeVip().getContent();
            title.setText(_activity.getString(R.string.str_exchange_vip_success, event.getVipExchange().getTitle()));
            desc.setText(_activity.getString(R.string.str_vip_until, vip.getTotalVipEndDay(), vip.getTotalVipDays()));
        }
        root.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }
}
