/*
 * Binds AreaMapRouteTpl's index, name and desc text views from the row's view, each required as a
 * TextView. unbind nulls them and throws if the bindings were already cleared.
 */
package com.t20000.lvji.ui.scenic.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class AreaMapRouteTpl_ViewBinding implements Unbinder {
  private AreaMapRouteTpl target;

  @UiThread
  public AreaMapRouteTpl_ViewBinding(AreaMapRouteTpl target, View source) {
    this.target = target;

    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMapRouteTpl target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.name = null;
    target.desc = null;
  }
}
