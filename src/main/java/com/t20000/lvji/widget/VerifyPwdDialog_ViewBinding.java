/*
 * ButterKnife binding for VerifyPwdDialog. The constructor finds the message and pwd views,
 * assigns them to the dialog's fields, and connects the cancel and ok views to the dialog's
 * onClick. unbind reverses all of this once.
 */
package com.t20000.lvji.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class VerifyPwdDialog_ViewBinding implements Unbinder {
  private VerifyPwdDialog target;

  /**
   * Held so that unbind can remove the listener set on the cancel view.
   */
  private View view2131296478;

  /**
   * Held so that unbind can remove the listener set on the ok view.
   */
  private View view2131297031;

  @UiThread
  public VerifyPwdDialog_ViewBinding(VerifyPwdDialog target) {
    // Searches from the dialog window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPwdDialog_ViewBinding(final VerifyPwdDialog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131296478 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one just handled, so a
    // quick double tap on a button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297031 = view;
    // Both buttons go to the same target method, which tells them apart by id.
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
    VerifyPwdDialog target = this.target;
    // A second unbind throws instead of failing later on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's fields and the listeners so that neither side keeps references to the
    // other's views.
    target.message = null;
    target.pwd = null;

    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
  }
}
