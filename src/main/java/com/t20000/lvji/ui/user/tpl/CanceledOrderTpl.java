/*
 * Renders one canceled order in a list and handles re-buy, delete, detail and scenic actions for
 * it. render() fills the row from the bound MyOrder and shows either a bean price or a money
 * price. Delete asks for confirmation and then calls deleteOrder with this template as the
 * callback, so the template's own onApi* overrides manage the wait dialog and the result. Re-buy
 * builds payment parameters and opens the web payment page. getPreOrderDetail uses a separate
 * SimpleApiCallback, so its responses never reach the delete handlers.
 */
package com.t20000.lvji.ui.user.tpl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.SimpleApiCallback;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.MyOrderList;
import com.t20000.lvji.bean.NewWebPayParams;
import com.t20000.lvji.bean.PreOrderDetail;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.OrderDeleteEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.BeanUtils;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ConfirmDialog;

public class CanceledOrderTpl extends BaseTpl<MyOrderList.MyOrder> {

    @BindView(R.id.orderTitle)
    TextView orderTitle;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.reBuy)
    TextView reBuy;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.priceSymbol)
    TextView priceSymbol;

    @Override
    public int onLayoutId() {
        return R.layout.item_canceled_order;
    }

    @Override
    public void render() {
        // The stored thumbnail name is turned into a full URL by ApiClient.getFileUrl before the
        // circular avatar is loaded.
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(bean.getPicThumbName()), avatar);
        orderTitle.setText(bean.getTitle());
        description.setText(bean.getTitle() + "智能导游服务");
        count.setText("x" + bean.getCount());
        // When BeanUtils finds a bean count, the currency symbol is hidden and the count gets the
        // "金豆" suffix, so "50" shows as "50金豆". Otherwise the symbol is shown next to
        // getTotalPrice().
        if (BeanUtils.isNotEmpty(bean.getBeanCount())) {
            priceSymbol.setVisibility(View.GONE);
            totalPrice.setText(bean.getBeanCount() + "金豆");
        } else {
            priceSymbol.setVisibility(View.VISIBLE);
            totalPrice.setText(bean.getTotalPrice());
        }
    }

    @OnClick({R.id.reBuy, R.id.delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reBuy:
                // With reBuyType fixed at 1, the inner switch calls reBuy(), while case 0 is the
                // branch that fetches pre-order details.
                final int reBuyType = 1;
                switch (reBuyType) {
                    case 0:
                        getPreOrderDetail();
                        break;
                    case 1:
                    case 2:
                    case 3:
                        reBuy();
                        break;
                }
                break;
            case R.id.delete:
                // The delete request is sent only from the dialog's confirm listener, after the
                // user accepts.
                new ConfirmDialog(_activity).render("删除之后将无法恢复，确定删除订单？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // CanceledOrderTpl.this sends the delete response to this template's
                        // overrides below.
                        ApiClient.getApi().deleteOrder(CanceledOrderTpl.this, bean.getId(), AuthHelper.getInstance().getUserId());
                    }
                }).show();

                break;
        }
    }

    private void reBuy() {
        // Takes the scenic id from the order, the phone and nickname from stored properties (an
        // empty string when absent) and the current user id. fastjson turns these into the JSON
        // passed to the payment page.
        NewWebPayParams params = new NewWebPayParams();
        params.setScenicId(bean.getScenicId());
        params.setPhone(AppContext.getProperty("User.phone", ""));
        params.setUserId(AuthHelper.getInstance().getUserId());
        params.setUserName(AppContext.getProperty("User.nickname", ""));
        String paramJson = JSON.toJSONString(params);
        UIHelper.showWebPay(_activity, "pay", paramJson, params.getScenicId());
    }

    private void getPreOrderDetail() {
        // Uses its own callback, which shows the wait dialog on start, hides it on every outcome
        // and opens the pre-pay info screen only for an OK result.
        ApiClient.getApi().getPreOrderDetail(new SimpleApiCallback() {
            @Override
            public void onApiStart(String method) {
                _activity.showWaitDialog();
            }

            @Override
            public void onApiSuccess(Result result, String method) {
                _activity.hideWaitDialog();
                if (result.isOK()) {
                    PreOrderDetail preOrderDetail = (PreOrderDetail) result;
                    UIHelper.showPrePayInfo(_activity, preOrderDetail, false);
                } else {
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
            }

            @Override
            protected void onApiError(String method) {
                _activity.hideWaitDialog();
            }
        }, bean.getScenicId());
    }

    @Override
    public void onApiStart(String method) {
        super.onApiStart(method);
        // The wait dialog shown here is hidden again on success, on a non-OK result and on error.
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String method) {
        super.onApiSuccess(result, method);
        _activity.hideWaitDialog();
        // Only deleteOrder uses this template as its callback, so an OK result here means the
        // order was deleted, and OrderDeleteEvent carries its id to listeners.
        if (result.isOK()) {
            AppContext.showToastWithIcon(R.string.tip_delete_order_success);
            OrderDeleteEvent.send(bean.getId());
        } else {
            ac.handleErrorCode(_activity, result.status, result.msg);
        }
    }

    @Override
    protected void onApiError(String method) {
        super.onApiError(method);
        _activity.hideWaitDialog();
    }

    @Override
    protected void onItemClick() {
        // A tap elsewhere on the row opens the order detail with the whole order bean and its
        // scenic id.
        UIHelper.showOrderDetail(_activity, bean, bean.getScenicId());
    }

    /**
     * The title and the avatar both open the order's scenic page.
     */
    @OnClick({R.id.orderTitle, R.id.avatar})
    public void showScenic(View view) {
        UIHelper.showScenic(_activity, bean.getScenicId());
    }
}
