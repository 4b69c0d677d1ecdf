/*
 * Connects NewMeFragment's annotated fields and click handlers to the inflated layout. The
 * constructor finds each view by id and casts it to its field's type. For clickable views it
 * installs a DebouncingOnClickListener that forwards to onViewClicked, onViewClicked2 or
 * onViewClicked3, depending on which @OnClick list holds the id, and keeps the view so unbind can
 * detach the listener. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.t20000.lvji.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class NewMeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private NewMeFragment target;

  private View view2131296581;

  private View view2131296392;

  private View view2131297728;

  private View view2131297375;

  private View view2131297347;

  private View view2131297324;

  private View view2131297338;

  private View view2131297360;

  private View view2131297363;

  private View view2131297343;

  private View view2131297373;

  private View view2131297334;

  private View view2131297368;

  @UiThread
  public NewMeFragment_ViewBinding(final NewMeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is not in the layout or has the wrong type; the
    // quoted text names the field in that error.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", ViewGroup.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.completeUserInfo, "field 'completeUserInfo' and method 'onViewClicked'");
    target.completeUserInfo = Utils.castView(view, R.id.completeUserInfo, "field 'completeUserInfo'", TextView.class);
    view2131296581 = view;
    // The debouncing listener suppresses a second click that follows too quickly, so double taps
    // do not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipStateSwitcher = Utils.findRequiredViewAsType(source, R.id.vipStateSwitcher, "field 'vipStateSwitcher'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.avatarSwitcher, "field 'avatarSwitcher' and method 'onViewClicked'");
    target.avatarSwitcher = Utils.castView(view, R.id.avatarSwitcher, "field 'avatarSwitcher'", ViewSwitcher.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    view2131297728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipTip = Utils.findRequiredViewAsType(source, R.id.vipTip, "field 'vipTip'", TextView.class);
    // showVipPlan is in onViewClicked3's list, so its clicks are forwarded there rather than to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.showVipPlan, "field 'showVipPlan' and method 'onViewClicked3'");
    target.showVipPlan = Utils.castView(view, R.id.showVipPlan, "field 'showVipPlan'", LinearLayout.class);
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked3(clickedView);
      }
    });
    target.showVipPlanLine = Utils.findRequiredViewAsType(source, R.id.showVipPlanLine, "field 'showVipPlanLine'", ImageView.class);
    // These two views are fields only and get no listener.
    target.experienceVipTip = Utils.findRequiredViewAsType(source, R.id.experienceVipTip, "field 'experienceVipTip'", TextView.class);
    target.experienceVipRedDot = Utils.findRequiredViewAsType(source, R.id.experienceVipRedDot, "field 'experienceVipRedDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.showExperienceVip, "field 'showExperienceVip' and method 'onViewClicked3'");
    target.showExperienceVip = Utils.castView(view, R.id.showExperienceVip, "field 'showExperienceVip'", LinearLayout.class);
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked3(clickedView);
      }
    });
    // Share is click-only, with no field; only the listener and the stored reference are kept.
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Activation, rights, offline packages and customer service all forward to onViewClicked2,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.showAuthActive, "method 'onViewClicked2'");
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.showMyRights, "method 'onViewClicked2'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.showOfflineManager, "method 'onViewClicked2'");
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.showCustomerService, "method 'onViewClicked2'");
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked2(clickedView);
      }
    });
    // Help, advice and settings forward to onViewClicked3 alongside the VIP plan and trial entries
    // bound above.
    view = Utils.findRequiredView(source, R.id.showUserHelp, "method 'onViewClicked3'");
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked3(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.showAddAdvice, "method 'onViewClicked3'");
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked3(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.showSetting, "method 'onViewClicked3'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked3(clickedView);
      }
    });
  }

  /**
   * Must be called at most once, after which the fragment's bound fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewMeFragment target = this.target;
    // A second unbind hits this check because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fragment fields reaches null, so code that runs after unbind
    // must not touch them.
    target.topLayout = null;
    target.completeUserInfo = null;
    target.vipStateSwitcher = null;
    target.avatarSwitcher = null;
    target.avatar = null;
    target.userName = null;
    target.vipTip = null;
    target.showVipPlan = null;
    target.showVipPlanLine = null;
    target.experienceVipTip = null;
    target.experienceVipRedDot = null;
    target.showExperienceVip = null;

    // Clearing each listener removes the reference from the view back to the fragment held by the
    // anonymous listener.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
  }
}
