/*
 * Connects ExChangeCouponHolder to its inflated layout. The constructor looks up each bound id in
 * source and stores the view in the holder's matching field. It also installs debouncing click
 * listeners on dim, exchange and close, each forwarding to the holder's onClick. Those three views
 * are kept here as well, so unbind can later strip their listeners after clearing the holder's
 * fields. unbind may run only once; a second call throws.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class ExChangeCouponHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private ExChangeCouponHolder target;

  /**
   * These three fields keep the dim, close and exchange views, as assigned below, solely so unbind
   * can remove their listeners.
   */
  private View view2131296659;

  private View view2131296542;

  private View view2131296700;

  @UiThread
  public ExChangeCouponHolder_ViewBinding(final ExChangeCouponHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, so the layout must contain every
    // bound id. dim needs no cast because its field is a plain View.
    view = Utils.findRequiredView(source, R.id.dim, "field 'dim' and method 'onClick'");
    target.dim = view;
    view2131296659 = view;
    // Each tap is forwarded to the holder's onClick; DebouncingOnClickListener collapses rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.peaCount = Utils.findRequiredViewAsType(source, R.id.peaCount, "field 'peaCount'", TextView.class);
    target.remainPeaCount = Utils.findRequiredViewAsType(source, R.id.remainPeaCount, "field 'remainPeaCount'", TextView.class);
    // exchange and close need both a typed field and a listener, so each is found as a View first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onClick'");
    target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeCouponHolder target = this.target;
    // A second unbind throws here instead of failing on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dim = null;
    target.icon = null;
    target.title = null;
    target.count = null;
    target.price = null;
    target.peaCount = null;
    target.remainPeaCount = null;
    target.exchange = null;
    target.close = null;
    target.contentLayout = null;

    // The listeners are detached so these views stop forwarding clicks to the released holder.
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
