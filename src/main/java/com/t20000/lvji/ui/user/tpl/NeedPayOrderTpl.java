/*
 * Renders one unpaid order row with a picture, title, quantity, price in money or beans, and a
 * live countdown of the time left to pay. On attach a Handler reruns render every second; render
 * recomputes the shared remainTime field, and the runnable reads it to decide whether to tick
 * again or to send an order-state event. Detaching cancels the pending tick. Pay Now fetches the
 * order detail and opens web pay, and Cancel opens a reason dialog.
 */
package com.t20000.lvji.ui.user.tpl;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.ApiCallbackAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.MyOrderList;
import com.t20000.lvji.bean.OrderDetail;
import com.t20000.lvji.bean.ReWebPayParams;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.OrderStateUpdateEvent;
import com.t20000.lvji.util.BeanUtils;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.CancelOrderReasonsDialog;
import com.t20000.lvji.wrapper.PayOrderDataWrapper;

public class NeedPayOrderTpl extends BaseTpl<MyOrderList.MyOrder> {
  @BindView(R.id.description) TextView description;
  @BindView(R.id.count) TextView count;
  @BindView(R.id.totalPrice) TextView totalPrice;
  @BindView(R.id.countDown) TextView countDown;
  @BindView(R.id.payNow) TextView payNow;
  @BindView(R.id.cancelOrder) TextView cancelOrder;
  @BindView(R.id.orderTitle) TextView orderTitle;
  @BindView(R.id.avatar) ImageView avatar;
  @BindView(R.id.priceSymbol)
  TextView priceSymbol;
  /**
   * Milliseconds left to pay. render writes it and the runnable reads it; it goes negative once
   * the window has passed.
   */
  private long remainTime;
  /**
   * Created on attach and set back to null on detach, so a tick can only be pending while the row
   * is attached.
   */
  private Handler handler;

  private Runnable runnable;

  @Override public int onLayoutId() {
    return R.layout.item_need_pay_order;
  }

  @Override protected void onItemClick() {
    UIHelper.showOrderDetail(_activity, bean, bean.getScenicId());
  }

  /**
   * Drops the pending tick, so a row that is off screen neither renders nor sends the timeout
   * event.
   */
  @Override public void onViewDetachedFromWindow(View v) {
    super.onViewDetachedFromWindow(v);
    if (handler != null && runnable != null) {
      handler.removeCallbacks(runnable);
      handler = null;
      runnable = null;
    }
  }

  /**
   * Each attach starts a fresh ticker. The first run is posted at once, then every 1000 ms while
   * time remains.
   */
  @Override public void onViewAttachedToWindow(View v) {
    super.onViewAttachedToWindow(v);
    handler = new Handler();
    runnable = new Runnable() {
      @Override public void run() {
        // This is the value from the previous render, so the render that drives it to zero or
        // below ends the loop on the next tick.
        if (remainTime > 0) {
          render();
          handler.postDelayed(runnable, 1000);
        } else {
          // Nothing is reposted, so the countdown stops and the order id with state "7" is sent
          // once for this attach.
          handler.removeCallbacks(runnable);
          OrderStateUpdateEvent.send(bean.getId(), "7");
        }
      }
    };
    handler.post(runnable);
  }

  @Override public void render() {
    ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(bean.getPicThumbName()), avatar);
    orderTitle.setText(bean.getTitle());
    description.setText(bean.getTitle() + "智能导游服务");
    count.setText("x" + bean.getCount());
    // When a bean count is present, it replaces the money price with the 金豆 suffix and the
    // currency symbol is hidden.
    if (BeanUtils.isNotEmpty(bean.getBeanCount())) {
      priceSymbol.setVisibility(View.GONE);
      totalPrice.setText(bean.getBeanCount() + "金豆");
    } else {
      priceSymbol.setVisibility(View.VISIBLE);
      totalPrice.setText(bean.getTotalPrice());
    }

    // Time left of the 30-minute payment window counted from the order timestamp
    remainTime = bean.getTimestamp() + 30 * 60 * 1000 - System.currentTimeMillis();

    String minutePart = remainTime / (60 * 1000) + "";
    if (minutePart.length() <= 1) minutePart = "0" + minutePart;

    // Example: 754000 ms is 12 whole minutes with 34000 ms left, giving 34 seconds and the text
    // 12分34秒. At 5000 ms the parts pad to "00" and "05", and only "05秒" is shown because that is
    // not over 60000 ms.
    String secondPart = remainTime % (60 * 1000) / 1000 + "";
    if (secondPart.length() <= 1) secondPart = "0" + secondPart;

    if (remainTime > 60 * 1000) {
      countDown.setText(minutePart + "分" + secondPart + "秒");
    } else {
      countDown.setText(secondPart + "秒");
    }
  }

  @OnClick({ R.id.payNow, R.id.cancelOrder })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.payNow:
        int payType = 1;
        // payType is 1 here, so this switch always reaches payNowByWeb.
        switch (payType) {
          case 0:
            PayOrderDataWrapper data = PayOrderDataWrapper.getBuilder()
                    .setTotalPrice(bean.getTotalPrice())
                    .setGoodName(bean.getTitle())
                    .setOrderId(bean.getId())
                    .setScenicId(bean.getScenicId())
                    .build();

            UIHelper.showSelectPayType(_activity, data);
            break;
          case 1:
          case 2:
          case 3:
            payNowByWeb();
            break;
        }
        break;
      case R.id.cancelOrder:
        new CancelOrderReasonsDialog(_activity).showSelf(bean.getId());
        break;
    }
  }

  /**
   * Wraps the order-detail request in a wait dialog. On an OK reply it copies the buyer, start
   * date, count, prices and title into ReWebPayParams, takes the picture name and suffix from the
   * list item, and opens web pay in "rePay" mode as JSON.
   */
  private void payNowByWeb() {
    ApiClient.getApi().getOrderDetail(new ApiCallbackAdapter() {
      @Override public void onApiStart(String tag) {
        _activity.showWaitDialog();
      }

      @Override public void onApiSuccess(Result rawResult, String tag) {
        _activity.hideWaitDialog();
        if (rawResult.isOK()) {
          OrderDetail result = (OrderDetail) rawResult;
          ReWebPayParams params = new ReWebPayParams();
          params.setUserName(result.getContent().getUserName());
          params.setPhone(result.getContent().getPhone());
          params.setBeginUseDate(result.getContent().getBeginUseDate());
          params.setCount(result.getContent().getCount());
          params.setId(result.getContent().getId());
          params.setPicName(bean.getPicThumbName());
          params.setPicSuffix(bean.getPicThumbSuffix());
          params.setPrice(result.getContent().getPrice());
          params.setTitle(result.getContent().getTitle());
          params.setTotalPrice(result.getContent().getTotalPrice());
          String jsonParams = JSON.toJSONString(params);
          UIHelper.showWebPay(NeedPayOrderTpl.this._activity, "rePay", jsonParams, result.getContent().getScenicId());
        } else {
          // A non-OK status and its message go to ac.handleErrorCode. The wait dialog is already
          // hidden above.
          ac.handleErrorCode(_activity, rawResult.status, rawResult.msg);
        }
      }

      @Override protected void onApiError(String tag) {
        super.onApiError(tag);
        _activity.hideWaitDialog();
      }
    }, "1", bean.getId());
  }

  @OnClick({ R.id.avatar, R.id.orderTitle })
  public void showScenic(View v) {
    UIHelper.showScenic(_activity, bean.getScenicId());
  }
}
