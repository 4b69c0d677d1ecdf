/*
 * Binds ScenicMapActivity's three views and routes the title, back and report taps to its onClick,
 * then undoes all of it in unbind. The one-argument constructor binds against the activity's decor
 * view. The view fields keep the clicked views so unbind can detach their listeners.
 */
package com.t20000.lvji.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.mapview.ScenicMapView;

public class ScenicMapActivity_ViewBinding implements Unbinder {
  private ScenicMapActivity target;

  private View view2131297071;

  private View view2131297070;

  private View view2131297072;

  @UiThread
  public ScenicMapActivity_ViewBinding(ScenicMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicMapActivity_ViewBinding(final ScenicMapActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", ScenicMapView.class);
    // The title is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131297071 = view;
    // A debounced listener; every tap goes to the one onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onClick'");
    view2131297072 = view;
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
    ScenicMapActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.mapView = null;
    target.title = null;

    // Listeners are cleared so the views no longer reach the activity after unbinding.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
  }
}
