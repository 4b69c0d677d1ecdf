/*
 * Binds an AreaMapTopBarHolder's top bar and triangle views from a source view. Taps on the
 * toggleProfile view go to the holder's click method through a debouncing listener. unbind clears
 * these fields and that listener, and it may run only once per binding.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class AreaMapTopBarHolder_ViewBinding implements Unbinder {
  private AreaMapTopBarHolder target;

  /**
   * Holds the toggleProfile view because unbind needs it to remove the click listener.
   */
  private View view2131297519;

  @UiThread
  public AreaMapTopBarHolder_ViewBinding(final AreaMapTopBarHolder target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.triangle = Utils.findRequiredViewAsType(source, R.id.triangle, "field 'triangle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toggleProfile, "method 'click'");
    view2131297519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMapTopBarHolder target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.triangle = null;

    view2131297519.setOnClickListener(null);
    view2131297519 = null;
  }
}
