/*
 * Connects SingleSettingActivity's fields to views in its layout, sends taps on seven rows to the
 * activity's single onClick handler, and undoes both in unbind. The constructor looks up each
 * required view under the given root, assigns those that have fields and keeps a private reference
 * to every view that gets a listener. changePwd, changePhone and clearCache get listeners but no
 * activity field. unbind nulls the activity's fields, then detaches listeners through the saved
 * references, and throws if called a second time.
 */
package com.t20000.lvji.ui.single;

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
import com.t20000.lvji.widget.TopBarView;

public class SingleSettingActivity_ViewBinding implements Unbinder {
  private SingleSettingActivity target;

  /**
   * These references let unbind reach every clicked view, including the three that the activity
   * has no field for.
   */
  private View account_llBoundView;

  private View aboutBoundView;

  private View logoutBoundView;

  private View changeLanguageBoundView;

  private View changePwdBoundView;

  private View changePhoneBoundView;

  private View clearCacheBoundView;

  @UiThread
  public SingleSettingActivity_ViewBinding(SingleSettingActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSettingActivity_ViewBinding(final SingleSettingActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.account_ll, "field 'account_ll' and method 'onClick'");
    // account_ll is declared as a plain View on the activity, so it is assigned without a cast.
    target.account_ll = view;
    account_llBoundView = view;
    // Every listener in this class forwards to the same onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.accountArrow = Utils.findRequiredViewAsType(source, R.id.accountArrow, "field 'accountArrow'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.isSetPwd = Utils.findRequiredViewAsType(source, R.id.isSetPwd, "field 'isSetPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about, "field 'mAbout' and method 'onClick'");
    target.mAbout = Utils.castView(view, R.id.about, "field 'mAbout'", TextView.class);
    aboutBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeLanguage, "field 'changeLanguage' and method 'onClick'");
    target.changeLanguage = Utils.castView(view, R.id.changeLanguage, "field 'changeLanguage'", LinearLayout.class);
    changeLanguageBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here; findRequiredView still throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.changePwd, "method 'onClick'");
    changePwdBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePhone, "method 'onClick'");
    changePhoneBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCache, "method 'onClick'");
    clearCacheBoundView = view;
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
    SingleSettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.account_ll = null;
    target.account = null;
    target.accountArrow = null;
    target.phone = null;
    target.isSetPwd = null;
    target.mAbout = null;
    target.language = null;
    target.logout = null;
    target.changeLanguage = null;

    // Listeners are detached through the saved references, which also covers the three views with
    // no activity field; each listener captures the activity, so leaving one set would keep it
    // reachable.
    account_llBoundView.setOnClickListener(null);
    account_llBoundView = null;
    aboutBoundView.setOnClickListener(null);
    aboutBoundView = null;
    logoutBoundView.setOnClickListener(null);
    logoutBoundView = null;
    changeLanguageBoundView.setOnClickListener(null);
    changeLanguageBoundView = null;
    changePwdBoundView.setOnClickListener(null);
    changePwdBoundView = null;
    changePhoneBoundView.setOnClickListener(null);
    changePhoneBoundView = null;
    clearCacheBoundView.setOnClickListener(null);
    clearCacheBoundView = null;
  }
}
