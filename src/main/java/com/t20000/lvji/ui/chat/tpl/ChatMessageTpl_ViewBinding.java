/*
 * Looks up ChatMessageTpl's name, content and image views in the given row view and stores them in
 * the template's fields. unbind clears them and throws if it is called twice.
 */
package com.t20000.lvji.ui.chat.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class ChatMessageTpl_ViewBinding implements Unbinder {
  private ChatMessageTpl target;

  @UiThread
  public ChatMessageTpl_ViewBinding(ChatMessageTpl target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageTpl target = this.target;
    // Clearing target before the fields is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.content = null;
    target.image = null;
  }
}
