/*
 * Binds fifteen views of SubmitReportActivity from a root view into the activity's fields. Two of
 * them, selectScenic and submit, also get debounced listeners that pass clicks to onClick. unbind
 * nulls all fifteen fields and removes both listeners, and it can be called only once per binding.
 */
package com.t20000.lvji.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.FlowLayout;
import com.t20000.lvji.widget.ObservableScrollView;
import com.t20000.lvji.widget.TopBarView;

public class SubmitReportActivity_ViewBinding implements Unbinder {
  private SubmitReportActivity target;

  /**
   * Only the two clickable views are kept here, so unbind can remove their listeners.
   */
  private View selectScenicView;
  private View submitView;

  @UiThread
  public SubmitReportActivity_ViewBinding(SubmitReportActivity target) {
    // Uses the decor view as the root, so every id below must already be in the window's content
    // at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitReportActivity_ViewBinding(final SubmitReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change shows up at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.reportFieldsLayout = Utils.findRequiredViewAsType(source, R.id.reportFieldsLayout, "field 'reportFieldsLayout'", FlowLayout.class);
    target.reportEdit = Utils.findRequiredViewAsType(source, R.id.reportEdit, "field 'reportEdit'", EditText.class);
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'reportLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.selectScenic, "field 'selectScenic' and method 'onClick'");
    target.selectScenic = Utils.castView(view, R.id.selectScenic, "field 'selectScenic'", TextView.class);
    selectScenicView = view;
    // Clicks that arrive in rapid succession are debounced before onClick sees them, so a fast
    // double tap on either view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectScenicLayout = Utils.findRequiredViewAsType(source, R.id.selectScenicLayout, "field 'selectScenicLayout'", LinearLayout.class);
    target.supplementEdit = Utils.findRequiredViewAsType(source, R.id.supplementEdit, "field 'supplementEdit'", EditText.class);
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.questionLayout, "field 'questionLayout'", LinearLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.textBg = Utils.findRequiredView(source, R.id.textBg, "field 'textBg'");
    target.pickerViewBg = Utils.findRequiredViewAsType(source, R.id.pickerViewBg, "field 'pickerViewBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail fast at the check above.
    this.target = null;

    target.topBar = null;
    target.reportFieldsLayout = null;
    target.reportEdit = null;
    target.reportLayout = null;
    target.selectScenic = null;
    target.selectScenicLayout = null;
    target.supplementEdit = null;
    target.questionLayout = null;
    target.phoneEdit = null;
    target.phoneLayout = null;
    target.submit = null;
    target.contentLayout = null;
    target.scrollView = null;
    target.textBg = null;
    target.pickerViewBg = null;

    // Listeners are removed after the activity's fields are nulled; the view fields here still
    // hold these views.
    selectScenicView.setOnClickListener(null);
    selectScenicView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
