package com.t20000.lvji.ui.user.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.ExpandableTextView;
import com.t20000.lvji.widget.picker.NineGridView;

/**
 * Connects a UserTravelImageTpl to its row view. The constructor resolves every required child by
 * id, and only the avatar also gets a click handler, which calls the target's onClick. unbind
 * clears the target's fields and that listener, and it may run only once.
 */
public class UserTravelImageTpl_ViewBinding implements Unbinder {
  private UserTravelImageTpl target;

  /**
   * The one clickable view, kept so its listener can be detached after unbind has nulled
   * target.avatar.
   */
  private View avatarClickView;

  @UiThread
  public UserTravelImageTpl_ViewBinding(final UserTravelImageTpl target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with this description if the layout has no avatar.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClickView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so one profile screen opens per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no handlers, so each needs only a typed lookup.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandableText, "field 'expandableText'", ExpandableTextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTravelImageTpl target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.date = null;
    target.expandableText = null;
    target.nineGrid = null;
    target.comment = null;
    target.like = null;
    target.share = null;

    // Done through the held reference, since target.avatar is already null here.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
  }
}
