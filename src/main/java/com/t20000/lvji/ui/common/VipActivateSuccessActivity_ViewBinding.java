/*
 * Binds VipActivateSuccessActivity to its layout. It assigns six views to the activity's fields
 * and routes clicks on back and goToMeCenter to the activity's onClick. Those two views are also
 * kept here so unbind can remove their listeners. unbind nulls every field it set and throws if
 * called a second time.
 */
package com.t20000.lvji.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class VipActivateSuccessActivity_ViewBinding implements Unbinder {
  private VipActivateSuccessActivity target;

  /**
   * Kept only for unbind, which detaches the click listeners.
   */
  private View goToMeCenterView;
  private View backView;

  @UiThread
  public VipActivateSuccessActivity_ViewBinding(VipActivateSuccessActivity target) {
    // Searches the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivateSuccessActivity_ViewBinding(final VipActivateSuccessActivity target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.goToMeCenter, "field 'goToMeCenter' and method 'onClick'");
    target.goToMeCenter = Utils.castView(view, R.id.goToMeCenter, "field 'goToMeCenter'", TextView.class);
    goToMeCenterView = view;
    // Debounced, so a fast double tap runs the activity's click handling once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", TextView.class);
    // Must be a RelativeLayout here, and its parent must be a LinearLayout because the activity
    // casts its layout params to that type.
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivateSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tip = null;
    target.goToMeCenter = null;
    target.back = null;
    target.remind = null;
    target.avatarLayout = null;

    goToMeCenterView.setOnClickListener(null);
    goToMeCenterView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
