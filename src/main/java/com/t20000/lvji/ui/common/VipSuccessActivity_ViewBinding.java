/*
 * Connects VipSuccessActivity to its layout. It fills the avatar, timeTip and remind fields, and
 * wires the close, backToMainPage and back views to the activity's single onClick. The three view
 * fields keep the clicked views so that unbind can remove their listeners. A binding can be
 * unbound once; after that, the activity's view fields are null.
 */
package com.t20000.lvji.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class VipSuccessActivity_ViewBinding implements Unbinder {
  private VipSuccessActivity target;

  /**
   * Kept only so unbind can detach the close view's listener; the other two view fields serve the
   * same purpose.
   */
  private View closeView;

  private View backToMainPageView;

  private View backView;

  @UiThread
  public VipSuccessActivity_ViewBinding(VipSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The one-argument constructor binds against the window's decor view; this one accepts any root
   * that contains all six ids.
   */
  @UiThread
  public VipSuccessActivity_ViewBinding(final VipSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.timeTip = Utils.findRequiredViewAsType(source, R.id.timeTip, "field 'timeTip'", TextView.class);
    target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    // The debouncing listener filters out a repeat click that follows another immediately, so
    // onClick is not run twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view along, which is the only thing that distinguishes
        // the three calls to the same onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backToMainPage, "method 'onClick'");
    backToMainPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    VipSuccessActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.timeTip = null;
    target.remind = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // capture through target.
    closeView.setOnClickListener(null);
    closeView = null;
    backToMainPageView.setOnClickListener(null);
    backToMainPageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
