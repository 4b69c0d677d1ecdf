/*
 * Binds the item's image and name and sends taps on recommendItem to onClick, which takes no view.
 * unbind nulls both fields, removes the listener and throws if called a second time.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class GroupScenicHotRecommendItemHolder_ViewBinding implements Unbinder {
  private GroupScenicHotRecommendItemHolder target;

  /**
   * The tapped view is kept only so unbind can remove its listener.
   */
  private View view2131297146;

  @UiThread
  public GroupScenicHotRecommendItemHolder_ViewBinding(final GroupScenicHotRecommendItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recommendItem, "method 'onClick'");
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The holder's onClick takes no argument, so the tapped view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupScenicHotRecommendItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;

    // The listener holds the final target, so it is removed to let the view drop the holder.
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
  }
}
