/*
 * Wires GroupAboutActivity to its layout. The constructor looks up each required id under source,
 * stores the view in the activity's field, and gives each clickable view a debouncing listener
 * that forwards to target.onClick, which picks the action by view id. unbind reverses all of it:
 * it clears the target, nulls the nine activity fields, detaches all seven listeners and drops its
 * own view references. It can succeed only once, and a second call throws IllegalStateException.
 */
package com.t20000.lvji.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class GroupAboutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled first in unbind, and that
   * null is how a repeated unbind is detected.
   */
  private GroupAboutActivity target;

  /**
   * Each viewNNN field holds one clicked view only so unbind can detach its listener. The
   * checkUpdate and downloadLvjiApp views have no activity field and are held only here.
   */
  private View view2131296772;

  private View view2131296505;

  private View view2131297815;

  private View view2131297336;

  private View view2131297215;

  private View view2131297155;

  private View view2131296669;

  @UiThread
  public GroupAboutActivity_ViewBinding(GroupAboutActivity target) {
    // The decor view is the search root, so each id may be anywhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAboutActivity_ViewBinding(final GroupAboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in the error. A layout that drops one of these ids therefore
    // fails at bind time rather than at first use.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, kept for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.gradeApp, "field 'gradeApp' and method 'onClick'");
    target.gradeApp = Utils.castView(view, R.id.gradeApp, "field 'gradeApp'", TextView.class);
    view2131296772 = view;
    // The debouncing listener ignores a repeat click until it re-enables, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. All listeners share one onClick, which switches on p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcomePage, "field 'welcomePage' and method 'onClick'");
    target.welcomePage = Utils.castView(view, R.id.welcomePage, "field 'welcomePage'", TextView.class);
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showAppIntro, "field 'showAppIntro' and method 'onClick'");
    target.showAppIntro = Utils.castView(view, R.id.showAppIntro, "field 'showAppIntro'", TextView.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportAdvice, "field 'reportAdvice' and method 'onClick'");
    target.reportAdvice = Utils.castView(view, R.id.reportAdvice, "field 'reportAdvice'", TextView.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.copyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyright'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onClick'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is only a click target, so no field is cast. The view is kept solely so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.checkUpdate, "method 'onClick'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadLvjiApp, "method 'onClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupAboutActivity target = this.target;
    // A null target means bindings were already cleared, and throwing stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.versionName = null;
    target.gradeApp = null;
    target.welcomePage = null;
    target.showAppIntro = null;
    target.reportAdvice = null;
    target.copyright = null;
    target.company = null;
    target.protocol = null;

    // Each anonymous listener captures target, so removing it keeps the views from referencing the
    // activity after unbind.
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
  }
}
