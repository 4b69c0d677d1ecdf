/*
 * Renders one finished order row and handles three kinds of taps: the row opens the order detail,
 * the title or avatar opens the scenic spot, and the rebuy button starts a new web payment. render
 * shows either a bean-count price or a money price with a currency symbol. The rebuy path fills
 * NewWebPayParams from the order's scenic id and the stored user phone, id and nickname. It
 * serialises them to JSON with fastjson and passes them to UIHelper.showWebPay. The template's own
 * API callback overrides show a wait dialog for the length of a call. An OK result toasts success
 * and broadcasts the order id through OrderDeleteEvent.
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

public class FinishedOrderTpl extends BaseTpl<MyOrderList.MyOrder> {

    @BindView(R.id.orderTitle)
    TextView  orderTitle;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.description)
    TextView  description;
    @BindView(R.id.count)
    TextView  count;
    @BindView(R.id.totalPrice)
    TextView  totalPrice;
    @BindView(R.id.reBuy)
    TextView  reBuy;
    @BindView(R.id.priceSymbol)
    TextView  priceSymbol;

    @Override
    public int onLayoutId() {
        return R.layout.item_finished_order;
    }

    @Override
    public void render() {
        // The avatar URL is built from the order's thumbnail file name and drawn as a circle.
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(bean.getPicThumbName()), avatar);
        orderTitle.setText(bean.getTitle());
        description.setText(bean.getTitle() + "智能导游服务");
        count.setText("x" + bean.getCount());
        // A non-empty bean count takes priority: the currency symbol is hidden and the text reads
        // like "120金豆". Otherwise the symbol is shown before totalPrice.
        if (BeanUtils.isNotEmpty(bean.getBeanCount())) {
            priceSymbol.setVisibility(View.GONE);
            totalPrice.setText(bean.getBeanCount() + "金豆");
        } else {
            priceSymbol.setVisibility(View.VISIBLE);
            totalPrice.setText(bean.getTotalPrice());
        }
    }

    @OnClick(R.id.reBuy)
    public void onClick(View view) {
        if (view.getId() == R.id.reBuy) {
            // With payType set to 1 the switch takes the reBuy branch; case 0 would fetch the
            // pre-order detail instead.
            int payType = 1;
            switch (payType) {
                case 0:
                    getPreOrderDetail();
                    break;
                case 1:
                case 2:
                case 3:
                    reBuy();
                    break;
            }
        }

    }

    private void reBuy() {
        NewWebPayParams params = new NewWebPayParams();
        params.setScenicId(bean.getScenicId());
        // Missing stored properties default to the empty string.
        params.setPhone(AppContext.getProperty("User.phone", ""));
        params.setUserId(AuthHelper.getInstance().getUserId());
        params.setUserName(AppContext.getProperty("User.nickname", ""));
        // The whole params object is serialised, and showWebPay receives it with the "pay" tag and
        // the scenic id.
        String data = JSON.toJSONString(params);
        UIHelper.showWebPay(_activity, "pay", data, params.getScenicId());
    }

    /**
     * api:getPreOrderDetail
     */
    private void getPreOrderDetail() {
        // Requests the pre-order detail for this order's scenic id. The wait dialog opens on start
        // and closes on both success and error.
        ApiClient.getApi().getPreOrderDetail(new SimpleApiCallback() {
            @Override
            public void onApiStart(String tag) {
                _activity.showWaitDialog();
            }

            @Override
            public void onApiSuccess(Result result, String tag) {
                _activity.hideWaitDialog();
                if (result.isOK()) {
                    // On an OK result the Result is cast to PreOrderDetail and shown, with false
                    // as the third argument.
                    PreOrderDetail preOrderDetail = (PreOrderDetail) result;
                    UIHelper.showPrePayInfo(_activity, preOrderDetail, false);
                    ac.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 100);
                } else {
                    // A non-OK result passes its status and message to handleErrorCode on ac.
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
            }

            @Override
            protected void onApiError(String tag) {
                _activity.hideWaitDialog();
            }
        }, bean.getScenicId());
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        _activity.hideWaitDialog();
        // On OK, a success toast is shown and the deleted order's id is sent through
        // OrderDeleteEvent.
        if (result.isOK()) {
            AppContext.showToastWithIcon(R.string.tip_delete_order_success);
            OrderDeleteEvent.send(bean.getId());
        } else {
            ac.handleErrorCode(_activity, result.status, result.msg);
        }
    }

    @Override
    protected void onApiError(String tag) {
        super.onApiError(tag);
        // On error the dialog is only dismissed, and no message is shown.
        _activity.hideWaitDialog();

    }

    @Override
    protected void onItemClick() {
        // Opens the order detail, passing the whole order bean and its scenic id.
        UIHelper.showOrderDetail(_activity, bean, bean.getScenicId());
    }

    @OnClick({R.id.orderTitle, R.id.avatar})
    public void showScenic(View v) {
        UIHelper.showScenic(_activity, bean.getScenicId());
    }
}
