/*
 * Connects FinishedOrderTpl's seven view fields to a row's layout and wires three click targets:
 * orderTitle and avatar go to showScenic, and reBuy goes to onClick. Each required lookup fails at
 * once when the id is absent or the view has another type. unbind clears all seven fields,
 * detaches the three listeners and may be called only once.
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

public class FinishedOrderTpl_ViewBinding implements Unbinder {
  private FinishedOrderTpl target;

  /**
   * Each click target gets one stored view, used only by unbind to remove its listener.
   */
  private View view7f090319;

  private View view7f090085;

  private View view7f0903a5;

  @UiThread
  public FinishedOrderTpl_ViewBinding(FinishedOrderTpl target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View because it is both a field and a click source; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.orderTitle, "field 'orderTitle' and method 'showScenic'");
    target.orderTitle = Utils.castView(view, R.id.orderTitle, "field 'orderTitle'", TextView.class);
    view7f090319 = view;
    // Debounced, so repeated taps that arrive before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showScenic(p0);
      }
    });
    // The avatar gets the same handler as the title.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showScenic'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showScenic(p0);
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    // Clicks on reBuy go to onClick, which checks the view id again itself.
    view = Utils.findRequiredView(source, R.id.reBuy, "field 'reBuy' and method 'onClick'");
    target.reBuy = Utils.castView(view, R.id.reBuy, "field 'reBuy'", TextView.class);
    view7f0903a5 = view;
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
    FinishedOrderTpl target = this.target;
    // Guards against a second unbind, which would otherwise hit null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTitle = null;
    target.avatar = null;
    target.description = null;
    target.count = null;
    target.totalPrice = null;
    target.reBuy = null;
    target.priceSymbol = null;

    // Detaching each listener releases its captured reference to target.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
  }
}
