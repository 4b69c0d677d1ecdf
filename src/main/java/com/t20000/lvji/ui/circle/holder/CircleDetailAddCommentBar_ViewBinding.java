/*
 * Connects CircleDetailAddCommentBar's emoji toggle, text input and send button to views under a
 * given root. The toggle and send views get debouncing listeners that forward to the holder's
 * onClick, which dispatches on view id. The input is bound only as a field. unbind clears the
 * three fields and both listeners, and it throws if called twice.
 */
package com.t20000.lvji.ui.circle.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class CircleDetailAddCommentBar_ViewBinding implements Unbinder {
  private CircleDetailAddCommentBar target;

  /**
   * Keeps the emoji toggle so unbind can detach its listener after the holder's field is nulled.
   */
  private View view2131297516;

  /**
   * Keeps the send button for the same purpose.
   */
  private View view2131297314;

  @UiThread
  public CircleDetailAddCommentBar_ViewBinding(final CircleDetailAddCommentBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toggleEmoji, "field 'toggleEmoji' and method 'onClick'");
    target.toggleEmoji = Utils.castView(view, R.id.toggleEmoji, "field 'toggleEmoji'", CheckBox.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input has no click handling, so it is looked up directly as an EditText and no reference
    // is kept for unbind.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view2131297314 = view;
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
    CircleDetailAddCommentBar target = this.target;
    // target is cleared on the next line, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleEmoji = null;
    target.input = null;
    target.send = null;

    // Listeners are removed through the stored views, since the holder's fields were nulled just
    // above.
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
  }
}
