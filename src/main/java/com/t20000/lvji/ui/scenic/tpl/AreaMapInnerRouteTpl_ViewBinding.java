/*
 * Binds AreaMapInnerRouteTpl's name and desc text views from the row's view, each required to
 * exist as a TextView. unbind clears them and throws if called a second time.
 */
package com.t20000.lvji.ui.scenic.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class AreaMapInnerRouteTpl_ViewBinding implements Unbinder {
  private AreaMapInnerRouteTpl target;

  @UiThread
  public AreaMapInnerRouteTpl_ViewBinding(AreaMapInnerRouteTpl target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMapInnerRouteTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the row no longer holds its views.
    target.name = null;
    target.desc = null;
  }
}
