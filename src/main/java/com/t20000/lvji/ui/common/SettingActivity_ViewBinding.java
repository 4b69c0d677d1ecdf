/*
 * Connects SettingActivity to its inflated layout for ButterKnife. The constructor looks up the
 * top bar and six clickable rows, stores topBar and logout on the activity, and sends every click
 * on the six rows to the activity's one onClick with the clicked view. The six row views are also
 * kept here so that unbind can detach their listeners and drop both them and the activity
 * reference. Binding must happen after the layout is set, and unbind may run only once.
 */
package com.t20000.lvji.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the click listener; logout is also stored on the activity, the
   * other five rows are not.
   */
  private View logoutView;
  private View accountInfoView;
  private View blackListView;
  private View noticeSetView;
  private View commonSetView;
  private View aboutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", ViewGroup.class);
    logoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // and re-enabled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountInfo, "method 'onClick'");
    accountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blackList, "method 'onClick'");
    blackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticeSet, "method 'onClick'");
    noticeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonSet, "method 'onClick'");
    commonSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    aboutView = view;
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
    SettingActivity target = this.target;
    // A second call fails here rather than dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.logout = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
    noticeSetView.setOnClickListener(null);
    noticeSetView = null;
    commonSetView.setOnClickListener(null);
    commonSetView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
