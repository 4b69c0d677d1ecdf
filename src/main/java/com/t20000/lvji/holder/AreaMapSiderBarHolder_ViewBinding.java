/*
 * Connects AreaMapSiderBarHolder's five view fields to views inside the source view and sends
 * clicks on five views to the holder's onClick through debouncing listeners. The divider is bound
 * as a field only and takes no clicks, while requestLoc gets a click listener but no field. Each
 * clickable view is kept in its own field so unbind can clear its listener, and unbind may run
 * only once.
 */
package com.t20000.lvji.holder;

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
import com.t20000.lvji.widget.ToggleButton;

public class AreaMapSiderBarHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a second unbind throws.
   */
  private AreaMapSiderBarHolder target;

  /**
   * These five fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131296386;

  private View view2131296387;

  private View view2131297030;

  private View view2131297222;

  private View view2131297379;

  @UiThread
  public AreaMapSiderBarHolder_ViewBinding(final AreaMapSiderBarHolder target, View source) {
    this.target = target;

    View view;
    // A missing required view makes the lookup throw, with the quoted description naming the field
    // and method it was needed for.
    view = Utils.findRequiredView(source, R.id.autoExplainToggle, "field 'autoExplainToggle' and method 'onClick'");
    target.autoExplainToggle = Utils.castView(view, R.id.autoExplainToggle, "field 'autoExplainToggle'", ToggleButton.class);
    view2131296387 = view;
    // Every listener calls the same onClick, which tells the buttons apart by view id; the
    // debouncing listener drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoExplainLayout, "field 'autoExplainLayout' and method 'onClick'");
    target.autoExplainLayout = Utils.castView(view, R.id.autoExplainLayout, "field 'autoExplainLayout'", LinearLayout.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.offlineState, "field 'offlineState' and method 'onClick'");
    target.offlineState = Utils.castView(view, R.id.offlineState, "field 'offlineState'", TextView.class);
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.showVoiceTypeList, "field 'showVoiceTypeList' and method 'onClick'");
    target.showVoiceTypeList = Utils.castView(view, R.id.showVoiceTypeList, "field 'showVoiceTypeList'", TextView.class);
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The divider only changes visibility, so it gets no listener.
    target.showVoiceTypeListDivider = Utils.findRequiredViewAsType(source, R.id.showVoiceTypeListDivider, "field 'showVoiceTypeListDivider'", ImageView.class);
    // The locate button is needed only for its click, so no holder field is set and the view is
    // kept just to clear its listener.
    view = Utils.findRequiredView(source, R.id.requestLoc, "method 'onClick'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMapSiderBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoExplainToggle = null;
    target.autoExplainLayout = null;
    target.offlineState = null;
    target.showVoiceTypeList = null;
    target.showVoiceTypeListDivider = null;

    // Removing the listeners drops the views' hold on target, which each anonymous listener
    // captures.
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
