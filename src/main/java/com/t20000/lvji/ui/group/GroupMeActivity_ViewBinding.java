/*
 * Wires GroupMeActivity to its layout. The constructor finds twelve required views under source
 * and stores them in the activity's fields. Nine of them, the ones in the activity's @OnClick
 * list, also get a debouncing listener that forwards to target.onClick, where the view id chooses
 * the action. unbind reverses this: it clears the target, nulls all twelve fields, detaches the
 * nine listeners and drops its own view references. A second unbind throws IllegalStateException.
 */
package com.t20000.lvji.ui.group;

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

public class GroupMeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Nulling it in unbind marks the bindings as cleared.
   */
  private GroupMeActivity target;

  /**
   * The nine viewNNN fields each keep one clickable view only so unbind can remove its listener.
   */
  private View view2131297374;

  private View view2131296389;

  private View view2131296986;

  private View view2131297383;

  private View view2131297364;

  private View view2131297027;

  private View view2131297368;

  private View view2131297333;

  private View view2131296542;

  @UiThread
  public GroupMeActivity_ViewBinding(GroupMeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMeActivity_ViewBinding(final GroupMeActivity target, View source) {
    this.target = target;

    View view;
    // A clickable field view is looked up once, cast to its field type, stored for unbind and then
    // given a listener. A missing id or wrong type throws here, naming the field.
    view = Utils.findRequiredView(source, R.id.showOrder, "field 'showOrder' and method 'onClick'");
    target.showOrder = Utils.castView(view, R.id.showOrder, "field 'showOrder'", TextView.class);
    view2131297364 = view;
    // The debouncing listener ignores repeat clicks until it re-enables, so a quick double tap on
    // a row opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, and onClick dispatches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offlineManager, "field 'offlineManager' and method 'onClick'");
    target.offlineManager = Utils.castView(view, R.id.offlineManager, "field 'offlineManager'", TextView.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // center, finishUserInfoTip and topBar get no listener, so they use the single type-checked
    // lookup.
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onClick'");
    target.sign = Utils.castView(view, R.id.sign, "field 'sign'", TextView.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showUserInfo, "field 'showUserInfo' and method 'onClick'");
    target.showUserInfo = Utils.castView(view, R.id.showUserInfo, "field 'showUserInfo'", TextView.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.finishUserInfoTip = Utils.findRequiredViewAsType(source, R.id.finishUserInfoTip, "field 'finishUserInfoTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showSetting, "field 'showSetting' and method 'onClick'");
    target.showSetting = Utils.castView(view, R.id.showSetting, "field 'showSetting'", TextView.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showAbout, "field 'showAbout' and method 'onClick'");
    target.showAbout = Utils.castView(view, R.id.showAbout, "field 'showAbout'", TextView.class);
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // topBar is bound as a RelativeLayout. onLayoutAfter casts its layout params to
    // LinearLayout.LayoutParams below Lollipop, which holds only if the layout gives topBar a
    // LinearLayout parent.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupMeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbind.
    target.showOrder = null;
    target.offlineManager = null;
    target.center = null;
    target.avatar = null;
    target.name = null;
    target.sign = null;
    target.close = null;
    target.showUserInfo = null;
    target.finishUserInfoTip = null;
    target.showSetting = null;
    target.showAbout = null;
    target.topBar = null;

    // Each listener captures target. Removing it breaks the link from the views back to the
    // activity, and nulling the field lets the view go.
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
