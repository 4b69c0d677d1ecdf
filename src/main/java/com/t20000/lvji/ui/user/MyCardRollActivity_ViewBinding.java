/*
 * Connects MyCardRollActivity's fields and its addCoupon click to the views of the screen, and
 * undoes this in unbind. Binding must happen after the layout is set, and unbind may run only
 * once.
 */
package com.t20000.lvji.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class MyCardRollActivity_ViewBinding implements Unbinder {
  private MyCardRollActivity target;

  /**
   * Kept so unbind can detach the click listener from the addCoupon view.
   */
  private View view2131297092;

  @UiThread
  public MyCardRollActivity_ViewBinding(MyCardRollActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardRollActivity_ViewBinding(final MyCardRollActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.addCoupon, "method 'onClick'");
    view2131297092 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // sends the toggle event once.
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
    MyCardRollActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topBar = null;
    target.listView = null;

    view2131297092.setOnClickListener(null);
    view2131297092 = null;
  }
}
