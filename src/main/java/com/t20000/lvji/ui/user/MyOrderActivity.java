/*
 * Lists the user's orders for the chosen tab, each row drawn by the template of its state.
 * onLayoutAfter builds an adapter whose view type comes from the order state, registers for events
 * and requests the tab's orders. onApiSuccess replaces the list. The two event handlers then
 * change or remove rows in place while the screen is open, until onDestroy unregisters.
 */
package com.t20000.lvji.ui.user;

import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.base.BaseListAdapter;
import com.t20000.lvji.bean.MyOrderList;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.OrderDeleteEvent;
import com.t20000.lvji.event.OrderStateUpdateEvent;
import com.t20000.lvji.ui.user.tpl.CanceledOrderTpl;
import com.t20000.lvji.ui.user.tpl.FinishedOrderTpl;
import com.t20000.lvji.ui.user.tpl.NeedPayOrderTpl;
import com.t20000.lvji.ui.user.tpl.RefundedOrderTpl;
import com.t20000.lvji.ui.user.tpl.RefundingOrderTpl;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.widget.TopBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * My orders: all of them, or the tab's ("tab" 1 need pay, 2 need auth, 3 authed, 4 refunds), each
 * in the row of its state. A row follows its order's state changes and deletion.
 * States: 1 need pay, 2 need auth, 3 cancelled, 4 authed, 5 refunding, 6 refunded, 7 pay time over.
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * Filter per tab, indexed by the "tab" extra. The empty string asks for all orders, and "5,6"
     * is split on commas by the state-change handler.
     */
    private static final String[] TAB_STATES = {"", "1", "2", "4", "5,6"};
    /** The row template of each state, by index in the adapter's templates. */
    private static final String ROW_OF_STATE = "0121342";

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    TextView empty;

    private int tab;
    private BaseListAdapter<MyOrderList.MyOrder> adapter;

    @Override
    public int onLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Without the extra the screen shows tab 0, all orders.
        tab = _intent.getIntExtra("tab", 0);
        topBar.setTitle(getResources().getStringArray(R.array.my_order_tabs)[tab], true);
        adapter = new BaseListAdapter<MyOrderList.MyOrder>(listView, this, new ArrayList<MyOrderList.MyOrder>(),
                Arrays.<Class>asList(NeedPayOrderTpl.class, FinishedOrderTpl.class, CanceledOrderTpl.class,
                        RefundingOrderTpl.class, RefundedOrderTpl.class), null) {
            @Override
            public int getItemViewType(int position) {
                // The state must be a number from 1 to 7. Anything else makes parseInt or charAt
                // throw while the row is drawn.
                return ROW_OF_STATE.charAt(Integer.parseInt(getItem(position).getState()) - 1) - '0';
            }
        };
        listView.setAdapter(adapter);
        listView.setEmptyView(empty);
        // Registered before the request, so state changes that arrive while loading are still
        // applied to the shown rows.
        EventBusUtil.register(this);
        ApiClient.getApi().getMyOrderList(this, AuthHelper.getInstance().getUserId(), TAB_STATES[tab]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onApiStart(String tag) {
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        hideWaitDialog();
        if (res.isOK()) {
            adapter.notifyDataChanged(((MyOrderList) res).getContent(), true);
        } else {
            ac.handleErrorCode(this, res.status, res.msg);
        }
    }

    @Override
    protected void onApiError(String tag) {
        super.onApiError(tag);
        hideWaitDialog();
    }

    /**
     * The row takes the order's new state, or leaves a tab that doesn't list that state.
     */
    public void onEventMainThread(OrderStateUpdateEvent event) {
        for (Iterator<MyOrderList.MyOrder> it = adapter.getListViewData().iterator(); it.hasNext(); ) {
            MyOrderList.MyOrder order = it.next();
            // Several rows with the same id would each be updated.
            if (order.getId().equals(event.getOrderId())) {
                order.setState(event.getState());
                // On tab 0 a row always stays. For example, on tab 1 (filter "1"), an order moving
                // to state "3" is removed.
                if (tab != 0 && !Arrays.asList(TAB_STATES[tab].split(",")).contains(event.getState())) {
                    // Removal goes through the iterator, so the list can shrink while it is being
                    // walked.
                    it.remove();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(OrderDeleteEvent event) {
        for (Iterator<MyOrderList.MyOrder> it = adapter.getListViewData().iterator(); it.hasNext(); ) {
            // TextUtils.equals also accepts a null id on either side.
            if (TextUtils.equals(it.next().getId(), event.getOrderId())) {
                it.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
