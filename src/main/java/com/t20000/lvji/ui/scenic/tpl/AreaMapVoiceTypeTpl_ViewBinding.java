/*
 * Binds AreaMapVoiceTypeTpl's icon, name and checked views from the row's view, each required to
 * exist with the given type. unbind clears them, and a second call throws because the target is
 * already null.
 */
package com.t20000.lvji.ui.scenic.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class AreaMapVoiceTypeTpl_ViewBinding implements Unbinder {
  private AreaMapVoiceTypeTpl target;

  @UiThread
  public AreaMapVoiceTypeTpl_ViewBinding(AreaMapVoiceTypeTpl target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMapVoiceTypeTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.checked = null;
  }
}
