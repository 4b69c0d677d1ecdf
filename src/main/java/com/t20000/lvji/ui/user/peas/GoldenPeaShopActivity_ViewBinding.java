/*
 * Connects GoldenPeaShopActivity's view fields to the views of its layout by id, and clears them
 * again. The constructor looks up each view under the source view, checks its type and stores it
 * in the target's field. unbind later nulls those same fields and forgets the target, so it can
 * run only once.
 */
package com.t20000.lvji.ui.user.peas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class GoldenPeaShopActivity_ViewBinding implements Unbinder {
  private GoldenPeaShopActivity target;

  @UiThread
  public GoldenPeaShopActivity_ViewBinding(GoldenPeaShopActivity target) {
    // Looks the views up in the whole window, so it must run after the activity's content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldenPeaShopActivity_ViewBinding(GoldenPeaShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field name goes into that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.hasPeaCount = Utils.findRequiredViewAsType(source, R.id.hasPeaCount, "field 'hasPeaCount'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldenPeaShopActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topBar = null;
    target.hasPeaCount = null;
    target.listView = null;
  }
}
