/*
 * Binds NearUserTpl's avatar, name and sign fields to the row's views by id, checking each view's
 * class, and nulls them again on unbind.
 */
package com.t20000.lvji.ui.user.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class NearUserTpl_ViewBinding implements Unbinder {
  private NearUserTpl target;

  @UiThread
  public NearUserTpl_ViewBinding(NearUserTpl target, View source) {
    this.target = target;

    // Throws when a view is missing or of another type; the quoted name identifies the field in
    // that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearUserTpl target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sign = null;
  }
}
