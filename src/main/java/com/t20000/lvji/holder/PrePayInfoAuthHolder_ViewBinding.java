/*
 * Finds the views a PrePayInfoAuthHolder needs under a source view, stores them in the holder's
 * fields, and sends clicks on the clear-code icon and the dim view to the holder's onClick. The
 * constructor does all the lookups at once, so the holder's fields are usable as soon as it
 * returns. unbind reverses the wiring and may run only once per binding.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class PrePayInfoAuthHolder_ViewBinding implements Unbinder {
  private PrePayInfoAuthHolder target;

  /**
   * Kept so unbind can detach this view's click listener after the holder's clearAuthCode field
   * has been nulled.
   */
  private View view2131296529;

  private View view2131296659;

  @UiThread
  public PrePayInfoAuthHolder_ViewBinding(final PrePayInfoAuthHolder target, View source) {
    this.target = target;

    View view;
    // A required lookup throws instead of returning null when the id is missing from the source
    // view or the view has another type.
    target.scenicCheckbox = Utils.findRequiredViewAsType(source, R.id.scenicCheckbox, "field 'scenicCheckbox'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", EditText.class);
    // The description names both the field and onClick so that a failed lookup reports both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.clearAuthCode, "field 'clearAuthCode' and method 'onClick'");
    target.clearAuthCode = Utils.castView(view, R.id.clearAuthCode, "field 'clearAuthCode'", ImageView.class);
    view2131296529 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the holder's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authLayout = Utils.findRequiredViewAsType(source, R.id.authLayout, "field 'authLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // dim is stored as a plain View, so unlike clearAuthCode it needs no cast.
    view = Utils.findRequiredView(source, R.id.dim, "field 'dim' and method 'onClick'");
    target.dim = view;
    view2131296659 = view;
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
    PrePayInfoAuthHolder target = this.target;
    // A second unbind call hits this check and throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scenicCheckbox = null;
    target.titleLayout = null;
    target.authCode = null;
    target.clearAuthCode = null;
    target.authLayout = null;
    target.contentLayout = null;
    target.dim = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // holder reachable.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
  }
}
