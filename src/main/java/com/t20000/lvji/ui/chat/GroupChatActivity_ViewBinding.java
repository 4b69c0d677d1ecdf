/*
 * Binds the views of a GroupChatActivity layout to the activity's fields and sends their taps to
 * the activity's handlers, then undoes both on unbind. The constructor looks up each view under a
 * root view and casts it to the field's type. For each clickable view it attaches a debouncing
 * listener and keeps the view in a private field, so unbind can later detach that listener. unbind
 * may run only once after construction: it nulls the activity's fields and then clears every
 * stored listener.
 */
package com.t20000.lvji.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

/**
 * Holds the bound activity and one reference for each view that received a click listener; the
 * activity reference also acts as the "still bound" flag that unbind checks.
 */
public class GroupChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are cleared and a
   * second unbind throws.
   */
  private GroupChatActivity target;

  /**
   * Kept only so unbind can detach the listener set on the toggleRecordVoice view; the other view
   * fields below serve the same purpose for their own views.
   */
  private View view2131297521;

  private View view2131297516;

  private View view2131297517;

  private View view2131297314;

  private View view2131297306;

  private View view2131297468;

  private View view2131297305;

  private View view2131297262;

  private View view2131297303;

  @UiThread
  public GroupChatActivity_ViewBinding(GroupChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatActivity_ViewBinding(final GroupChatActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.recordVoice = Utils.findRequiredViewAsType(source, R.id.recordVoice, "field 'recordVoice'", TextView.class);
    target.bottomFlipper = Utils.findRequiredViewAsType(source, R.id.bottomFlipper, "field 'bottomFlipper'", ViewFlipper.class);
    // This view is both a field and a click source, so it is found once, cast for the field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.toggleRecordVoice, "field 'toggleRecordVoice' and method 'click'");
    target.toggleRecordVoice = Utils.castView(view, R.id.toggleRecordVoice, "field 'toggleRecordVoice'", CheckBox.class);
    view2131297521 = view;
    // The debouncing listener filters out repeated taps that arrive in quick succession, so click
    // is not run again for the same burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The three toggles share one click handler that receives the tapped view, so the activity
    // must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.toggleEmoji, "field 'toggleEmoji' and method 'click'");
    target.toggleEmoji = Utils.castView(view, R.id.toggleEmoji, "field 'toggleEmoji'", CheckBox.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleMoreAction, "field 'toggleMoreAction' and method 'click'");
    target.toggleMoreAction = Utils.castView(view, R.id.toggleMoreAction, "field 'toggleMoreAction'", CheckBox.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Unlike the toggles, send calls sendText without passing the tapped view.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'sendText'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendText();
      }
    });
    target.voiceIndicatorOne = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorOne, "field 'voiceIndicatorOne'", ImageView.class);
    target.voiceIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorTwo, "field 'voiceIndicatorTwo'", ImageView.class);
    target.voiceIndicatorThree = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorThree, "field 'voiceIndicatorThree'", ImageView.class);
    target.voiceIndicatorFour = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorFour, "field 'voiceIndicatorFour'", ImageView.class);
    target.voiceIndicatorFive = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorFive, "field 'voiceIndicatorFive'", ImageView.class);
    target.voiceIndicatorSix = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorSix, "field 'voiceIndicatorSix'", ImageView.class);
    target.voiceRecordTipFlipper = Utils.findRequiredViewAsType(source, R.id.voiceRecordTipFlipper, "field 'voiceRecordTipFlipper'", ViewFlipper.class);
    // These five action views get no field on the activity and are bound only for clicks; every
    // one of them goes to select with the tapped view.
    view = Utils.findRequiredView(source, R.id.selectPic, "method 'select'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.takePhoto, "method 'select'");
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLoc, "method 'select'");
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sayHi, "method 'select'");
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectContact, "method 'select'");
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatActivity target = this.target;
    // Guards against a second unbind; the target is read into a local first so the field can be
    // cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later call trips the guard above.
    this.target = null;

    // Nulling these lets the activity drop its view references; any code that reads these fields
    // after unbinding sees null.
    target.topBar = null;
    target.contentLayout = null;
    target.input = null;
    target.recordVoice = null;
    target.bottomFlipper = null;
    target.toggleRecordVoice = null;
    target.toggleEmoji = null;
    target.toggleMoreAction = null;
    target.send = null;
    target.voiceIndicatorOne = null;
    target.voiceIndicatorTwo = null;
    target.voiceIndicatorThree = null;
    target.voiceIndicatorFour = null;
    target.voiceIndicatorFive = null;
    target.voiceIndicatorSix = null;
    target.voiceRecordTipFlipper = null;

    // Removing each listener cuts the path from the view back to the activity through the
    // anonymous listener, and only then is the stored view released.
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
  }
}
