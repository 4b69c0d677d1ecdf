/*
 * Binds MyGoldenPeasTpl's title, time and beanCount fields to views found by id under the row's
 * source view, and nulls them on unbind. Each lookup throws when a view is missing or of another
 * class. unbind throws if called a second time, because it clears target first.
 */
package com.t20000.lvji.ui.user.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;

public class MyGoldenPeasTpl_ViewBinding implements Unbinder {
  private MyGoldenPeasTpl target;

  @UiThread
  public MyGoldenPeasTpl_ViewBinding(MyGoldenPeasTpl target, View source) {
    // target is kept so that unbind can reach the same fields later.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.beanCount = Utils.findRequiredViewAsType(source, R.id.beanCount, "field 'beanCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoldenPeasTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.beanCount = null;
  }
}
