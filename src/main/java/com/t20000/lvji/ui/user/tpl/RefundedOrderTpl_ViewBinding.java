/*
 * Connects the views of a refunded order row to RefundedOrderTpl and clears them again. The
 * constructor finds each view by id under source. It wires the title and picture to showScenic,
 * and the re-buy and refund-detail buttons to onClick, which switches on the clicked id. All four
 * use debouncing listeners. unbind nulls the eight fields and removes those four listeners, and a
 * repeat call throws.
 */
package com.t20000.lvji.ui.user.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class RefundedOrderTpl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it serves as the already-cleared flag.
   */
  private RefundedOrderTpl target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View view2131297049;
  private View view2131296389;
  private View view2131297189;
  private View view2131297205;

  @UiThread public RefundedOrderTpl_ViewBinding(final RefundedOrderTpl target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.orderTitle, "field 'orderTitle' and method 'showScenic'");
    target.orderTitle = Utils.castView(view, R.id.orderTitle, "field 'orderTitle'", TextView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showScenic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showScenic'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showScenic(p0);
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reBuy, "field 'reBuy' and method 'onClick'");
    target.reBuy = Utils.castView(view, R.id.reBuy, "field 'reBuy'", TextView.class);
    view2131297189 = view;
    // Both buttons share onClick, so a new button needs its own case there as well as a listener
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundDetail, "field 'refundDetail' and method 'onClick'");
    target.refundDetail = Utils.castView(view, R.id.refundDetail, "field 'refundDetail'", TextView.class);
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceSymbol = Utils.findRequiredViewAsType(source, R.id.priceSymbol, "field 'priceSymbol'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    RefundedOrderTpl target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTitle = null;
    target.avatar = null;
    target.description = null;
    target.count = null;
    target.totalPrice = null;
    target.reBuy = null;
    target.refundDetail = null;
    target.priceSymbol = null;

    // Removing the listener drops its reference to target along with the view reference.
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
  }
}
