/*
 * Binds AddNewFriendHeaderTpl's view fields from an inflated layout and wires its click handlers,
 * then undoes both in unbind(). The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. searchLayout and myQrCode also get debouncing
 * listeners that forward to target.onClick. unbind() may run only once and nulls the target, the
 * fields and the listeners.
 */
package com.t20000.lvji.ui.user.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class AddNewFriendHeaderTpl_ViewBinding implements Unbinder {
  private AddNewFriendHeaderTpl target;

  /**
   * These hold the clickable views so unbind() can detach their listeners after the target's
   * fields are nulled.
   */
  private View searchLayoutView;
  private View myQrCodeView;

  @UiThread
  public AddNewFriendHeaderTpl_ViewBinding(final AddNewFriendHeaderTpl target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another type, and the string
    // names the field in that error.
    target.myAccount = Utils.findRequiredViewAsType(source, R.id.myAccount, "field 'myAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    searchLayoutView = view;
    // The debouncing listener drops a repeat click until the first one has been handled, then
    // calls the template's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myQrCode, "field 'myQrCode' and method 'onClick'");
    target.myQrCode = Utils.castView(view, R.id.myQrCode, "field 'myQrCode'", ImageView.class);
    myQrCodeView = view;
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
    AddNewFriendHeaderTpl target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAccount = null;
    target.searchLayout = null;
    target.myQrCode = null;

    // The anonymous listeners capture the final target parameter, so removing them releases that
    // reference.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    myQrCodeView.setOnClickListener(null);
    myQrCodeView = null;
  }
}
