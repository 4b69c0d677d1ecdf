/*
 * Binds RemoveGroupChatMemberActivity's top bar and letter index from its layout. Taps on the
 * remove button go through a debouncing listener to the activity's onClick. unbind undoes this and
 * may run only once.
 */
package com.t20000.lvji.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class RemoveGroupChatMemberActivity_ViewBinding implements Unbinder {
  private RemoveGroupChatMemberActivity target;

  /**
   * The remove button, kept only so unbind can clear its listener; the activity has no field for
   * it.
   */
  private View view2131297100;

  @UiThread
  public RemoveGroupChatMemberActivity_ViewBinding(RemoveGroupChatMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveGroupChatMemberActivity_ViewBinding(final RemoveGroupChatMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.letterLayout = Utils.findRequiredViewAsType(source, R.id.letterLayout, "field 'letterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.remove, "method 'onClick'");
    view2131297100 = view;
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
    RemoveGroupChatMemberActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.letterLayout = null;

    view2131297100.setOnClickListener(null);
    view2131297100 = null;
  }
}
