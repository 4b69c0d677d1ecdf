/*
 * Binds GoldenPeaShopVipBuyTpl's title and intro fields, and routes debounced clicks on the buy
 * view to onClick(View). The buy view has no target field; it is kept here only so unbind can
 * remove its listener. unbind clears both fields, detaches the listener and throws if called
 * twice.
 */
package com.t20000.lvji.ui.user.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class GoldenPeaShopVipBuyTpl_ViewBinding implements Unbinder {
  private GoldenPeaShopVipBuyTpl target;

  /**
   * Reference to the buy view, kept for unbind alone.
   */
  private View view7f0900d6;

  @UiThread
  public GoldenPeaShopVipBuyTpl_ViewBinding(GoldenPeaShopVipBuyTpl target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    // The description names only the method because the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.buy, "method 'onClick'");
    view7f0900d6 = view;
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
    GoldenPeaShopVipBuyTpl target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.intro = null;

    // Removing the listener releases the captured target.
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
