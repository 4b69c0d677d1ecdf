/*
 * Binds the earn-golden-pea screen's views to fields of EarnGoldenPeaActivity and sends taps on
 * eight of those views to its single onClick method. The constructor looks up every view by id
 * under the source view, casts it where the field needs a type, and for clickable views also keeps
 * its own reference. unbind later uses those references to detach the listeners after clearing the
 * activity's fields. One binding supports a single bind and unbind cycle, and a second unbind
 * throws IllegalStateException.
 */
package com.t20000.lvji.ui.user.peas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class EarnGoldenPeaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so null is the marker that the bindings
   * are already cleared.
   */
  private EarnGoldenPeaActivity target;

  /**
   * These eight references duplicate views also stored on the target, so unbind can still reach
   * each view and remove its listener after the target's fields are nulled.
   */
  private View signInLayoutView;
  private View noviceTaskStateView;
  private View doNoviceTaskView;
  private View signInReceivePeaCountView;
  private View createPostReceivePeaCountView;
  private View postLikedReceivePeaCountView;
  private View postCommentReceivePeaCountView;
  private View postSharedReceivePeaCountView;

  @UiThread
  public EarnGoldenPeaActivity_ViewBinding(EarnGoldenPeaActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnGoldenPeaActivity_ViewBinding(final EarnGoldenPeaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TopBarView, and the
    // quoted text names the field in that error message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    // contentLayout, like noviceTaskDescLayout below, is bound as a plain View, so no cast or type
    // check is done.
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.signInDayCount = Utils.findRequiredViewAsType(source, R.id.signInDayCount, "field 'signInDayCount'", TextView.class);
    // Lookup and cast are split because this view is both a field and a click source; the
    // description names both uses so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.signInLayout, "field 'signInLayout' and method 'onClick'");
    target.signInLayout = Utils.castView(view, R.id.signInLayout, "field 'signInLayout'", ViewSwitcher.class);
    signInLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending re-enable runs, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick, so that method
        // has to branch on the clicked view's id.
        target.onClick(p0);
      }
    });
    target.signInPeaCount = Utils.findRequiredViewAsType(source, R.id.signInPeaCount, "field 'signInPeaCount'", TextView.class);
    target.noviceTaskDescLayout = Utils.findRequiredView(source, R.id.noviceTaskDescLayout, "field 'noviceTaskDescLayout'");
    view = Utils.findRequiredView(source, R.id.noviceTaskState, "field 'noviceTaskState' and method 'onClick'");
    target.noviceTaskState = Utils.castView(view, R.id.noviceTaskState, "field 'noviceTaskState'", TextView.class);
    noviceTaskStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noviceTaskDesc = Utils.findRequiredViewAsType(source, R.id.noviceTaskDesc, "field 'noviceTaskDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doNoviceTask, "field 'doNoviceTask' and method 'onClick'");
    target.doNoviceTask = Utils.castView(view, R.id.doNoviceTask, "field 'doNoviceTask'", TextView.class);
    doNoviceTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each task has a clickable receive-count TextView followed by its count and
    // description TextViews, all of which must exist in the layout.
    view = Utils.findRequiredView(source, R.id.signInReceivePeaCount, "field 'signInReceivePeaCount' and method 'onClick'");
    target.signInReceivePeaCount = Utils.castView(view, R.id.signInReceivePeaCount, "field 'signInReceivePeaCount'", TextView.class);
    signInReceivePeaCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signInTaskCount = Utils.findRequiredViewAsType(source, R.id.signInTaskCount, "field 'signInTaskCount'", TextView.class);
    target.signInTaskDesc = Utils.findRequiredViewAsType(source, R.id.signInTaskDesc, "field 'signInTaskDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createPostReceivePeaCount, "field 'createPostReceivePeaCount' and method 'onClick'");
    target.createPostReceivePeaCount = Utils.castView(view, R.id.createPostReceivePeaCount, "field 'createPostReceivePeaCount'", TextView.class);
    createPostReceivePeaCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.createPostTaskCount = Utils.findRequiredViewAsType(source, R.id.createPostTaskCount, "field 'createPostTaskCount'", TextView.class);
    target.createPostTaskDesc = Utils.findRequiredViewAsType(source, R.id.createPostTaskDesc, "field 'createPostTaskDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postLikedReceivePeaCount, "field 'postLikedReceivePeaCount' and method 'onClick'");
    target.postLikedReceivePeaCount = Utils.castView(view, R.id.postLikedReceivePeaCount, "field 'postLikedReceivePeaCount'", TextView.class);
    postLikedReceivePeaCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.postLikedTaskCount = Utils.findRequiredViewAsType(source, R.id.postLikedTaskCount, "field 'postLikedTaskCount'", TextView.class);
    target.postLikedTaskDesc = Utils.findRequiredViewAsType(source, R.id.postLikedTaskDesc, "field 'postLikedTaskDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postCommentReceivePeaCount, "field 'postCommentReceivePeaCount' and method 'onClick'");
    target.postCommentReceivePeaCount = Utils.castView(view, R.id.postCommentReceivePeaCount, "field 'postCommentReceivePeaCount'", TextView.class);
    postCommentReceivePeaCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.postCommentTaskCount = Utils.findRequiredViewAsType(source, R.id.postCommentTaskCount, "field 'postCommentTaskCount'", TextView.class);
    target.postCommentTaskDesc = Utils.findRequiredViewAsType(source, R.id.postCommentTaskDesc, "field 'postCommentTaskDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postSharedReceivePeaCount, "field 'postSharedReceivePeaCount' and method 'onClick'");
    target.postSharedReceivePeaCount = Utils.castView(view, R.id.postSharedReceivePeaCount, "field 'postSharedReceivePeaCount'", TextView.class);
    postSharedReceivePeaCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.postSharedTaskCount = Utils.findRequiredViewAsType(source, R.id.postSharedTaskCount, "field 'postSharedTaskCount'", TextView.class);
    target.postSharedTaskDesc = Utils.findRequiredViewAsType(source, R.id.postSharedTaskDesc, "field 'postSharedTaskDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnGoldenPeaActivity target = this.target;
    // Calling unbind a second time fails fast here instead of hitting null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call sees the bindings as already released.
    this.target = null;

    // Dropping the activity's view references keeps later code in the activity from touching views
    // it no longer owns.
    target.topBar = null;
    target.contentLayout = null;
    target.signInDayCount = null;
    target.signInLayout = null;
    target.signInPeaCount = null;
    target.noviceTaskDescLayout = null;
    target.noviceTaskState = null;
    target.noviceTaskDesc = null;
    target.doNoviceTask = null;
    target.signInReceivePeaCount = null;
    target.signInTaskCount = null;
    target.signInTaskDesc = null;
    target.createPostReceivePeaCount = null;
    target.createPostTaskCount = null;
    target.createPostTaskDesc = null;
    target.postLikedReceivePeaCount = null;
    target.postLikedTaskCount = null;
    target.postLikedTaskDesc = null;
    target.postCommentReceivePeaCount = null;
    target.postCommentTaskCount = null;
    target.postCommentTaskDesc = null;
    target.postSharedReceivePeaCount = null;
    target.postSharedTaskCount = null;
    target.postSharedTaskDesc = null;

    // Each listener holds the final target captured by the constructor, so it is detached before
    // the stored view reference is released.
    signInLayoutView.setOnClickListener(null);
    signInLayoutView = null;
    noviceTaskStateView.setOnClickListener(null);
    noviceTaskStateView = null;
    doNoviceTaskView.setOnClickListener(null);
    doNoviceTaskView = null;
    signInReceivePeaCountView.setOnClickListener(null);
    signInReceivePeaCountView = null;
    createPostReceivePeaCountView.setOnClickListener(null);
    createPostReceivePeaCountView = null;
    postLikedReceivePeaCountView.setOnClickListener(null);
    postLikedReceivePeaCountView = null;
    postCommentReceivePeaCountView.setOnClickListener(null);
    postCommentReceivePeaCountView = null;
    postSharedReceivePeaCountView.setOnClickListener(null);
    postSharedReceivePeaCountView = null;
  }
}
