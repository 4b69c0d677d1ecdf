/*
 * Shows a modal overlay for trading golden beans for VIP packages, with plus and minus buttons
 * choosing how many packages to buy. A ToggleExChangeVipHolderEvent carries the wrapper. A show
 * event reads the package, the bean balance, the per-package cost and the days, resets the
 * quantity to 1, renders, and fades the overlay in; a hide event fades it out. Each quantity
 * change re-renders the totals. On a successful exchange the user becomes VIP with the server's
 * totals, this overlay closes, and a success overlay opens through
 * ToggleExChangeVipSuccessHolderEvent.
 */
package com.t20000.lvji.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.ApiCallbackAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.ExchangeVip;
import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.wrapper.GoldenPeaShopWrapper;
import com.t20000.lvji.event.ExChangeSuccessEvent;
import com.t20000.lvji.event.ToggleExChangeVipHolderEvent;
import com.t20000.lvji.event.ToggleExChangeVipSuccessHolderEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.Func;
import com.t20000.lvji.util.ImageDisplayUtil;

/**
 * 兑换会员
 */

public class ExChangeVipHolder extends BaseHolder {
    @BindView(R.id.dim)
    View           dim;
    @BindView(R.id.icon)
    ImageView      vipIcon;
    @BindView(R.id.title)
    TextView       title;
    @BindView(R.id.desc)
    TextView       desc;
    @BindView(R.id.dayCount)
    TextView       dayCount;
    @BindView(R.id.peaCount)
    TextView       peaCount;
    @BindView(R.id.count)
    TextView       count;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.remainPeaCount)
    TextView       remainPeaCount;

    /**
     * The number of VIP packages being exchanged. The plus and minus handlers keep it between 1
     * and 99. Showing the overlay starts it again at 1.
     */
    private int    exchangeCount = 1;//当前兑换数量
    /**
     * The package from the latest show event. render and exchangeVip read its title, type, id,
     * picture, bean count and day count.
     */
    private GoldenPeaShopGoodList.VipExchange vipExchange;
    /**
     * The wrapper of the latest show event. It is also passed back whenever this holder posts a
     * hide event.
     */
    private GoldenPeaShopWrapper              bean;
    /**
     * The bean balance, parsed from the wrapper on each show; it bounds what plus allows.
     */
    private int                               hasPeaCount;
    /**
     * The bean cost of one package, used by the plus check and by the remaining-balance text.
     */
    private int                               needBeanCount;
    /**
     * The days one package grants. The request sends this per-package value together with
     * exchangeCount rather than their product.
     */
    private int                               exchangeDayCount;

    public ExChangeVipHolder(Context context) {
        super(context);
    }

    public ExChangeVipHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_exchange_vip;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // The holder subscribes on attach and unsubscribes on detach, so toggle events arrive only
        // while its view is in a window.
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.dim, R.id.plus, R.id.minus, R.id.exchange, R.id.close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dim:
                // A dim tap is consumed with no action, so tapping the backdrop does not close the
                // overlay.
                break;
            case R.id.close:
                // Closing posts a hide event carrying the current wrapper, and this holder then
                // handles it in onEventMainThread like any other toggle.
                ToggleExChangeVipHolderEvent.getEvent().send(false, bean);
                break;
            case R.id.plus:
                // The bean check runs before the 99 cap. For example, with a balance of 100, a
                // cost of 30 and quantity 3, the check computes 4 × 30 = 120 > 100, shows the
                // not-enough toast, and the quantity stays 3.
                if ((exchangeCount + 1) * needBeanCount > hasPeaCount) {
                    AppContext.showToast(R.string.tip_bean_not_enough);
                    return;
                }
                // Quantity is capped at 99, and the same 99 is substituted into the toast text.
                if (exchangeCount + 1 > 99) {
                    AppContext.showToast(String.format(AppContext.string(R.string.tip_max_exchange_count), 99));
                    return;
                }
                exchangeCount++;
                render();
                break;
            case R.id.minus:
                // Minus never takes the quantity below 1; a tap at 1 is ignored silently.
                if (exchangeCount - 1 <= 0) {
                    return;
                }
                exchangeCount--;
                render();
                break;
            case R.id.exchange:
                // The tapped button itself is passed on, so its clickability can block repeat
                // requests.
                exchangeVip(v);
                break;
        }
    }

    /**
     * 兑换vip
     *
     * @param v
     */
    private void exchangeVip(final View v) {
        // The request sends the per-package day count and the quantity as strings, then the
        // package title, type, current user id and package id.
        ApiClient.getApi()
                .exchangeVip(new ApiCallbackAdapter() {
                    @Override
                    public void onApiStart(String tag) {
                        super.onApiStart(tag);
                        // The button stays unclickable while the request runs and is restored in
                        // both callbacks, so a second tap cannot submit again.
                        v.setClickable(false);
                        _activity.showWaitDialog();
                    }

                    @Override
                    public void onApiSuccess(Result result, String tag) {
                        super.onApiSuccess(result, tag);
                        v.setClickable(true);
                        _activity.hideWaitDialog();
                        if (result.isOK()) {
                            // The cast assumes a successful exchangeVip result is an ExchangeVip
                            // carrying the membership totals.
                            ExchangeVip vip = (ExchangeVip) result;
                            ExChangeSuccessEvent.send();
                            // User info is updated with the server's total VIP days and end day,
                            // not with values computed locally.
                            ac.getManagerFactory()
                                    .getUserInfoManager()
                                    .becomeVip(vip.getContent()
                                            .getTotalVipDays(), vip.getContent()
                                            .getTotalVipEndDay());
                            // This overlay is hidden first, then the success overlay is shown with
                            // the package and the response.
                            ToggleExChangeVipHolderEvent.getEvent()
                                    .send(false, bean);
                            ToggleExChangeVipSuccessHolderEvent.getEvent()
                                    .send(true, vipExchange, vip);
                        } else {
                            ac.handleErrorCode(_activity, result.status, result.msg);
                        }
                    }

                    @Override
                    protected void onApiError(String tag) {
                        super.onApiError(tag);
                        // On error only the button and the dialog are restored; no toast is shown
                        // here and the overlay stays open.
                        v.setClickable(true);
                        _activity.hideWaitDialog();
                    }
                }, "" + exchangeDayCount, "" + exchangeCount, vipExchange.getTitle(), vipExchange.getType(), AuthHelper.getInstance()
                        .getUserId(), vipExchange.getId());

    }


    /**
     * Events are not filtered, so every attached instance reacts to every event; event must not be
     * null. The cast assumes the wrapper's object is a VipExchange.
     */
    public void onEventMainThread(ToggleExChangeVipHolderEvent event) {
        if (event.isShow()) {
            bean = event.getBean();
            vipExchange = (GoldenPeaShopGoodList.VipExchange) bean.getObject();
            hasPeaCount = Func.toInt(bean.getHasPeaCount());
            needBeanCount = Func.toInt(vipExchange.getBeanCount());
            exchangeDayCount = Func.toInt(vipExchange.getDayCount());
            // The quantity resets on each show, so a reopened overlay starts at one package.
            exchangeCount = 1;
            render();
            show();
        } else {
            hide();
        }
    }

    /**
     * The totals scale with exchangeCount. With a cost of 30, 7 days, quantity 3 and a balance of
     * 100, it shows 21 days, 90 beans and 10 remaining. desc shows the cost of a single package.
     */
    private void render() {
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(vipExchange.getPicName()), vipIcon);
        title.setText(vipExchange.getTitle());
        desc.setText(vipExchange.getBeanCount() + "颗金豆");
        dayCount.setText((exchangeCount * Func.toInt(vipExchange.getDayCount())) + "天");
        peaCount.setText((exchangeCount * Func.toInt(vipExchange.getBeanCount())) + "颗");
        count.setText(exchangeCount + "");
        remainPeaCount.setText("兑换后，您剩余" + (hasPeaCount - (needBeanCount * exchangeCount)) + "颗金豆");
    }

    private void show() {
        // Alpha is reset and the root made VISIBLE when the dim animation starts, so the fade-in
        // begins from transparent.
        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dim.setAlpha(0);
                contentLayout.setAlpha(0);
                getRoot().setVisibility(View.VISIBLE);
            }
        };
        // On KitKat and later the dim fades over 200 ms; older versions use a 300 ms
        // ObjectAnimator. The listener is attached to the dim animation only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dim.animate()
                    .alpha(1);

            dim.animate().setDuration(200)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(listenerAdapter)
                    .alpha(1);
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(dim, View.ALPHA, 0, 1)
                    .setDuration(300);
            animator.addListener(listenerAdapter);
            animator.start();
        }

        contentLayout.animate()
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(1);
    }

    private void hide() {
        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The root becomes GONE only after the dim fade ends, so touches are still caught
                // during the fade-out.
                getRoot().setVisibility(View.GONE);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dim.animate()
                    .setDuration(200)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(listenerAdapter)
                    .alpha(0);
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(dim, View.ALPHA, 1, 0)
                    .setDuration(300);
            animator.addListener(listenerAdapter);
            animator.start();
        }

        // The content fades in parallel with no listener, leaving visibility to the dim animation.
        contentLayout.animate()
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(0);
    }
}
