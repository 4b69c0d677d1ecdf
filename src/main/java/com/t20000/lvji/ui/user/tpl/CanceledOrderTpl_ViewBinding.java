/*
 * Connects CanceledOrderTpl's fields to views in its inflated layout and wires its click handlers,
 * then releases both in unbind(). orderTitle and avatar forward clicks to showScenic, while reBuy
 * and delete forward to onClick. description, count, totalPrice and priceSymbol are bound without
 * listeners. Every lookup is required, so a missing or mistyped view fails during construction.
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

public class CanceledOrderTpl_ViewBinding implements Unbinder {
  private CanceledOrderTpl target;

  /**
   * Each clickable view is kept here so unbind() can clear its listener, one field for each
   * setOnClickListener call.
   */
  private View orderTitleView;
  private View avatarView;
  private View reBuyView;
  private View deleteView;

  @UiThread
  public CanceledOrderTpl_ViewBinding(final CanceledOrderTpl target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the same View can also take the listener, and
    // the message names both the field and the method for lookup errors.
    view = Utils.findRequiredView(source, R.id.orderTitle, "field 'orderTitle' and method 'showScenic'");
    target.orderTitle = Utils.castView(view, R.id.orderTitle, "field 'orderTitle'", TextView.class);
    orderTitleView = view;
    // The listener calls showScenic on the constructor's final target parameter, not on
    // this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showScenic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showScenic'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showScenic(p0);
      }
    });
    // Views without click handling use the one-step typed lookup.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reBuy, "field 'reBuy' and method 'onClick'");
    target.reBuy = Utils.castView(view, R.id.reBuy, "field 'reBuy'", TextView.class);
    reBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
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
    CanceledOrderTpl target = this.target;
    // unbind() works only once because the nulled target marks the binding as cleared, and a
    // second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight bound fields are cleared, so the template keeps no view references after
    // unbinding.
    target.orderTitle = null;
    target.avatar = null;
    target.description = null;
    target.count = null;
    target.totalPrice = null;
    target.reBuy = null;
    target.delete = null;
    target.priceSymbol = null;

    // Removing each listener drops the target it captured.
    orderTitleView.setOnClickListener(null);
    orderTitleView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    reBuyView.setOnClickListener(null);
    reBuyView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
