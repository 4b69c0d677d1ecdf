/*
 * Binds MyGoldenPeasActivity to its layout: three views are stored on the activity's fields, and
 * three buttons with no field get debounced listeners that forward to its onClick. The button
 * references are kept only in this object so that unbind can detach their listeners. unbind clears
 * the activity's fields and the listeners, and throws if it is called a second time.
 */
package com.t20000.lvji.ui.user.peas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class MyGoldenPeasActivity_ViewBinding implements Unbinder {
  private MyGoldenPeasActivity target;

  private View goldenPeaShopView;
  private View earnGoldenPeaView;
  private View goldenPeaExchangeHistoryView;

  @UiThread
  public MyGoldenPeasActivity_ViewBinding(MyGoldenPeasActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoldenPeasActivity_ViewBinding(final MyGoldenPeasActivity target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredView(source, R.id.topLayout, "field 'topLayout'");
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.hasPeaCount = Utils.findRequiredViewAsType(source, R.id.hasPeaCount, "field 'hasPeaCount'", TextView.class);
    // The description mentions only the method because this button has no field on the activity;
    // its reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.goldenPeaShop, "method 'onClick'");
    goldenPeaShopView = view;
    // Repeated taps are debounced, and all three buttons call the same onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnGoldenPea, "method 'onClick'");
    earnGoldenPeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goldenPeaExchangeHistory, "method 'onClick'");
    goldenPeaExchangeHistoryView = view;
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
    MyGoldenPeasActivity target = this.target;
    // A second unbind fails here, before any of the already-null references below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.topBar = null;
    target.hasPeaCount = null;

    // Removing each listener drops its captured reference to the activity before the view
    // reference itself is cleared.
    goldenPeaShopView.setOnClickListener(null);
    goldenPeaShopView = null;
    earnGoldenPeaView.setOnClickListener(null);
    earnGoldenPeaView = null;
    goldenPeaExchangeHistoryView.setOnClickListener(null);
    goldenPeaExchangeHistoryView = null;
  }
}
