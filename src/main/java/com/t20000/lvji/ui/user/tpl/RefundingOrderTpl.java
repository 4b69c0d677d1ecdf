/*
 * Renders one row for an order whose refund is in progress, with a picture, title, quantity, and
 * price in money or beans. The row's actions match the refunded row. Re-buy opens web pay with
 * new-purchase parameters from stored user data, refund detail opens the refund record for this
 * order id, and the picture or title opens the scenic spot. Tapping elsewhere on the row opens the
 * order detail.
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
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.BeanUtils;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.UIHelper;

/**
 * Each bound field is filled by the matching binding class when the row is created, and set to
 * null when it is unbound.
 */
public class RefundingOrderTpl extends BaseTpl<MyOrderList.MyOrder> {
  @BindView(R.id.orderTitle) TextView orderTitle;
  @BindView(R.id.avatar) ImageView avatar;
  @BindView(R.id.description) TextView description;
  @BindView(R.id.count) TextView count;
  @BindView(R.id.totalPrice) TextView totalPrice;
  @BindView(R.id.reBuy) TextView reBuy;
  @BindView(R.id.refundDetail) TextView refundDetail;
  @BindView(R.id.priceSymbol)
  TextView priceSymbol;

  @Override public int onLayoutId() {
    return R.layout.item_refunding_order;
  }

  @Override public void render() {
    ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(bean.getPicThumbName()), avatar);
    orderTitle.setText(bean.getTitle());
    description.setText(bean.getTitle() + "智能导游服务");
    count.setText("x" + bean.getCount());
    // The price branch is chosen by whether the bean count is present. If it is, the count with 金豆
    // replaces the money price and the symbol is hidden.
    if (BeanUtils.isNotEmpty(bean.getBeanCount())) {
      priceSymbol.setVisibility(View.GONE);
      totalPrice.setText(bean.getBeanCount() + "金豆");
    } else {
      priceSymbol.setVisibility(View.VISIBLE);
      totalPrice.setText(bean.getTotalPrice());
    }
  }

  @OnClick({ R.id.reBuy, R.id.refundDetail })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.reBuy:
        // payType is fixed at 1, so re-buying opens the web pay page through reBuyByWeb.
        int payType = 1;
        switch (payType) {
          case 0:
            reBuy();
            break;
          case 1:
          case 2:
          case 3:
            reBuyByWeb();
            break;
        }
        break;
      case R.id.refundDetail:
        // Looks the refund up by this order's id, not by the scenic id.
        UIHelper.showRefundDetail(_activity, bean.getId());
        break;
    }
  }

  /**
   * Fetches the pre-order detail for this scenic spot inside a wait dialog. An OK reply is cast to
   * PreOrderDetail and opens the pre-pay screen with false as its flag. Any other status goes to
   * ac.handleErrorCode.
   */
  private void reBuy() {
    ApiClient.getApi().getPreOrderDetail(new SimpleApiCallback() {
      @Override public void onApiStart(String tag) {
        _activity.showWaitDialog();
      }

      @Override public void onApiSuccess(Result rawResult, String tag) {
        _activity.hideWaitDialog();
        if (rawResult.isOK()) {
          PreOrderDetail result = (PreOrderDetail) rawResult;
          UIHelper.showPrePayInfo(_activity, result, false);
        } else {
          ac.handleErrorCode(_activity, rawResult.status, rawResult.msg);
        }
      }

      // Only hides the dialog. A transport error shows no further message from here.
      @Override protected void onApiError(String tag) {
        _activity.hideWaitDialog();
      }
    }, bean.getScenicId());
  }

  /**
   * Needs no server round trip. It fills scenic id, phone, user id and nickname from local stores,
   * serialises them to JSON, and opens web pay in "pay" mode.
   */
  private void reBuyByWeb() {
    NewWebPayParams params = new NewWebPayParams();
    params.setScenicId(bean.getScenicId());
    params.setPhone(AppContext.getProperty("User.phone", ""));
    params.setUserId(AuthHelper.getInstance().getUserId());
    params.setUserName(AppContext.getProperty("User.nickname", ""));
    String jsonParams = JSON.toJSONString(params);
    UIHelper.showWebPay(_activity, "pay", jsonParams, params.getScenicId());
  }

  @Override protected void onItemClick() {
    UIHelper.showOrderDetail(_activity, bean, bean.getScenicId());
  }

  @OnClick({ R.id.avatar, R.id.orderTitle })
  public void showScenic(View v) {
    UIHelper.showScenic(_activity, bean.getScenicId());
  }
}
