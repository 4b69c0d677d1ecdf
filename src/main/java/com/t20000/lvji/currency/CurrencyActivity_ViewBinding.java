/*
 * Binds CurrencyActivity's seven @BindView fields to their views with ButterKnife and clears them
 * again on unbind.
 */
package com.t20000.lvji.currency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class CurrencyActivity_ViewBinding implements Unbinder {
  private CurrencyActivity target;

  @UiThread
  public CurrencyActivity_ViewBinding(CurrencyActivity target) {
    // With only the activity given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyActivity_ViewBinding(CurrencyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.fromCurrency = Utils.findRequiredViewAsType(source, R.id.fromCurrency, "field 'fromCurrency'", Spinner.class);
    target.toCurrency = Utils.findRequiredViewAsType(source, R.id.toCurrency, "field 'toCurrency'", Spinner.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding ends.
    target.topBar = null;
    target.fromCurrency = null;
    target.toCurrency = null;
    target.amount = null;
    target.result = null;
    target.rate = null;
    target.keyboardLayout = null;
  }
}
