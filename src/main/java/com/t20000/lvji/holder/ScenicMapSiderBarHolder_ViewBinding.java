/*
 * Looks up the sidebar's views in a source view, stores four of them in typed fields on a
 * ScenicMapSiderBarHolder, and sends clicks from eight of them to that holder's single onClick
 * method. The constructor does all the binding at once. unbind undoes it: it nulls the holder's
 * fields and detaches every listener. unbind may run only once per instance, and the view
 * references kept here exist so that it can do so.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.ToggleButton;

public class ScenicMapSiderBarHolder_ViewBinding implements Unbinder {
  private ScenicMapSiderBarHolder target;

  /**
   * Each clickable view is held here, apart from the target's fields, so unbind can detach its
   * listener even for views the target has no field for, such as travelNote or sos.
   */
  private View autoExplainToggleView;
  private View offlineLayoutView;
  private View autoExplainLayoutView;
  private View travelNoteView;
  private View ridingAdviceView;
  private View languageView;
  private View sosView;
  private View groupChatView;

  @UiThread
  public ScenicMapSiderBarHolder_ViewBinding(final ScenicMapSiderBarHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.autoExplainToggle, "field 'autoExplainToggle' and method 'onClick'");
    target.autoExplainToggle = Utils.castView(view, R.id.autoExplainToggle, "field 'autoExplainToggle'", ToggleButton.class);
    autoExplainToggleView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // processed; all eight listeners call the same target.onClick, which must tell sources apart
    // by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offlineLayout, "field 'offlineLayout' and method 'onClick'");
    target.offlineLayout = Utils.castView(view, R.id.offlineLayout, "field 'offlineLayout'", LinearLayout.class);
    offlineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoExplainLayout, "field 'autoExplainLayout' and method 'onClick'");
    target.autoExplainLayout = Utils.castView(view, R.id.autoExplainLayout, "field 'autoExplainLayout'", LinearLayout.class);
    autoExplainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // offlineState only gets a typed field and no listener, so there is no saved view for it to
    // clear in unbind.
    target.offlineState = Utils.findRequiredViewAsType(source, R.id.offlineState, "field 'offlineState'", TextView.class);
    // travelNote and the four views after it are wired only for clicks; the target gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.travelNote, "method 'onClick'");
    travelNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ridingAdvice, "method 'onClick'");
    ridingAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.language, "method 'onClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sos, "method 'onClick'");
    sosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupChat, "method 'onClick'");
    groupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicMapSiderBarHolder target = this.target;
    // Nulling target before anything else makes a second call fail here instead of dereferencing
    // the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoExplainToggle = null;
    target.offlineLayout = null;
    target.autoExplainLayout = null;
    target.offlineState = null;

    // Removing each listener drops the anonymous class's reference to target, so the holder is no
    // longer reachable through views that outlive it.
    autoExplainToggleView.setOnClickListener(null);
    autoExplainToggleView = null;
    offlineLayoutView.setOnClickListener(null);
    offlineLayoutView = null;
    autoExplainLayoutView.setOnClickListener(null);
    autoExplainLayoutView = null;
    travelNoteView.setOnClickListener(null);
    travelNoteView = null;
    ridingAdviceView.setOnClickListener(null);
    ridingAdviceView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    sosView.setOnClickListener(null);
    sosView = null;
    groupChatView.setOnClickListener(null);
    groupChatView = null;
  }
}
