/*
 * Fills the comment row's name, date and text views from the row view it is given, and clears them
 * on unbind. There is no one-argument constructor, so the caller must always supply the root view.
 */
package com.t20000.lvji.ui.circle.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class CircleCommentTpl_ViewBinding implements Unbinder {
  private CircleCommentTpl target;

  @UiThread
  public CircleCommentTpl_ViewBinding(CircleCommentTpl target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or holds another view type, so
    // item_circle_comment and these fields must match.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCommentTpl target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.date = null;
    target.text = null;
  }
}
