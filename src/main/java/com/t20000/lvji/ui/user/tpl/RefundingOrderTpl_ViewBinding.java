/*
 * Connects a RefundingOrderTpl to its inflated row view. The constructor looks up each required
 * child by id, stores it in the matching field on the target and attaches click handlers; unbind
 * later undoes all of it. Taps on orderTitle and avatar both go to showScenic, and taps on reBuy
 * and refundDetail both go to onClick, so the target has to tell each pair apart by the view it
 * receives. Binding must happen before unbind, and unbind may run only once.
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

public class RefundingOrderTpl_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private RefundingOrderTpl target;

  /**
   * Kept apart from target.orderTitle so the listener can still be removed after unbind has nulled
   * the target's field.
   */
  private View orderTitleClickView;

  private View avatarClickView;

  private View reBuyClickView;

  private View refundDetailClickView;

  @UiThread
  public RefundingOrderTpl_ViewBinding(final RefundingOrderTpl target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when source has no such id, so a layout missing
    // orderTitle breaks at bind time and not on first tap.
    view = Utils.findRequiredView(source, R.id.orderTitle, "field 'orderTitle' and method 'showScenic'");
    target.orderTitle = Utils.castView(view, R.id.orderTitle, "field 'orderTitle'", TextView.class);
    orderTitleClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not open the scenic screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showScenic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showScenic'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showScenic(p0);
      }
    });
    // These views have no click handler, so lookup and cast happen in one call and no separate
    // view reference is kept.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reBuy, "field 'reBuy' and method 'onClick'");
    target.reBuy = Utils.castView(view, R.id.reBuy, "field 'reBuy'", TextView.class);
    reBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shares onClick with reBuy, so onClick must branch on the id of the view it is passed.
    view = Utils.findRequiredView(source, R.id.refundDetail, "field 'refundDetail' and method 'onClick'");
    target.refundDetail = Utils.castView(view, R.id.refundDetail, "field 'refundDetail'", TextView.class);
    refundDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceSymbol = Utils.findRequiredViewAsType(source, R.id.priceSymbol, "field 'priceSymbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundingOrderTpl target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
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

    // Listeners are removed through the held references, because the target fields holding the
    // same views were nulled just above.
    orderTitleClickView.setOnClickListener(null);
    orderTitleClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    reBuyClickView.setOnClickListener(null);
    reBuyClickView = null;
    refundDetailClickView.setOnClickListener(null);
    refundDetailClickView = null;
  }
}
