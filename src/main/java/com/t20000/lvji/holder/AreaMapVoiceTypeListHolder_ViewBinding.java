/*
 * Binds the list, dim, contentLayout and close views from a source view into an
 * AreaMapVoiceTypeListHolder. Dim, contentLayout and close each get a debouncing listener that
 * passes the tapped view to the holder's onClick, which branches on the view's id. The three
 * clickable views are kept in fields so unbind can detach their listeners after it nulls the
 * holder's fields. A second unbind throws.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class AreaMapVoiceTypeListHolder_ViewBinding implements Unbinder {
  private AreaMapVoiceTypeListHolder target;

  private View view2131296659;

  private View view2131296594;

  private View view2131296542;

  @UiThread
  public AreaMapVoiceTypeListHolder_ViewBinding(final AreaMapVoiceTypeListHolder target,
      View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    // A single lookup serves both the field cast and the listener. The description names both uses
    // so that a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.dim, "field 'dim' and method 'onClick'");
    target.dim = Utils.castView(view, R.id.dim, "field 'dim'", ImageView.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onClick'");
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", CardView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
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
    AreaMapVoiceTypeListHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.dim = null;
    target.contentLayout = null;
    target.close = null;

    // These fields are the only references kept to the clicked views, so each listener is removed
    // before its field is cleared.
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
