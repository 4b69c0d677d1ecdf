/*
 * Binds CouponExchangeTpl's ten view fields from the coupon-row layout and wires its two exchange
 * buttons to onClick. Lookups use the ButterKnife required-view helpers, which fail when an id is
 * absent or has the wrong type. unbind() clears the target, nulls every field and removes both
 * listeners, and it may be called only once.
 */
package com.t20000.lvji.ui.user.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class CouponExchangeTpl_ViewBinding implements Unbinder {
  private CouponExchangeTpl target;

  /**
   * The two exchange buttons are kept so unbind() can remove their listeners.
   */
  private View exchangeOneView;
  private View exchangeTwoView;

  @UiThread
  public CouponExchangeTpl_ViewBinding(final CouponExchangeTpl target, View source) {
    this.target = target;

    View view;
    target.priceOne = Utils.findRequiredViewAsType(source, R.id.priceOne, "field 'priceOne'", TextView.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.titleOne, "field 'titleOne'", TextView.class);
    target.descOne = Utils.findRequiredViewAsType(source, R.id.descOne, "field 'descOne'", TextView.class);
    // exchangeOne is first looked up as a plain View so it can get a listener, then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.exchangeOne, "field 'exchangeOne' and method 'onClick'");
    target.exchangeOne = Utils.castView(view, R.id.exchangeOne, "field 'exchangeOne'", TextView.class);
    exchangeOneView = view;
    // Both buttons share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceTwo = Utils.findRequiredViewAsType(source, R.id.priceTwo, "field 'priceTwo'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.titleTwo, "field 'titleTwo'", TextView.class);
    target.descTwo = Utils.findRequiredViewAsType(source, R.id.descTwo, "field 'descTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchangeTwo, "field 'exchangeTwo' and method 'onClick'");
    target.exchangeTwo = Utils.castView(view, R.id.exchangeTwo, "field 'exchangeTwo'", TextView.class);
    exchangeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // itemOne and itemTwo are bound without listeners, and render() toggles itemTwo's visibility.
    target.itemOne = Utils.findRequiredViewAsType(source, R.id.itemOne, "field 'itemOne'", LinearLayout.class);
    target.itemTwo = Utils.findRequiredViewAsType(source, R.id.itemTwo, "field 'itemTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponExchangeTpl target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceOne = null;
    target.titleOne = null;
    target.descOne = null;
    target.exchangeOne = null;
    target.priceTwo = null;
    target.titleTwo = null;
    target.descTwo = null;
    target.exchangeTwo = null;
    target.itemOne = null;
    target.itemTwo = null;

    // Detaching the listeners releases the target captured by the anonymous classes.
    exchangeOneView.setOnClickListener(null);
    exchangeOneView = null;
    exchangeTwoView.setOnClickListener(null);
    exchangeTwoView = null;
  }
}
