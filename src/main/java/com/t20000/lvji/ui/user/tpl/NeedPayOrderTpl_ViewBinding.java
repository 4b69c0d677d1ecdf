/*
 * Connects the views of an unpaid order row to NeedPayOrderTpl's fields and click methods, and
 * undoes that in unbind. The constructor looks up each view by id under source. Pay Now and Cancel
 * share onClick, which tells them apart by id, and the picture and title share showScenic. Every
 * click goes through a debouncing listener. unbind clears the fields and the four listeners, and
 * it may run only once.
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

public class NeedPayOrderTpl_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which is how a second unbind is detected.
   */
  private NeedPayOrderTpl target;

  /**
   * The four clickable views are kept so unbind can take back the listeners set on them.
   */
  private View view2131297070;
  private View view2131296479;
  private View view2131297049;
  private View view2131296389;

  @UiThread public NeedPayOrderTpl_ViewBinding(final NeedPayOrderTpl target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type, so a layout change fails
    // when the row is bound rather than later.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payNow, "field 'payNow' and method 'onClick'");
    target.payNow = Utils.castView(view, R.id.payNow, "field 'payNow'", TextView.class);
    view2131297070 = view;
    // Debouncing drops a click that arrives before the previous one is released, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelOrder, "field 'cancelOrder' and method 'onClick'");
    target.cancelOrder = Utils.castView(view, R.id.cancelOrder, "field 'cancelOrder'", TextView.class);
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.priceSymbol = Utils.findRequiredViewAsType(source, R.id.priceSymbol, "field 'priceSymbol'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    NeedPayOrderTpl target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.count = null;
    target.totalPrice = null;
    target.countDown = null;
    target.payNow = null;
    target.cancelOrder = null;
    target.orderTitle = null;
    target.avatar = null;
    target.priceSymbol = null;

    // Clearing each listener releases the anonymous listener, which holds target.
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
