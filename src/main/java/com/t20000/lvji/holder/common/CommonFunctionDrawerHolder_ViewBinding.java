/*
 * Connects CommonFunctionDrawerHolder to its inflated layout. The constructor looks up four views
 * into the holder's fields and wires nine clickable views to the holder's onClick, and unbind
 * undoes all of it. Each clickable view is kept in its own field only so that unbind can detach
 * its listener later. One binding serves one source view and can be unbound once.
 */
package com.t20000.lvji.holder.common;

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

public class CommonFunctionDrawerHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private CommonFunctionDrawerHolder target;

  /**
   * Holds the showCommonFunction view so its listener can be removed in unbind. The following view
   * fields do the same for the other clickable ids, in the order the constructor wires them.
   */
  private View view2131297340;

  private View view2131297026;

  private View view2131296976;

  private View view2131296979;

  private View view2131296983;

  private View view2131296718;

  private View view2131297720;

  private View view2131296590;

  private View view2131296835;

  /**
   * Must run on the UI thread. Any required id missing from source makes its lookup throw with the
   * description text, so the layout has to contain every id used here.
   */
  @UiThread
  public CommonFunctionDrawerHolder_ViewBinding(final CommonFunctionDrawerHolder target,
      View source) {
    this.target = target;

    View view;
    // Typed lookups also check the view class, and they run before any listener is attached. This
    // way the holder's fields are set before a click can reach onClick.
    target.commonFunctions = Utils.findRequiredViewAsType(source, R.id.commonFunctions, "field 'commonFunctions'", LinearLayout.class);
    target.commonFunctionsState = Utils.findRequiredViewAsType(source, R.id.commonFunctionsState, "field 'commonFunctionsState'", TextView.class);
    target.commonFunctionsStateArrow = Utils.findRequiredViewAsType(source, R.id.commonFunctionsStateArrow, "field 'commonFunctionsStateArrow'", ImageView.class);
    target.hasGoldenPeasBadge = Utils.findRequiredViewAsType(source, R.id.hasGoldenPeasBadge, "field 'hasGoldenPeasBadge'", ImageView.class);
    // Click-only views are looked up without a cast, since only setOnClickListener is called on
    // them.
    view = Utils.findRequiredView(source, R.id.showCommonFunction, "method 'onClick'");
    view2131297340 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes each accepted click to
    // target.onClick with the clicked view, whose id selects the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offlineLayout, "method 'onClick'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectLayout, "method 'onClick'");
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myGoldenPeasLayout, "method 'onClick'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPredictionLayout, "method 'onClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedBackLayout, "method 'onClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useHelpLayout, "method 'onClick'");
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactServiceLayout, "method 'onClick'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteFriendLayout, "method 'onClick'");
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is read, checked and cleared before
   * anything else is done.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonFunctionDrawerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's view references so it no longer keeps the layout's views.
    target.commonFunctions = null;
    target.commonFunctionsState = null;
    target.commonFunctionsStateArrow = null;
    target.hasGoldenPeasBadge = null;

    // Each listener is removed before its field is cleared, since that field is the only reference
    // this class keeps to the view.
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
