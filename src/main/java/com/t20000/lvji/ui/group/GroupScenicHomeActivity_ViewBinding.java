/*
 * Fills the activity's topBar and list fields from the window's decor view or from a given root,
 * and nulls them in unbind. Each lookup fails at once if the layout lacks the id or holds another
 * view type.
 */
package com.t20000.lvji.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class GroupScenicHomeActivity_ViewBinding implements Unbinder {
  private GroupScenicHomeActivity target;

  @UiThread
  public GroupScenicHomeActivity_ViewBinding(GroupScenicHomeActivity target) {
    // Binding against the decor view needs the content view to be set already; otherwise both
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupScenicHomeActivity_ViewBinding(GroupScenicHomeActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupScenicHomeActivity target = this.target;
    // A binding can be unbound only once; a second call throws, because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list = null;
  }
}
