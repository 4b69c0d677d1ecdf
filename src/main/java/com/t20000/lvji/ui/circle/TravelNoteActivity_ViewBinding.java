/*
 * Binds the activity's top bar for Butter Knife: the constructors look up R.id.topBar in the
 * window's decor view or in a given root, and unbind clears the field again.
 */
package com.t20000.lvji.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class TravelNoteActivity_ViewBinding implements Unbinder {
  private TravelNoteActivity target;

  @UiThread
  public TravelNoteActivity_ViewBinding(TravelNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelNoteActivity_ViewBinding(TravelNoteActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelNoteActivity target = this.target;
    // Only one unbind is allowed; target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
