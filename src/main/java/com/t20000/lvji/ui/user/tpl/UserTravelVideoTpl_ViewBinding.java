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

/**
 * Connects a UserTravelVideoTpl to its row view. The constructor resolves each required child by
 * id, and it gives click handlers to three views: the avatar calls onClick, and the preview image
 * and play icon both call playVideo. unbind nulls the target's fields and detaches those three
 * listeners. It throws if it is called a second time.
 */
public class UserTravelVideoTpl_ViewBinding implements Unbinder {
  private UserTravelVideoTpl target;

  /**
   * The clickable views are kept here so their listeners can still be removed after unbind has
   * nulled the matching target fields.
   */
  private View avatarClickView;

  private View previewImageClickView;

  private View playClickView;

  @UiThread
  public UserTravelVideoTpl_ViewBinding(final UserTravelVideoTpl target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no avatar, so the mistake shows at bind time.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandableText, "field 'expandableText'", ExpandableTextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    // The video container is stored as a plain View, so no cast is needed; the target only changes
    // its size.
    target.video = Utils.findRequiredView(source, R.id.video, "field 'video'");
    // previewImage and play are bound the same way and both call playVideo, which takes no
    // argument, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.previewImage, "field 'previewImage' and method 'playVideo'");
    target.previewImage = Utils.castView(view, R.id.previewImage, "field 'previewImage'", ImageView.class);
    previewImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'playVideo'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTravelVideoTpl target = this.target;
    // Throws on a repeat call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.date = null;
    target.expandableText = null;
    target.comment = null;
    target.like = null;
    target.share = null;
    target.video = null;
    target.previewImage = null;
    target.play = null;

    // Listeners are removed through the held references; the target fields for these views were
    // nulled above.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    previewImageClickView.setOnClickListener(null);
    previewImageClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
