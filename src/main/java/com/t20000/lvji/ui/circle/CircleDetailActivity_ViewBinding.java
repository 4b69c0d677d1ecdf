/*
 * Connects CircleDetailActivity to its layout. Every bound field is looked up in the source view
 * and assigned. The preview image and share button get debouncing listeners that call the
 * activity's onClick, which switches on the view id. unbind clears all fields and both listeners,
 * and can run only once.
 */
package com.t20000.lvji.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.picker.NineGridView;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  /**
   * Holds the preview image view so unbind can detach its listener; the next field does the same
   * for the share button.
   */
  private View view2131297041;

  private View view2131297037;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    // Searches the window's decor view, so every id must be in the activity's own view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.video = Utils.findRequiredView(source, R.id.video, "field 'video'");
    // previewImage is fetched as a plain View for the listener, then cast with castView, which
    // throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.previewImage, "field 'previewImage' and method 'onClick'");
    target.previewImage = Utils.castView(view, R.id.previewImage, "field 'previewImage'", ImageView.class);
    view2131297041 = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FrameLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.commentBarLayout = Utils.findRequiredViewAsType(source, R.id.commentBarLayout, "field 'commentBarLayout'", FrameLayout.class);
    // The share button has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view2131297037 = view;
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
    CircleDetailActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.avatar = null;
    target.name = null;
    target.date = null;
    target.text = null;
    target.nineGrid = null;
    target.video = null;
    target.previewImage = null;
    target.tabLayout = null;
    target.pager = null;
    target.commentBarLayout = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // classes.
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
