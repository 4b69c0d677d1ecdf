/*
 * Connects ExChangeVipHolder to its inflated layout. The constructor looks up each bound id in
 * source and fills the holder's view fields. It gives dim, plus, minus, exchange and close
 * debouncing click listeners that forward to the holder's onClick. Those five views are kept here
 * so unbind can detach their listeners after clearing the holder's fields. unbind may run only
 * once; a second call throws.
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

public class ExChangeVipHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null marks the binding as cleared.
   */
  private ExChangeVipHolder target;

  /**
   * These five fields keep the dim, plus, minus, exchange and close views, in the order assigned
   * below, solely for unbind.
   */
  private View view2131296659;

  private View view2131297108;

  private View view2131296963;

  private View view2131296700;

  private View view2131296542;

  @UiThread
  public ExChangeVipHolder_ViewBinding(final ExChangeVipHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, so the layout must contain every id bound
    // here.
    view = Utils.findRequiredView(source, R.id.dim, "field 'dim' and method 'onClick'");
    target.dim = view;
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout's icon id is bound to the holder's vipIcon field.
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'vipIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.dayCount = Utils.findRequiredViewAsType(source, R.id.dayCount, "field 'dayCount'", TextView.class);
    target.peaCount = Utils.findRequiredViewAsType(source, R.id.peaCount, "field 'peaCount'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.remainPeaCount = Utils.findRequiredViewAsType(source, R.id.remainPeaCount, "field 'remainPeaCount'", TextView.class);
    // plus, minus, exchange and close are bound only as click sources. The holder has no fields
    // for them, so they are looked up but never cast.
    view = Utils.findRequiredView(source, R.id.plus, "method 'onClick'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus, "method 'onClick'");
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onClick'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131296542 = view;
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
    ExChangeVipHolder target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dim = null;
    target.vipIcon = null;
    target.title = null;
    target.desc = null;
    target.dayCount = null;
    target.peaCount = null;
    target.count = null;
    target.contentLayout = null;
    target.remainPeaCount = null;

    // The listeners are removed so these views no longer call into the released holder.
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
