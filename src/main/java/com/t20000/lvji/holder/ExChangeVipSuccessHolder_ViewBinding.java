/*
 * Binds the overlay's title and desc and sends taps on close to onClick; unbind clears them once
 * and throws if called again.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class ExChangeVipSuccessHolder_ViewBinding implements Unbinder {
  private ExChangeVipSuccessHolder target;

  /**
   * The close view is kept only so unbind can remove its listener; the holder has no field for it.
   */
  private View view2131297192;

  @UiThread
  public ExChangeVipSuccessHolder_ViewBinding(final ExChangeVipSuccessHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The message names only the method because close is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeVipSuccessHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;

    // The listener captures the final target, so removing it lets the view drop the holder.
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
  }
}
