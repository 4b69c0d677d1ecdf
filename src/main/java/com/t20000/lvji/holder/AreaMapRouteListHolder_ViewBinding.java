/*
 * Connects AreaMapRouteListHolder's four view fields to the views inside the source view and sends
 * clicks on dim, contentLayout and close to the holder's onClick through debouncing listeners.
 * unbind undoes both and can run only once per binding.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class AreaMapRouteListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; it doubles as the marker that the bindings are still live.
   */
  private AreaMapRouteListHolder target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View view2131296542;

  private View view2131296594;

  private View view2131296659;

  @UiThread
  public AreaMapRouteListHolder_ViewBinding(final AreaMapRouteListHolder target, View source) {
    this.target = target;

    View view;
    // The list takes no clicks, so it is looked up and cast in one call; a missing required view
    // makes the lookup throw with the quoted field description.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.dim, "field 'dim' and method 'onClick'");
    target.dim = Utils.castView(view, R.id.dim, "field 'dim'", ImageView.class);
    view2131296659 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onClick'");
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", CardView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMapRouteListHolder target = this.target;
    // A second unbind throws instead of running again over already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.dim = null;
    target.contentLayout = null;
    target.close = null;

    // The listeners capture target, so clearing them stops the views from keeping the holder
    // reachable.
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
