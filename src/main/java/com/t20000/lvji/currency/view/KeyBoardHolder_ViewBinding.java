/*
 * Wires sixteen keypad views found inside a source view to a KeyBoardHolder. Fifteen of them are
 * cast to TextView and stored in the holder's fields. All sixteen get a debounced click listener
 * that forwards to the holder's onItemClick, and the delete key also forwards long presses to
 * onItemLongClick. Each view that gets a listener is also kept in a field of this object so unbind
 * can detach it later. The constructor runs first; unbind may then run once, because a second call
 * finds the target cleared and throws IllegalStateException.
 */
package com.t20000.lvji.currency.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class KeyBoardHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private KeyBoardHolder target;

  /**
   * These references exist only so unbind can remove listeners. The holder's fields are not
   * enough, because the delete key is never stored in a holder field.
   */
  private View btn1ClickView;
  private View btn2ClickView;
  private View btn3ClickView;
  private View btnAddClickView;
  private View btn4ClickView;
  private View btn5ClickView;
  private View btn6ClickView;
  private View btnSubClickView;
  private View btn7ClickView;
  private View btn8ClickView;
  private View btn9ClickView;
  private View btnMulClickView;
  private View btnDotClickView;
  private View btn0ClickView;
  private View btnDivClickView;
  private View btnDelClickView;

  /**
   * Must run on the UI thread, as the annotation marks. Every one of the sixteen ids must exist
   * under source, or findRequiredView throws here and nothing after that point is bound.
   */
  @UiThread
  public KeyBoardHolder_ViewBinding(KeyBoardHolder target, View source) {
    this.target = target;

    // One local is reused for each lookup; each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // The description string only feeds the error message raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onItemClick'");
    // castView checks that the found view really is a TextView before it is stored in the holder,
    // and throws otherwise.
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", TextView.class);
    btn1ClickView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a rapid double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every key calls the same holder method with the clicked view, so the holder must tell
        // keys apart by the view's id.
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onItemClick'");
    target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", TextView.class);
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onItemClick'");
    target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", TextView.class);
    btn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onItemClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onItemClick'");
    target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", TextView.class);
    btn4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onItemClick'");
    target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", TextView.class);
    btn5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_6, "field 'btn6' and method 'onItemClick'");
    target.btn6 = Utils.castView(view, R.id.btn_6, "field 'btn6'", TextView.class);
    btn6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onItemClick'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", TextView.class);
    btnSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_7, "field 'btn7' and method 'onItemClick'");
    target.btn7 = Utils.castView(view, R.id.btn_7, "field 'btn7'", TextView.class);
    btn7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_8, "field 'btn8' and method 'onItemClick'");
    target.btn8 = Utils.castView(view, R.id.btn_8, "field 'btn8'", TextView.class);
    btn8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_9, "field 'btn9' and method 'onItemClick'");
    target.btn9 = Utils.castView(view, R.id.btn_9, "field 'btn9'", TextView.class);
    btn9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mul, "field 'btnMul' and method 'onItemClick'");
    target.btnMul = Utils.castView(view, R.id.btn_mul, "field 'btnMul'", TextView.class);
    btnMulClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dot, "field 'btnDot' and method 'onItemClick'");
    target.btnDot = Utils.castView(view, R.id.btn_dot, "field 'btnDot'", TextView.class);
    btnDotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_0, "field 'btn0' and method 'onItemClick'");
    target.btn0 = Utils.castView(view, R.id.btn_0, "field 'btn0'", TextView.class);
    btn0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_div, "field 'btnDiv' and method 'onItemClick'");
    target.btnDiv = Utils.castView(view, R.id.btn_div, "field 'btnDiv'", TextView.class);
    btnDivClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // The delete key is bound only for its two methods and never stored in the holder, so only
    // btnDelClickView keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onItemClick' and method 'onItemLongClick'");
    btnDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // The holder's boolean is returned unchanged; returning true consumes the long press, and
    // Android then skips the ordinary click that would follow it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onItemLongClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a repeated unbind
    // reaches the null check and throws instead of nulling twice.
    KeyBoardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the keypad views; the delete key is
    // absent here because it never had a field.
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btnAdd = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btnSub = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.btnMul = null;
    target.btnDot = null;
    target.btn0 = null;
    target.btnDiv = null;

    // The anonymous listeners capture target, so a view that still held one would keep the holder
    // reachable; each listener is removed before the reference to its view is dropped.
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
    btn3ClickView.setOnClickListener(null);
    btn3ClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    btn4ClickView.setOnClickListener(null);
    btn4ClickView = null;
    btn5ClickView.setOnClickListener(null);
    btn5ClickView = null;
    btn6ClickView.setOnClickListener(null);
    btn6ClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
    btn7ClickView.setOnClickListener(null);
    btn7ClickView = null;
    btn8ClickView.setOnClickListener(null);
    btn8ClickView = null;
    btn9ClickView.setOnClickListener(null);
    btn9ClickView = null;
    btnMulClickView.setOnClickListener(null);
    btnMulClickView = null;
    btnDotClickView.setOnClickListener(null);
    btnDotClickView = null;
    btn0ClickView.setOnClickListener(null);
    btn0ClickView = null;
    btnDivClickView.setOnClickListener(null);
    btnDivClickView = null;
    // The delete key is the only view with two listeners, so both the click and long-click
    // listeners are cleared.
    btnDelClickView.setOnClickListener(null);
    btnDelClickView.setOnLongClickListener(null);
    btnDelClickView = null;
  }
}
