/*
 * Fills AreaMapActivity's contentLayout, rootLayout and mapView from the window's decor view or a
 * given root, and nulls them in unbind. The activity gives rootLayout and contentLayout to the
 * map's holders when a response arrives, so binding must be done before then.
 */
package com.t20000.lvji.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.mapview.ScenicMapView;

public class AreaMapActivity_ViewBinding implements Unbinder {
  private AreaMapActivity target;

  @UiThread
  public AreaMapActivity_ViewBinding(AreaMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaMapActivity_ViewBinding(AreaMapActivity target, View source) {
    this.target = target;

    // Every lookup fails at once if the layout lacks the id or holds another view type, so
    // activity_area_map and these fields must agree.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", ScenicMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMapActivity target = this.target;
    // Only one unbind is allowed; target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.rootLayout = null;
    target.mapView = null;
  }
}
