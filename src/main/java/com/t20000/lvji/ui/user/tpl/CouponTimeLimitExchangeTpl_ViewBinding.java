/*
 * Binds CouponTimeLimitExchangeTpl's six view fields to views found in a row's layout, and routes
 * clicks on the exchange view to its onClick. The constructor looks up each id in source and fails
 * if a required view is missing or has the wrong type. unbind reverses this exactly once by
 * clearing the fields and detaching the listener.
 */
package com.t20000.lvji.ui.user.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class CouponTimeLimitExchangeTpl_ViewBinding implements Unbinder {
  private CouponTimeLimitExchangeTpl target;

  /**
   * Held only so unbind can detach the click listener from the exchange view.
   */
  private View view7f0901bc;

  @UiThread
  public CouponTimeLimitExchangeTpl_ViewBinding(CouponTimeLimitExchangeTpl target, View source) {
    this.target = target;

    View view;
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // Exchange is both a field and a click source, so it is found once as a plain View and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onClick'");
    target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", TextView.class);
    view7f0901bc = view;
    // The debouncing listener drops repeated taps that arrive before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.goldenPeaCount = Utils.findRequiredViewAsType(source, R.id.goldenPeaCount, "field 'goldenPeaCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponTimeLimitExchangeTpl target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.title = null;
    target.desc = null;
    target.exchange = null;
    target.time = null;
    target.goldenPeaCount = null;

    // Removing the listener drops the anonymous class's captured reference to target.
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
  }
}
