/*
 * Binds an AreaMeActivity's layout views to its fields and routes taps on nine views to the
 * activity's onClick or click methods, then undoes both in unbind. The constructor looks up each
 * view by resource id under the source view and casts it to the field's widget type where a field
 * exists. It also keeps every clickable view in a private field of this class so that unbind can
 * detach its listener later. unbind may run only once per binding: it clears the activity fields
 * and the listeners, drops the activity reference, and throws on any later call.
 */
package com.t20000.lvji.ui.area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class AreaMeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private AreaMeActivity target;

  /**
   * Holds the clickable view found under finishUserInfoTipLayout so unbind can remove its
   * listener; the eight fields below do the same for the other clickable views.
   */
  private View view2131296729;

  private View view2131296275;

  private View view2131296930;

  private View view2131297374;

  private View view2131297336;

  private View view2131296496;

  private View view2131296495;

  private View view2131296717;

  private View view2131296530;

  @UiThread
  public AreaMeActivity_ViewBinding(AreaMeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaMeActivity_ViewBinding(final AreaMeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or, for typed lookups, if
    // the view is not of the stated class; the quoted string names the field in that error
    // message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.avatarSwitcher = Utils.findRequiredViewAsType(source, R.id.avatarSwitcher, "field 'avatarSwitcher'", ViewSwitcher.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.finishUserInfoTip = Utils.findRequiredViewAsType(source, R.id.finishUserInfoTip, "field 'finishUserInfoTip'", TextView.class);
    // One lookup serves both a field and a handler: the plain view is kept for the listener, and
    // the same view, cast to LinearLayout, goes into the activity field.
    view = Utils.findRequiredView(source, R.id.finishUserInfoTipLayout, "field 'finishUserInfoTipLayout' and method 'onClick'");
    target.finishUserInfoTipLayout = Utils.castView(view, R.id.finishUserInfoTipLayout, "field 'finishUserInfoTipLayout'", LinearLayout.class);
    view2131296729 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // finishUserInfoTipLayout, showUserInfo and showAppIntro all call onClick with the tapped
        // view, so onClick has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.isSetPwd = Utils.findRequiredViewAsType(source, R.id.isSetPwd, "field 'isSetPwd'", TextView.class);
    // about, logout, changePwd, changePhone, feedBack and clearCache all share click, which
    // likewise receives the tapped view.
    view = Utils.findRequiredView(source, R.id.about, "field 'mAbout' and method 'click'");
    target.mAbout = Utils.castView(view, R.id.about, "field 'mAbout'", TextView.class);
    view2131296275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'click'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here the views are bound only for clicks; the activity has no field for them, so the
    // private field here is the only handle unbind has on each.
    view = Utils.findRequiredView(source, R.id.showUserInfo, "method 'onClick'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showAppIntro, "method 'onClick'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePwd, "method 'click'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePhone, "method 'click'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedBack, "method 'click'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCache, "method 'click'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMeActivity target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible instead of
    // letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means the activity no longer holds references to the
    // layout's views after unbind.
    target.topBar = null;
    target.avatar = null;
    target.avatarSwitcher = null;
    target.userName = null;
    target.finishUserInfoTip = null;
    target.finishUserInfoTipLayout = null;
    target.phone = null;
    target.isSetPwd = null;
    target.mAbout = null;
    target.logout = null;

    // Each listener is removed before its field is nulled, because the field is the only handle on
    // that view; swapping the two steps would throw a NullPointerException.
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296275.setOnClickListener(null);
    view2131296275 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
  }
}
