/*
 * Binds GroupChatMemberListActivity's five views to its fields and sends taps on the clear button
 * and the search overlay to its onClick, which tells them apart by id. Construction looks up each
 * view and throws if one is missing or has the wrong type. unbind, allowed once, nulls the fields
 * and removes both click listeners.
 */
package com.t20000.lvji.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.pulltorefresh.PullToRefreshListView;

public class GroupChatMemberListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the guard in unbind relies on this to reject a second call.
   */
  private GroupChatMemberListActivity target;

  /**
   * Both stored views are kept only so unbind can detach their listeners.
   */
  private View view2131296533;

  private View view2131296832;

  @UiThread
  public GroupChatMemberListActivity_ViewBinding(GroupChatMemberListActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatMemberListActivity_ViewBinding(final GroupChatMemberListActivity target,
      View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // clearInput is both a field and a click source, so it is found once and cast for the field.
    view = Utils.findRequiredView(source, R.id.clearInput, "field 'clearInput' and method 'onClick'");
    target.clearInput = Utils.castView(view, R.id.clearInput, "field 'clearInput'", ImageView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputOverlay, "field 'inputOverlay' and method 'onClick'");
    target.inputOverlay = Utils.castView(view, R.id.inputOverlay, "field 'inputOverlay'", ImageView.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatMemberListActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.input = null;
    target.clearInput = null;
    target.inputOverlay = null;
    target.pullToRefreshListView = null;

    // Detaching the listeners cuts each view's reference back to the activity before the stored
    // views are released.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
  }
}
