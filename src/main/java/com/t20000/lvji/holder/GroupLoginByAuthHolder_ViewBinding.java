/*
 * Fills the tab's phone, authCode and getAuthCode fields and routes taps on getAuthCode and login
 * to onClick, which switches on the view's id. unbind clears the fields and the listeners, and it
 * throws on a second call.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class GroupLoginByAuthHolder_ViewBinding implements Unbinder {
  private GroupLoginByAuthHolder target;

  private View view2131297113;

  /**
   * login has a listener but no field in the holder, so this is the only reference to it.
   */
  private View view2131297114;

  @UiThread
  public GroupLoginByAuthHolder_ViewBinding(final GroupLoginByAuthHolder target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCode' and method 'onClick'");
    target.getAuthCode = Utils.castView(view, R.id.getAuthCode, "field 'getAuthCode'", TextView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same onClick serves both buttons and receives the tapped view to tell which one it was.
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
    GroupLoginByAuthHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.phone = null;
    target.authCode = null;
    target.getAuthCode = null;

    // Removing the listeners drops their hold on the final target that the constructor captured.
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
  }
}
