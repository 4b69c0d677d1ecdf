/*
 * Sends clicks on the seven views of a CircleShareDialog, cancel and six share platforms, to its
 * clickAction(View). No dialog fields are bound, so the binding only attaches listeners and keeps
 * each view in a private field. unbind() detaches every listener and nulls these fields. A second
 * call throws IllegalStateException. Because all seven views share one handler, clickAction must
 * tell them apart by view id.
 */
package com.t20000.lvji.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class CircleShareDialog_ViewBinding implements Unbinder {
  private CircleShareDialog target;

  /**
   * These are the only references to the bound views, held so unbind() can reach them.
   */
  private View cancelButton;
  private View wechatButton;
  private View wechatMomentButton;
  private View qqButton;
  private View qzoneButton;
  private View weiboButton;
  private View alipayButton;

  @UiThread
  public CircleShareDialog_ViewBinding(CircleShareDialog target) {
    // Looks up every view under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleShareDialog_ViewBinding(final CircleShareDialog target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its error message when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickAction'");
    cancelButton = view;
    // Debouncing drops a repeat tap that arrives before the previous click is released, so a share
    // is not started twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'clickAction'");
    wechatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatMoment, "method 'clickAction'");
    wechatMomentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'clickAction'");
    qqButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone, "method 'clickAction'");
    qzoneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "method 'clickAction'");
    weiboButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "method 'clickAction'");
    alipayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no dialog fields to clear, so target is nulled directly with no local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the link from the view back to the dialog.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    wechatButton.setOnClickListener(null);
    wechatButton = null;
    wechatMomentButton.setOnClickListener(null);
    wechatMomentButton = null;
    qqButton.setOnClickListener(null);
    qqButton = null;
    qzoneButton.setOnClickListener(null);
    qzoneButton = null;
    weiboButton.setOnClickListener(null);
    weiboButton = null;
    alipayButton.setOnClickListener(null);
    alipayButton = null;
  }
}
