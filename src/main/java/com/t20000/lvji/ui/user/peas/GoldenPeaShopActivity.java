/*
 * Shows the user's golden pea count and a list of shop goods, with the exchange overlays laid over
 * the screen. load requests the goods. onApiSuccess turns the response into typed rows, and an
 * ExChangeSuccessEvent calls load again so the count and rows update after an exchange. Events are
 * received only between onLayoutAfter and onDestroy.
 */
package com.t20000.lvji.ui.user.peas;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.base.BaseListAdapter;
import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.wrapper.GoldenPeaShopCouponWrapper;
import com.t20000.lvji.bean.wrapper.GoldenPeaShopWrapper;
import com.t20000.lvji.event.ExChangeSuccessEvent;
import com.t20000.lvji.holder.ExChangeCouponHolder;
import com.t20000.lvji.holder.ExChangeVipHolder;
import com.t20000.lvji.holder.ExChangeVipSuccessHolder;
import com.t20000.lvji.ui.user.tpl.CouponExchangeTpl;
import com.t20000.lvji.ui.user.tpl.CouponTimeLimitExchangeTpl;
import com.t20000.lvji.ui.user.tpl.GoldenPeaShopVipBuyTpl;
import com.t20000.lvji.ui.user.tpl.GoldenPeaShopVipExchangeTpl;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.widget.TopBarView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The golden pea shop: VIP plans to buy, VIP days to exchange, coupons two to a row and
 * time-limited coupons one to a row, with the exchange overlays above them. An exchange reloads
 * the user's bean count.
 */
public class GoldenPeaShopActivity extends BaseActivity {

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.hasPeaCount)
    TextView hasPeaCount;
    @BindView(R.id.listView)
    ListView listView;

    private BaseListAdapter<ObjectWrapper> adapter;

    @Override
    public int onLayoutId() {
        return R.layout.activity_golden_pea_shop;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle(getString(R.string.str_golden_pea_shop), true);
        // The order of this list sets the row types used below: 0 VIP buy, 1 VIP exchange, 2
        // coupon pair, 3 time-limited coupon.
        adapter = new BaseListAdapter<>(listView, this, new ArrayList<ObjectWrapper>(), Arrays.<Class>asList(
                GoldenPeaShopVipBuyTpl.class, GoldenPeaShopVipExchangeTpl.class, CouponExchangeTpl.class,
                CouponTimeLimitExchangeTpl.class), null);
        listView.setAdapter(adapter);
        // The overlays are attached to rootLayout after the list, so they are drawn above it.
        new ExChangeVipHolder(this, rootLayout);
        new ExChangeCouponHolder(this, rootLayout, getClass().getName());
        new ExChangeVipSuccessHolder(this, rootLayout);
        // Registered so ExChangeSuccessEvent reaches onEventMainThread.
        EventBusUtil.register(this);
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void load() {
        ApiClient.getApi().getGoldenPeaShopGoodList(this, AuthHelper.getInstance().getUserId());
    }

    public void onEventMainThread(ExChangeSuccessEvent event) {
        load();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        if (!res.isOK()) {
            ac.handleErrorCode(this, res.status, res.msg);
            return;
        }
        GoldenPeaShopGoodList.Content goods = ((GoldenPeaShopGoodList) res).getContent();
        // Every row gets the current bean count with its good.
        String beans = goods.getHaveBeans();
        hasPeaCount.setText(beans);
        ArrayList<ObjectWrapper> rows = new ArrayList<>();
        for (GoldenPeaShopGoodList.VipBuy vip : goods.getVipBuys()) {
            rows.add(new GoldenPeaShopWrapper(vip, vip.getTitle(), getString(R.string.str_price_symbol) + vip.getPrice(), beans).setType(0));
        }
        for (GoldenPeaShopGoodList.VipExchange vip : goods.getVipExchanges()) {
            rows.add(new GoldenPeaShopWrapper(vip, vip.getTitle(),
                    getString(R.string.str_vip_exchange_intro, vip.getBeanCount(), vip.getDayCount()), beans).setType(1));
        }
        // Holds a coupon without an end date until a second one arrives to share its row.
        GoldenPeaShopCouponWrapper single = null;
        for (GoldenPeaShopGoodList.CouponExchange coupon : goods.getCouponExchanges()) {
            GoldenPeaShopCouponWrapper wrapper = new GoldenPeaShopCouponWrapper(coupon, beans);
            // Time-limited coupons get a row each at once. For example, coupons A, B (with end
            // date), C and D give rows B, then A with C, then D alone.
            if (coupon.getExchangeEndDate() != null) {
                rows.add(new ObjectWrapper(wrapper).setType(3));
            } else if (single == null) {
                single = wrapper;
            } else {
                rows.add(new ObjectWrapper(single, wrapper).setType(2));
                single = null;
            }
        }
        // An odd coupon left over gets a pair row of its own, with no partner.
        if (single != null) {
            rows.add(new ObjectWrapper(single).setType(2));
        }
        // Replaces the whole list with the rebuilt rows on each successful load.
        adapter.notifyDataChanged(rows, true);
    }
}
