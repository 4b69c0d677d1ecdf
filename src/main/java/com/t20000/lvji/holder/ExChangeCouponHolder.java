/*
 * Shows a modal overlay for trading golden beans for one coupon, and submits that trade. A
 * ToggleExChangeCouponHolderEvent drives it, but only when the event's class name equals this
 * holder's className. A show event stores the coupon, wrapper and bean balance, renders them and
 * fades the overlay in; a hide event fades it out. The exchange button posts the request through
 * ApiClient. On success it sends ExChangeSuccessEvent and closes the overlay by posting a hide
 * event back through the same channel, so closing always passes through onEventMainThread.
 */
package com.t20000.lvji.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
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
import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.wrapper.GoldenPeaShopCouponWrapper;
import com.t20000.lvji.event.ExChangeSuccessEvent;
import com.t20000.lvji.event.ToggleExChangeCouponHolderEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.Func;
import com.t20000.lvji.util.ImageDisplayUtil;

/**
 * The view fields are non-private because ExChangeCouponHolder_ViewBinding assigns them directly
 * and nulls them again in unbind.
 */
public class ExChangeCouponHolder extends BaseHolder {

    @BindView(R.id.dim)
    View dim;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView  title;
    @BindView(R.id.count)
    TextView  count;
    @BindView(R.id.price)
    TextView  price;
    @BindView(R.id.peaCount)
    TextView  peaCount;
    @BindView(R.id.remainPeaCount)
    TextView  remainPeaCount;
    @BindView(R.id.exchange)
    TextView  exchange;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    /**
     * The coupon from the latest show event. Both render and exchange read it, so neither may run
     * before a show event has arrived.
     */
    private GoldenPeaShopGoodList.CouponExchange coupon;
    /**
     * The bean balance, kept as the wrapper's string. It is parsed with Func.toInt only when the
     * remaining balance is rendered.
     */
    private String                               haveBeans;
    /**
     * The routing key for toggle events. Only events carrying exactly this name are handled, so
     * instances with different names can share the event type without reacting to each other.
     */
    private String                               className;
    /**
     * True while an exchange request is in flight. It is set before the call and cleared in both
     * the success and error callbacks, so taps on the button in between are dropped.
     */
    private boolean isExchanging = false;
    /**
     * The wrapper of the latest show event; render takes the icon's picture name from it.
     */
    private GoldenPeaShopCouponWrapper           wrapper;

    public ExChangeCouponHolder(Context context, ViewGroup parent, String className) {
        super(context, parent);
        this.className = className;
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_exchange_coupon;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // The holder subscribes on attach and unsubscribes on detach, so toggle events only reach
        // it while its view is in a window.
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.dim, R.id.exchange, R.id.close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dim:
                // A dim tap is consumed with no action, so tapping the backdrop does not close the
                // overlay.
                break;
            case R.id.close:
                // Closing posts an event instead of calling hide() directly, so every attached
                // holder registered under the same className hides together.
                ToggleExChangeCouponHolderEvent.send(false, className);
                break;
            case R.id.exchange:
                exchange();
                break;
        }
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        // A new name changes which toggle events this holder answers from the next event on.
        this.className = className;
    }

    private void show() {
        // Alpha is reset to 0 and the root made VISIBLE when the dim animation starts, so the fade
        // always begins from transparent.
        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dim.setAlpha(0);
                contentLayout.setAlpha(0);
                getRoot().setVisibility(View.VISIBLE);
            }
        };
        // On KitKat and later the dim fades in through its ViewPropertyAnimator over 200 ms. Older
        // versions run an ObjectAnimator on ALPHA from 0 to 1 over 300 ms. Either way, the
        // listener sits only on the dim animation.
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

        // The content fades in parallel with the dim but has no listener of its own, so the dim
        // animation alone decides visibility.
        contentLayout.animate()
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(1);
    }

    private void hide() {
        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The root becomes GONE only when the dim fade ends, so the overlay keeps catching
                // touches until the fade-out has finished.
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

        contentLayout.animate()
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(0);
    }

    /**
     * Needs wrapper, coupon and haveBeans to be set, which onEventMainThread does first. The
     * remaining balance is the balance minus one coupon's cost. For example, haveBeans "120" and
     * beanCount "50" give 70. Nothing clamps this value, so it can show as negative.
     */
    private void render() {
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(wrapper.getPicName()), icon);
        title.setText(coupon.getTitle());
        // count shows the bean cost as it is, while peaCount shows the same value with a unit
        // suffix.
        count.setText(coupon.getBeanCount());
        price.setText(coupon.getPrice() + "元");
        peaCount.setText(coupon.getBeanCount() + "颗");
        remainPeaCount.setText("兑换后，您剩余" + (Func.toInt(haveBeans) - Func.toInt(coupon.getBeanCount())) + "颗金豆");
    }

    private void exchange() {
        // A tap is ignored while an earlier request has not yet reached a callback.
        if (isExchanging) {
            return;
        }
        isExchanging = true;
        // The request carries the coupon id, description, title and the current user's id.
        ApiClient.getApi().exchangeCoupon(new ApiCallbackAdapter() {
            @Override
            public void onApiStart(String tag) {
                super.onApiStart(tag);
                // The wait dialog shown here is hidden again in both the success and error
                // callbacks.
                _activity.showWaitDialog();
            }

            @Override
            public void onApiSuccess(Result result, String tag) {
                super.onApiSuccess(result, tag);
                isExchanging = false;
                _activity.hideWaitDialog();
                // A delivered response can still report failure. isOK decides, and on failure the
                // server's status and message go to ac.handleErrorCode while the overlay stays
                // open.
                if (result.isOK()) {
                    AppContext.showToast(R.string.tip_exchange_coupon_success);

                    // Listeners of ExChangeSuccessEvent are told first; then the overlay closes
                    // through the same toggle event the close button uses.
                    ExChangeSuccessEvent.send();
                    ToggleExChangeCouponHolderEvent.send(false, className);
                } else {
                    ac.handleErrorCode(_activity, result.status, result.msg);
                }
            }

            @Override
            protected void onApiError(String tag) {
                super.onApiError(tag);
                // On error only the flag and the dialog are reset; no toast is shown here and the
                // overlay stays open.
                isExchanging = false;
                _activity.hideWaitDialog();
            }
        }, coupon.getId(), coupon.getDescription(), coupon.getTitle(), AuthHelper.getInstance().getUserId());
    }

    public void onEventMainThread(ToggleExChangeCouponHolderEvent event) {
        // Null events, events with an empty class name and events for other names are all ignored.
        if (event == null || TextUtils.isEmpty(event.getClassName()) || !event.getClassName().equals(className)) {
            return;
        }
        if (event.isShow()) {
            // The wrapper, balance and coupon are captured before render and show, because render
            // reads all three. The cast assumes the wrapper's object is a CouponExchange.
            wrapper = event.getWrapper();
            haveBeans = event.getWrapper().getHaveBeans();
            coupon = (GoldenPeaShopGoodList.CouponExchange) event.getWrapper().getObject();
            render();
            show();
        } else {
            hide();
        }
    }
}
