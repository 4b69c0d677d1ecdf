/*
 * Looks up the checkbox, avatar and name views of a RemoveGroupChatMemberTpl row in the given
 * source view and assigns them to the template's fields. unbind nulls them again.
 */
package com.t20000.lvji.ui.chat.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class RemoveGroupChatMemberTpl_ViewBinding implements Unbinder {
  private RemoveGroupChatMemberTpl target;

  @UiThread
  public RemoveGroupChatMemberTpl_ViewBinding(RemoveGroupChatMemberTpl target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, and names the
    // field in the message.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveGroupChatMemberTpl target = this.target;
    // Nulling target here makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.avatar = null;
    target.name = null;
  }
}
