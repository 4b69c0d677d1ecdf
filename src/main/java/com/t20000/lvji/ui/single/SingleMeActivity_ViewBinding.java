/*
 * Wires the views of SingleMeActivity's layout into the activity's fields and routes their clicks
 * back to it, then undoes that wiring in unbind. The constructor looks up each required view by id
 * under a root view (by default the window's decor view) and assigns it to the target. For each
 * clickable view it also keeps a private reference and installs a debouncing listener that calls
 * either target.onClick or target.clickOrderOption with the tapped view. unbind clears the
 * target's fields and detaches those listeners, so it must follow construction and may run only
 * once, since a second call throws.
 */
package com.t20000.lvji.ui.single;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

/**
 * Holds the target plus one reference per view that received a click listener, because unbind
 * still needs those views after the target's fields have been nulled.
 */
public class SingleMeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; its null state is what marks the
   * binding as already cleared.
   */
  private SingleMeActivity target;

  private View finishUserInfoTipLayoutBoundView;

  private View showVipPlanBoundView;

  private View showUserInfoBoundView;

  private View showOrderBoundView;

  private View orderNeedPayBoundView;

  private View orderNeedAuthBoundView;

  private View orderAuthedBoundView;

  private View orderRefundedBoundView;

  private View showMyActiveBoundView;

  private View showAppIntroBoundView;

  private View customerServiceBoundView;

  private View showExpCompleteAppBoundView;

  @UiThread
  public SingleMeActivity_ViewBinding(SingleMeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleMeActivity_ViewBinding(final SingleMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted text names the field in that error message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.avatarSwitcher = Utils.findRequiredViewAsType(source, R.id.avatarSwitcher, "field 'avatarSwitcher'", ViewSwitcher.class);
    target.vipRedSymbol = Utils.findRequiredViewAsType(source, R.id.vipRedSymbol, "field 'vipRedSymbol'", ImageView.class);
    target.vipDarkSymbol = Utils.findRequiredViewAsType(source, R.id.vipDarkSymbol, "field 'vipDarkSymbol'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.finishUserInfoTip = Utils.findRequiredViewAsType(source, R.id.finishUserInfoTip, "field 'finishUserInfoTip'", TextView.class);
    // Clickable views are first found as a plain View and then cast for the field, so the same
    // instance serves both the field and the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.finishUserInfoTipLayout, "field 'finishUserInfoTipLayout' and method 'onClick'");
    target.finishUserInfoTipLayout = Utils.castView(view, R.id.finishUserInfoTipLayout, "field 'finishUserInfoTipLayout'", LinearLayout.class);
    finishUserInfoTipLayoutBoundView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.needPayRedDot = Utils.findRequiredViewAsType(source, R.id.needPayRedDot, "field 'needPayRedDot'", TextView.class);
    target.needActiveRedDot = Utils.findRequiredViewAsType(source, R.id.needActiveRedDot, "field 'needActiveRedDot'", TextView.class);
    target.vipTip = Utils.findRequiredViewAsType(source, R.id.vipTip, "field 'vipTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showVipPlan, "field 'showVipPlan' and method 'onClick'");
    target.showVipPlan = Utils.castView(view, R.id.showVipPlan, "field 'showVipPlan'", LinearLayout.class);
    showVipPlanBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showUserInfo, "field 'mShowUserInfo' and method 'onClick'");
    target.mShowUserInfo = Utils.castView(view, R.id.showUserInfo, "field 'mShowUserInfo'", LinearLayout.class);
    showUserInfoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showOrder, "field 'mShowOrder' and method 'onClick'");
    target.mShowOrder = Utils.castView(view, R.id.showOrder, "field 'mShowOrder'", LinearLayout.class);
    showOrderBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four order-state rows call clickOrderOption instead of onClick, passing the tapped view,
    // whose id is the only thing that tells the four rows apart there.
    view = Utils.findRequiredView(source, R.id.orderNeedPay, "field 'mOrderNeedPay' and method 'clickOrderOption'");
    target.mOrderNeedPay = Utils.castView(view, R.id.orderNeedPay, "field 'mOrderNeedPay'", RelativeLayout.class);
    orderNeedPayBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderOption(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderNeedAuth, "field 'mOrderNeedAuth' and method 'clickOrderOption'");
    target.mOrderNeedAuth = Utils.castView(view, R.id.orderNeedAuth, "field 'mOrderNeedAuth'", RelativeLayout.class);
    orderNeedAuthBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderOption(p0);
      }
    });
    // The finished-order red dot is display only, with no listener, so unbind just nulls its field
    // and has no bound-view reference to clear.
    target.mFinishOrderRedDot = Utils.findRequiredViewAsType(source, R.id.finishOrderRedDot, "field 'mFinishOrderRedDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderAuthed, "field 'mOrderAuthed' and method 'clickOrderOption'");
    target.mOrderAuthed = Utils.castView(view, R.id.orderAuthed, "field 'mOrderAuthed'", RelativeLayout.class);
    orderAuthedBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderOption(p0);
      }
    });
    target.mRefundedOrderRedDot = Utils.findRequiredViewAsType(source, R.id.refundedOrderRedDot, "field 'mRefundedOrderRedDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderRefunded, "field 'mOrderRefunded' and method 'clickOrderOption'");
    target.mOrderRefunded = Utils.castView(view, R.id.orderRefunded, "field 'mOrderRefunded'", RelativeLayout.class);
    orderRefundedBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderOption(p0);
      }
    });
    // Looked up by id showMyActive but stored in field mShowMyAuth; the id in the layout and the
    // activity's field name must each stay as written here.
    view = Utils.findRequiredView(source, R.id.showMyActive, "field 'mShowMyAuth' and method 'onClick'");
    target.mShowMyAuth = Utils.castView(view, R.id.showMyActive, "field 'mShowMyAuth'", LinearLayout.class);
    showMyActiveBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showAppIntro, "field 'mShowAppIntro' and method 'onClick'");
    // showAppIntro and customerService are cast to TextView, unlike the LinearLayout rows, so
    // changing their type in the layout makes castView throw at bind time.
    target.mShowAppIntro = Utils.castView(view, R.id.showAppIntro, "field 'mShowAppIntro'", TextView.class);
    showAppIntroBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerService, "field 'mCustomerService' and method 'onClick'");
    target.mCustomerService = Utils.castView(view, R.id.customerService, "field 'mCustomerService'", TextView.class);
    customerServiceBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showExpCompleteApp, "field 'mShowExpComplete' and method 'onClick'");
    target.mShowExpComplete = Utils.castView(view, R.id.showExpCompleteApp, "field 'mShowExpComplete'", LinearLayout.class);
    showExpCompleteAppBoundView = view;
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
    SingleMeActivity target = this.target;
    // Guards against a second unbind: target is nulled on the next line, so a repeat call finds
    // null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the destroyed view tree be collected even if
    // the activity object itself lives on.
    target.topBar = null;
    target.avatar = null;
    target.avatarSwitcher = null;
    target.vipRedSymbol = null;
    target.vipDarkSymbol = null;
    target.userName = null;
    target.finishUserInfoTip = null;
    target.finishUserInfoTipLayout = null;
    target.needPayRedDot = null;
    target.needActiveRedDot = null;
    target.vipTip = null;
    target.showVipPlan = null;
    target.mShowUserInfo = null;
    target.mShowOrder = null;
    target.mOrderNeedPay = null;
    target.mOrderNeedAuth = null;
    target.mFinishOrderRedDot = null;
    target.mOrderAuthed = null;
    target.mRefundedOrderRedDot = null;
    target.mOrderRefunded = null;
    target.mShowMyAuth = null;
    target.mShowAppIntro = null;
    target.mCustomerService = null;
    target.mShowExpComplete = null;

    // Listeners are removed through the saved bound views because the target's fields were just
    // nulled; each anonymous listener captures target, so leaving it set would keep the activity
    // reachable from these views.
    finishUserInfoTipLayoutBoundView.setOnClickListener(null);
    finishUserInfoTipLayoutBoundView = null;
    showVipPlanBoundView.setOnClickListener(null);
    showVipPlanBoundView = null;
    showUserInfoBoundView.setOnClickListener(null);
    showUserInfoBoundView = null;
    showOrderBoundView.setOnClickListener(null);
    showOrderBoundView = null;
    orderNeedPayBoundView.setOnClickListener(null);
    orderNeedPayBoundView = null;
    orderNeedAuthBoundView.setOnClickListener(null);
    orderNeedAuthBoundView = null;
    orderAuthedBoundView.setOnClickListener(null);
    orderAuthedBoundView = null;
    orderRefundedBoundView.setOnClickListener(null);
    orderRefundedBoundView = null;
    showMyActiveBoundView.setOnClickListener(null);
    showMyActiveBoundView = null;
    showAppIntroBoundView.setOnClickListener(null);
    showAppIntroBoundView = null;
    customerServiceBoundView.setOnClickListener(null);
    customerServiceBoundView = null;
    showExpCompleteAppBoundView.setOnClickListener(null);
    showExpCompleteAppBoundView = null;
  }
}
