/*
 * Binds ScenicMapAddressActivity's views from a root view: the address text goes into the
 * activity's field, and three clickable views each get a debounced listener that passes the click
 * to the activity's onClick. unbind then clears the field and removes the listeners. It may run
 * only once per binding, and a second call throws.
 */
package com.t20000.lvji.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class ScenicMapAddressActivity_ViewBinding implements Unbinder {
  private ScenicMapAddressActivity target;

  /**
   * These views are kept only so unbind can remove their listeners, since the activity has no
   * fields for them.
   */
  private View closeView;
  private View requestLocView;
  private View starNavView;

  @UiThread
  public ScenicMapAddressActivity_ViewBinding(ScenicMapAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicMapAddressActivity_ViewBinding(final ScenicMapAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // Throws if the layout lacks this id, so a missing view fails when binding rather than on the
    // first click.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.requestLoc, "method 'onClick'");
    requestLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.starNav, "method 'onClick'");
    starNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicMapAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;

    closeView.setOnClickListener(null);
    closeView = null;
    requestLocView.setOnClickListener(null);
    requestLocView = null;
    starNavView.setOnClickListener(null);
    starNavView = null;
  }
}
