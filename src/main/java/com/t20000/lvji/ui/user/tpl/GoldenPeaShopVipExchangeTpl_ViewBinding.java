/*
 * Binds GoldenPeaShopVipExchangeTpl's title and intro fields, and routes debounced clicks on the
 * exchange view to its no-argument onClick. unbind clears both fields, removes the listener and
 * throws on a second call.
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

public class GoldenPeaShopVipExchangeTpl_ViewBinding implements Unbinder {
  private GoldenPeaShopVipExchangeTpl target;

  /**
   * Kept only so unbind can detach the exchange view's listener.
   */
  private View view7f0901bc;

  @UiThread
  public GoldenPeaShopVipExchangeTpl_ViewBinding(GoldenPeaShopVipExchangeTpl target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    // Exchange is only a click source here, with no matching field on the target.
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onClick'");
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the target's onClick takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldenPeaShopVipExchangeTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.intro = null;

    // Removing the listener releases the captured target before the reference is cleared.
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
  }
}
