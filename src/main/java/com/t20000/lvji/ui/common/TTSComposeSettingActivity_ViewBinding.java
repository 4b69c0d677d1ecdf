/*
 * Binds TTSComposeSettingActivity to its layout. Six views are looked up, type-checked and
 * assigned to the activity's fields, and five buttons get listeners that forward the clicked view
 * to onViewClicked, which tells them apart by id. The button views are kept here so unbind can
 * detach those listeners. unbind also nulls the activity fields, so the activity must not touch
 * them after it runs.
 */
package com.t20000.lvji.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.ToggleButton;
import com.t20000.lvji.widget.TopBarView;

public class TTSComposeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard there relies on it.
   */
  private TTSComposeSettingActivity target;

  /**
   * Held only to clear their listeners in unbind; none of these five is a field on the activity.
   */
  private View selectBgView;
  private View plusStartOffsetView;
  private View minusStartOffsetView;
  private View plusEndOffsetView;
  private View minusEndOffsetView;

  @UiThread
  public TTSComposeSettingActivity_ViewBinding(TTSComposeSettingActivity target) {
    // The decor view covers the whole window, so lookups succeed only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTSComposeSettingActivity_ViewBinding(final TTSComposeSettingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
    target.bgOpenToggle = Utils.findRequiredViewAsType(source, R.id.bgOpenToggle, "field 'bgOpenToggle'", ToggleButton.class);
    target.startOffset = Utils.findRequiredViewAsType(source, R.id.startOffset, "field 'startOffset'", TextView.class);
    target.endOffset = Utils.findRequiredViewAsType(source, R.id.endOffset, "field 'endOffset'", TextView.class);
    target.contentVolumeSeekBar = Utils.findRequiredViewAsType(source, R.id.contentVolumeSeekBar, "field 'contentVolumeSeekBar'", SeekBar.class);
    target.bgVolumeSeekBar = Utils.findRequiredViewAsType(source, R.id.bgVolumeSeekBar, "field 'bgVolumeSeekBar'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectBg, "method 'onViewClicked'");
    selectBgView = view;
    // Debounced: a second click before the first has been handled is dropped, so one quick double
    // tap changes an offset by one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plusStartOffset, "method 'onViewClicked'");
    plusStartOffsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minusStartOffset, "method 'onViewClicked'");
    minusStartOffsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plusEndOffset, "method 'onViewClicked'");
    plusEndOffsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minusEndOffset, "method 'onViewClicked'");
    minusEndOffsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TTSComposeSettingActivity target = this.target;
    // Calling unbind twice throws instead of failing on already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.bgOpenToggle = null;
    target.startOffset = null;
    target.endOffset = null;
    target.contentVolumeSeekBar = null;
    target.bgVolumeSeekBar = null;

    // Removing the listeners ends their hold on the activity through the captured target.
    selectBgView.setOnClickListener(null);
    selectBgView = null;
    plusStartOffsetView.setOnClickListener(null);
    plusStartOffsetView = null;
    minusStartOffsetView.setOnClickListener(null);
    minusStartOffsetView = null;
    plusEndOffsetView.setOnClickListener(null);
    plusEndOffsetView = null;
    minusEndOffsetView.setOnClickListener(null);
    minusEndOffsetView = null;
  }
}
