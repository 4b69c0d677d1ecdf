/*
 * Binds AddCouponHolder's views by id from the inflated root and wires four of them to its single
 * onClick, which tells them apart by the view passed in. The constructor fills the holder's
 * fields. unbind nulls them and removes the listeners, and it may run only once.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

/**
 * Binds the overlay's views into AddCouponHolder and sends the taps on dim, contentLayout, cancel
 * and ok to its onClick.
 */
public class AddCouponHolder_ViewBinding implements Unbinder {
  private AddCouponHolder target;

  /**
   * Each kept view is one that got a click listener, so unbind can remove that listener again.
   */
  private View view2131296659;

  private View view2131296594;

  private View view2131296478;

  private View view2131297031;

  @UiThread
  public AddCouponHolder_ViewBinding(final AddCouponHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no such id, so a missing id fails at bind time
    // rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.dim, "field 'dim' and method 'onClick'");
    target.dim = view;
    view2131296659 = view;
    // The debouncing listener ignores a second click that arrives before the main thread moves on,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onClick'");
    // castView also checks the type, so a contentLayout that is not a LinearLayout throws here.
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // divider, input and tip are bound without listeners, so only their fields are set.
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already cleared.
    this.target = null;

    target.dim = null;
    target.contentLayout = null;
    target.divider = null;
    target.cancel = null;
    target.ok = null;
    target.input = null;
    target.tip = null;

    // The listeners hold the final target parameter, not this.target, so they must be removed for
    // the views to stop reaching the holder.
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
  }
}
