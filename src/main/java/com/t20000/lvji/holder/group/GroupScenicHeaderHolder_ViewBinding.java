/*
 * Connects GroupScenicHeaderHolder to its inflated layout. Nine views are assigned to the holder's
 * fields, and five of them also forward clicks to the holder's onClick. unbind clears all of those
 * fields and listeners, and it may be called only once.
 */
package com.t20000.lvji.holder.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class GroupScenicHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  private GroupScenicHeaderHolder target;

  /**
   * Keeps the input view so unbind can remove its listener. The next four fields do the same for
   * toilet, wifi, weather and hotTravelNote, in that order.
   */
  private View view2131296829;

  private View view2131297522;

  private View view2131297816;

  private View view2131297805;

  private View view2131296802;

  /**
   * Runs on the UI thread only. Each required lookup throws with its description if source lacks
   * the id or, for typed lookups, if the view has a different type.
   */
  @UiThread
  public GroupScenicHeaderHolder_ViewBinding(final GroupScenicHeaderHolder target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once, cast to TextView for the field,
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.input, "field 'input' and method 'onClick'");
    target.input = Utils.castView(view, R.id.input, "field 'input'", TextView.class);
    view2131296829 = view;
    // Passes debounced clicks to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // image, recommendTitle, horizontalScrollView and content get fields only and no listeners, so
    // unbind has no listener to remove for them.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toilet, "field 'toilet' and method 'onClick'");
    target.toilet = Utils.castView(view, R.id.toilet, "field 'toilet'", TextView.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi, "field 'wifi' and method 'onClick'");
    target.wifi = Utils.castView(view, R.id.wifi, "field 'wifi'", TextView.class);
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onClick'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", TextView.class);
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotTravelNote, "field 'hotTravelNote' and method 'onClick'");
    target.hotTravelNote = Utils.castView(view, R.id.hotTravelNote, "field 'hotTravelNote'", TextView.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommendTitle, "field 'recommendTitle'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any field, so this check is what makes a repeat call
    // throw.
    GroupScenicHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.image = null;
    target.toilet = null;
    target.wifi = null;
    target.weather = null;
    target.hotTravelNote = null;
    target.recommendTitle = null;
    target.horizontalScrollView = null;
    target.content = null;

    // Listeners are removed before the references, since these fields are the only handles kept on
    // the clicked views.
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
