/*
 * Binds a ChatActivity's input bar, voice-recording indicators and action panel to its fields and
 * wires nine click handlers, reversing both in unbind. The constructor resolves every view by id
 * under the source view and casts it where the field needs a widget type. It keeps each clickable
 * view in a private field so that unbind can detach the listener later. Three toggles call click,
 * the send view calls sendText with no argument, and five panel entries call select with the
 * tapped view. unbind is valid once: it nulls the fields, detaches the listeners, and throws on
 * any further call.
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

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as spent.
   */
  private ChatActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; there is one field for each
   * listener wired, nine in all.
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
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Using the decor view as the root means the activity's content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    // contentLayout is fetched as a plain View with no cast, so a view of any widget type with
    // this id satisfies it.
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.recordVoice = Utils.findRequiredViewAsType(source, R.id.recordVoice, "field 'recordVoice'", TextView.class);
    target.bottomFlipper = Utils.findRequiredViewAsType(source, R.id.bottomFlipper, "field 'bottomFlipper'", ViewFlipper.class);
    // The toggle is a CheckBox, and a compound button flips its checked state before calling its
    // click listener, so click sees the new state.
    view = Utils.findRequiredView(source, R.id.toggleRecordVoice, "field 'toggleRecordVoice' and method 'click'");
    target.toggleRecordVoice = Utils.castView(view, R.id.toggleRecordVoice, "field 'toggleRecordVoice'", CheckBox.class);
    view2131297521 = view;
    // The debouncing listener drops taps that come in quick succession, so a rapid double tap on a
    // toggle reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
    // Unlike the other handlers, this listener discards the tapped view and calls sendText with no
    // arguments.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'sendText'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendText();
      }
    });
    // The six voice indicators are separate ImageView fields, bound in order from One to Six, and
    // none of them gets a listener.
    target.voiceIndicatorOne = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorOne, "field 'voiceIndicatorOne'", ImageView.class);
    target.voiceIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorTwo, "field 'voiceIndicatorTwo'", ImageView.class);
    target.voiceIndicatorThree = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorThree, "field 'voiceIndicatorThree'", ImageView.class);
    target.voiceIndicatorFour = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorFour, "field 'voiceIndicatorFour'", ImageView.class);
    target.voiceIndicatorFive = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorFive, "field 'voiceIndicatorFive'", ImageView.class);
    target.voiceIndicatorSix = Utils.findRequiredViewAsType(source, R.id.voiceIndicatorSix, "field 'voiceIndicatorSix'", ImageView.class);
    target.voiceRecordTipFlipper = Utils.findRequiredViewAsType(source, R.id.voiceRecordTipFlipper, "field 'voiceRecordTipFlipper'", ViewFlipper.class);
    // selectPic, takePhoto, selectLoc, sayHi and selectContact all route to select with the tapped
    // view, so select has to distinguish them by that view; none of them has an activity field.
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
    ChatActivity target = this.target;
    // A null target means unbind already ran once; the exception surfaces the double call instead
    // of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, including the six indicators and both flippers, so the
    // activity holds no views from this binding afterwards.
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

    // Each listener is detached before its field is nulled, because the field is the binding's
    // only handle on that view; reversing the two steps would throw a NullPointerException.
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
