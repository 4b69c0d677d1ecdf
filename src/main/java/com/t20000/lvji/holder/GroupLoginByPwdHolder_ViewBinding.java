/*
 * Binds the phone and pwd fields and sends taps on login to onClick; unbind clears both and
 * removes the listener, and it throws if run twice.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class GroupLoginByPwdHolder_ViewBinding implements Unbinder {
  private GroupLoginByPwdHolder target;

  /**
   * Only the login view is kept, so unbind can take its listener off; the holder has no field for
   * it.
   */
  private View view2131297114;

  @UiThread
  public GroupLoginByPwdHolder_ViewBinding(final GroupLoginByPwdHolder target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    view2131297114 = view;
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
    GroupLoginByPwdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.phone = null;
    target.pwd = null;

    // The listener captures the final target, so it must go for the view to stop reaching the
    // holder.
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
  }
}
