/*
 * Binds the message, secondMessage, cancel, ok, divider and content views of a ConfirmDialog's
 * window to its fields. Clicks on cancel and ok are sent to the dialog's single onClick(View),
 * which must tell them apart by view id. The two clickable views are also kept in private fields
 * so unbind() can detach their listeners. unbind() clears all six dialog fields and a second call
 * throws IllegalStateException.
 */
package com.t20000.lvji.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  /**
   * These are held apart from target.cancel and target.ok, so the listeners can still be removed
   * after those fields are nulled.
   */
  private View cancelButton;
  private View okButton;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    // The dialog window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The view is found and cast to TextView in one step, because no listener is attached to it.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.secondMessage = Utils.findRequiredViewAsType(source, R.id.secondMessage, "field 'secondMessage'", TextView.class);
    // The view is looked up once, then used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // divider and content are bound as ImageView and LinearLayout, with no click handling.
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local because this.target is nulled before the fields are cleared.
    ConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.secondMessage = null;
    target.cancel = null;
    target.ok = null;
    target.divider = null;
    target.content = null;

    // Detaches both listeners so the views no longer hold the dialog through the anonymous
    // classes.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
