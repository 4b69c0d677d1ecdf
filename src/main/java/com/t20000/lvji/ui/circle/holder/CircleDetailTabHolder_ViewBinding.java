/*
 * Connects CircleDetailTabHolder's three tab labels and its indicator image to views under a given
 * root. Each label gets a debouncing click listener that calls the holder's onClick, which
 * switches the attached pager's page. The indicator is bound only as a field. unbind nulls all
 * four fields, removes the three listeners and throws on a second call.
 */
package com.t20000.lvji.ui.circle.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class CircleDetailTabHolder_ViewBinding implements Unbinder {
  private CircleDetailTabHolder target;

  /**
   * Keeps the comment label so unbind can remove its listener after the holder's field is gone.
   */
  private View view2131296566;

  /**
   * Keeps the like label for the same purpose.
   */
  private View view2131296895;

  /**
   * Keeps the repost label for the same purpose.
   */
  private View view2131297221;

  @UiThread
  public CircleDetailTabHolder_ViewBinding(final CircleDetailTabHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    view2131296566 = view;
    // Rapid repeated taps are filtered before onClick runs, so one tap triggers one page change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'onClick'");
    target.like = Utils.castView(view, R.id.like, "field 'like'", TextView.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repost, "field 'repost' and method 'onClick'");
    target.repost = Utils.castView(view, R.id.repost, "field 'repost'", TextView.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator takes no clicks, so it is looked up directly as an ImageView and no reference
    // is stored.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailTabHolder target = this.target;
    // Because target is nulled next, a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.like = null;
    target.repost = null;
    target.indicator = null;

    // Listeners are detached through the stored views, since the holder's label fields were
    // cleared above.
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
  }
}
