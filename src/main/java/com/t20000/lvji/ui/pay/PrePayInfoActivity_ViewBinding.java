/*
 * Connects PrePayInfoActivity to its layout. It fills the five view fields and wires the pay and
 * useAuthCode views to the activity's onClick through debouncing listeners. Those two views are
 * kept in fields so unbind can detach them. The one-argument constructor looks everything up in
 * the window's decor view, so the content view must already be set.
 */
package com.t20000.lvji.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class PrePayInfoActivity_ViewBinding implements Unbinder {
  private PrePayInfoActivity target;

  /**
   * Holds the pay view between bind and unbind, so its listener can be removed.
   */
  private View view2131297074;

  /**
   * Holds the useAuthCode view between bind and unbind, so its listener can be removed.
   */
  private View view2131297073;

  @UiThread
  public PrePayInfoActivity_ViewBinding(PrePayInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrePayInfoActivity_ViewBinding(final PrePayInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once when the id is absent or the view has another type, so
    // activity_pre_pay_info and these fields must match.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.scenicName = Utils.findRequiredViewAsType(source, R.id.scenicName, "field 'scenicName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    view2131297074 = view;
    // The debouncing listener filters out a repeat click that follows another immediately, so
    // payment is not started twice by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useAuthCode, "method 'onClick'");
    view2131297073 = view;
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
    PrePayInfoActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topBar = null;
    target.avatar = null;
    target.scenicName = null;
    target.price = null;

    // Detaching the listeners releases the activity, which each anonymous listener captures
    // through target.
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
  }
}
