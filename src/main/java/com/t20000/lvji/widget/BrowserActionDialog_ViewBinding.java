/*
 * Binds the views of a BrowserActionDialog's window to the dialog's fields and sends clicks on
 * five TextViews to its single onClick(View). The two-argument constructor looks up each view
 * under the given root, casts it to TextView and attaches a debouncing listener. It keeps every
 * clickable view in a private field so that unbind() can detach the listener later. unbind()
 * clears the dialog's fields and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.t20000.lvji.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class BrowserActionDialog_ViewBinding implements Unbinder {
  private BrowserActionDialog target;

  /**
   * These keep the clickable views apart from the dialog's fields, so unbind() can still reach
   * them to remove listeners after the dialog's fields are nulled.
   */
  private View copyUrlButton;
  private View refreshButton;
  private View openFromBrowserButton;
  private View cancelButton;
  private View sharedButton;

  @UiThread
  public BrowserActionDialog_ViewBinding(BrowserActionDialog target) {
    // Uses the dialog window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActionDialog_ViewBinding(final BrowserActionDialog target, View source) {
    this.target = target;

    View view;
    // content is stored as a plain View with no cast and no listener.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    view = Utils.findRequiredView(source, R.id.copyUrl, "field 'copyUrl' and method 'onClick'");
    target.copyUrl = Utils.castView(view, R.id.copyUrl, "field 'copyUrl'", TextView.class);
    copyUrlButton = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is released, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five buttons call the same onClick(View), so the dialog must tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", TextView.class);
    refreshButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openFromBrowser, "field 'openFromBrowser' and method 'onClick'");
    target.openFromBrowser = Utils.castView(view, R.id.openFromBrowser, "field 'openFromBrowser'", TextView.class);
    openFromBrowserButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // urlSource gets no listener, so it needs no private View field for unbind().
    target.urlSource = Utils.findRequiredViewAsType(source, R.id.urlSource, "field 'urlSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = Utils.castView(view, R.id.shared, "field 'shared'", TextView.class);
    sharedButton = view;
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
    // Reads the target into a local before nulling this.target, so the fields below can still be
    // cleared through it.
    BrowserActionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.copyUrl = null;
    target.refresh = null;
    target.openFromBrowser = null;
    target.cancel = null;
    target.urlSource = null;
    target.shared = null;

    // Detaches each listener so the anonymous class, which holds the dialog, no longer stays
    // reachable from the view.
    copyUrlButton.setOnClickListener(null);
    copyUrlButton = null;
    refreshButton.setOnClickListener(null);
    refreshButton = null;
    openFromBrowserButton.setOnClickListener(null);
    openFromBrowserButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    sharedButton.setOnClickListener(null);
    sharedButton = null;
  }
}
