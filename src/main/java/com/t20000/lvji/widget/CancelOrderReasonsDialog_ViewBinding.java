/*
 * Binds the title and choices views of a CancelOrderReasonsDialog and sends clicks on the cancel
 * view to its no-argument onClick(). The cancel view is kept only in a private field so that
 * unbind() can detach its listener. A second unbind() throws IllegalStateException.
 */
package com.t20000.lvji.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class CancelOrderReasonsDialog_ViewBinding implements Unbinder {
  private CancelOrderReasonsDialog target;

  private View cancelButton;

  @UiThread
  public CancelOrderReasonsDialog_ViewBinding(CancelOrderReasonsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderReasonsDialog_ViewBinding(final CancelOrderReasonsDialog target, View source) {
    this.target = target;

    View view;
    target.choices = Utils.findRequiredViewAsType(source, R.id.choices, "field 'choices'", RadioGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // cancel is bound only to a method, not to a field, so the view is held solely in
    // cancelButton.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is dropped because the dialog's onClick() takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can be cleared after this.target is set to null.
    CancelOrderReasonsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choices = null;
    target.title = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
