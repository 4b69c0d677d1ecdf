/*
 * Connects MyOrderActivity's title bar, list and empty-view fields to the screen's views and
 * clears them in unbind; there are no click bindings.
 */
package com.t20000.lvji.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.listView = null;
    target.empty = null;
  }
}
