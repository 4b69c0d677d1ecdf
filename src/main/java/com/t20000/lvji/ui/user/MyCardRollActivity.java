/*
 * Lists the user's coupons as text lines and hosts the add-coupon overlay. The list is fetched
 * again on every onResume, so a coupon added in the overlay shows up when the screen comes back.
 * The add button opens the overlay by an event that carries this class's name, the same name given
 * to the overlay's holder.
 */
package com.t20000.lvji.ui.user;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.AddCouponDetail;
import com.t20000.lvji.bean.MyCouponList;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.ToggleAddCouponEvent;
import com.t20000.lvji.holder.AddCouponHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.widget.TopBarView;

/**
 * My coupons, and the overlay to add one by its code. A deep link may open it with the code
 * ("hasFromMLink", "discountCode"); the overlay then shows by itself.
 */
public class MyCardRollActivity extends BaseActivity {

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Holds one formatted string per coupon; it is cleared and refilled on each successful
     * response.
     */
    private ArrayAdapter<String> adapter;

    @Override
    public int onLayoutId() {
        return R.layout.activity_my_card_roll;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle(getString(R.string.str_my_card_roll), true);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // The holder attaches its overlay to rootLayout and is keyed by the same class name that
        // onClick sends with ToggleAddCouponEvent.
        new AddCouponHolder(this, rootLayout, MyCardRollActivity.class.getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiClient.getApi().getMyCouponList(this, AuthHelper.getInstance().getUserId());
    }

    @OnClick(R.id.addCoupon)
    public void onClick(View v) {
        ToggleAddCouponEvent.send(true, MyCardRollActivity.class.getName());
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        if (!res.isOK()) {
            ac.handleErrorCode(this, res.status, res.msg);
            return;
        }
        // Each line is the price symbol, the price, a space and the title, then the description on
        // a second line. For example, price 10 with title A and description B gives the symbol
        // followed by "10 A", then "B".
        adapter.clear();
        for (AddCouponDetail.Content coupon : ((MyCouponList) res).getContent()) {
            adapter.add(getString(R.string.str_price_symbol) + coupon.getPrice() + " " + coupon.getTitle() + "\n" + coupon.getDescription());
        }
    }
}
