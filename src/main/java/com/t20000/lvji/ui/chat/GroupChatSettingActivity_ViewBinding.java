/*
 * Wires GroupChatSettingActivity to its layout through ButterKnife. The constructor looks up the
 * top bar, name, member count and three tappable rows in the source view and stores them in the
 * activity's fields. Each tap goes through a debouncing listener to the activity's onClick. unbind
 * reverses all of this and may run only once.
 */
package com.t20000.lvji.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class GroupChatSettingActivity_ViewBinding implements Unbinder {
  private GroupChatSettingActivity target;

  /**
   * Holds the removeMembers view only so unbind can clear its click listener; the two fields below
   * do the same for showMembers and showQrCode.
   */
  private View view2131297083;

  private View view2131297080;

  private View view2131297082;

  @UiThread
  public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatSettingActivity_ViewBinding(final GroupChatSettingActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.memberCount = Utils.findRequiredViewAsType(source, R.id.memberCount, "field 'memberCount'", TextView.class);
    // removeMembers is both stored on the activity and wired to onClick; showMembers and
    // showQrCode below are only wired. All three taps reach the same onClick, with the tapped view
    // as its argument.
    view = Utils.findRequiredView(source, R.id.removeMembers, "field 'removeMembers' and method 'onClick'");
    target.removeMembers = view;
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showMembers, "method 'onClick'");
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showQrCode, "method 'onClick'");
    view2131297082 = view;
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
    GroupChatSettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.name = null;
    target.memberCount = null;
    target.removeMembers = null;

    // Detaching the listeners drops the anonymous classes that reference the activity, so the
    // views no longer hold on to it.
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
  }
}
