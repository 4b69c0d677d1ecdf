/*
 * Connects VideoPlayActivity's annotated fields to the views in its layout and routes their
 * clicks. The constructor looks up each required view by id and casts it to the field's type. For
 * the video view and the play button, it also keeps a reference and installs a debouncing listener
 * that calls the activity's onClick. unbind undoes this by nulling the fields and detaching both
 * listeners, and it refuses a second call.
 */
package com.t20000.lvji.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.RoundProgressBar;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Holds the video view so unbind can remove its click listener after the target's field is
   * cleared.
   */
  private View view2131297741;

  /**
   * Holds the play button for the same reason as the field above.
   */
  private View view2131297102;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", ScalableVideoView.class);
    view2131297741 = view;
    // Rapid repeated clicks are filtered out before they reach the activity's onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onClick'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of dereferencing null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.play = null;
    target.thumb = null;
    target.progressBar = null;

    // The listeners are removed through the stored views because the target's fields were already
    // nulled above.
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
  }
}
