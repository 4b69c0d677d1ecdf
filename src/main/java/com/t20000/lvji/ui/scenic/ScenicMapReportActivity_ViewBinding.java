/*
 * Binds ScenicMapReportActivity's seven annotated views from a root view. Six are stored both in
 * the activity's fields and in fields here, and each gets a debounced listener that passes clicks
 * to clickOne; reportLayout is bound as a field only. unbind nulls the activity's fields first and
 * then removes and drops the six listeners. It may run only once per binding.
 */
package com.t20000.lvji.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class ScenicMapReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private ScenicMapReportActivity target;

  /**
   * These six references let unbind remove the listeners after it has already nulled the matching
   * activity fields.
   */
  private View closeReportView;
  private View mapTypeView;
  private View voiceTypeView;
  private View funcTypeView;
  private View otherTypeView;
  private View contactServiceView;

  @UiThread
  public ScenicMapReportActivity_ViewBinding(ScenicMapReportActivity target) {
    // Binds against the window's decor view, so the dialog's layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicMapReportActivity_ViewBinding(final ScenicMapReportActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the message names both so a
    // missing id shows which bindings failed.
    view = Utils.findRequiredView(source, R.id.closeReport, "field 'closeReport' and method 'clickOne'");
    // castView throws if the view is not an ImageView, so the field always holds the declared type
    // rather than a plain View.
    target.closeReport = Utils.castView(view, R.id.closeReport, "field 'closeReport'", ImageView.class);
    closeReportView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a fast double
    // tap reaches clickOne only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mapType, "field 'mapType' and method 'clickOne'");
    target.mapType = Utils.castView(view, R.id.mapType, "field 'mapType'", TextView.class);
    mapTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voiceType, "field 'voiceType' and method 'clickOne'");
    target.voiceType = Utils.castView(view, R.id.voiceType, "field 'voiceType'", TextView.class);
    voiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.funcType, "field 'funcType' and method 'clickOne'");
    target.funcType = Utils.castView(view, R.id.funcType, "field 'funcType'", TextView.class);
    funcTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherType, "field 'otherType' and method 'clickOne'");
    target.otherType = Utils.castView(view, R.id.otherType, "field 'otherType'", TextView.class);
    otherTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactService, "field 'contactService' and method 'clickOne'");
    target.contactService = Utils.castView(view, R.id.contactService, "field 'contactService'", RelativeLayout.class);
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne(p0);
      }
    });
    // Bound last and with no listener, because this id is not among those wired to clickOne.
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'reportLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicMapReportActivity target = this.target;
    // Stops a second unbind here; without this check it would go on to call setOnClickListener on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeReport = null;
    target.mapType = null;
    target.voiceType = null;
    target.funcType = null;
    target.otherType = null;
    target.contactService = null;
    target.reportLayout = null;

    closeReportView.setOnClickListener(null);
    closeReportView = null;
    mapTypeView.setOnClickListener(null);
    mapTypeView = null;
    voiceTypeView.setOnClickListener(null);
    voiceTypeView = null;
    funcTypeView.setOnClickListener(null);
    funcTypeView = null;
    otherTypeView.setOnClickListener(null);
    otherTypeView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
  }
}
