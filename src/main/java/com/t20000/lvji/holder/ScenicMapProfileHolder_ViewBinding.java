/*
 * Binds the views of a scenic map profile layout to the fields of a ScenicMapProfileHolder and
 * routes their clicks to it. The constructor looks up every view under the given source view and
 * assigns the typed ones to the holder's fields. It gives each clickable view a listener that
 * forwards to the holder's single onClick, and keeps each such view in a private field of this
 * binding. unbind reverses the work once: it clears the holder's fields, detaches every listener
 * and drops the kept views. A second call fails.
 */
package com.t20000.lvji.holder;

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
import com.t20000.lvji.widget.ToggleButton;
import com.t20000.lvji.widget.VoiceProgressBar;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class ScenicMapProfileHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is set to null by unbind and doubles as the
   * already-unbound marker.
   */
  private ScenicMapProfileHolder target;

  /**
   * Keeps the travelNote view so unbind can remove its click listener. Each numbered view field
   * below plays the same role for one clickable view.
   */
  private View view2131297550;

  private View view2131297227;

  private View view2131297023;

  private View view2131297515;

  private View view2131296384;

  private View view2131296372;

  private View view2131296474;

  private View view2131296339;

  private View view2131297146;

  /**
   * These five views are wired only for clicks and have no field on the holder, so this binding
   * holds the only references used to detach them.
   */
  private View rootView;

  private View avatarLayoutView;

  private View sosView;

  private View languageView;

  private View groupChatView;

  @UiThread
  public ScenicMapProfileHolder_ViewBinding(final ScenicMapProfileHolder target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one call and stored straight into the
    // holder.
    target.profileEmpty = Utils.findRequiredViewAsType(source, R.id.profileEmpty, "field 'profileEmpty'", RatioImageView.class);
    target.scenicAvatar = Utils.findRequiredViewAsType(source, R.id.scenicAvatar, "field 'scenicAvatar'", ImageView.class);
    target.avatarMask = Utils.findRequiredViewAsType(source, R.id.avatarMask, "field 'avatarMask'", ImageView.class);
    target.avatarVoicePlay = Utils.findRequiredViewAsType(source, R.id.avatarVoicePlay, "field 'avatarVoicePlay'", ImageView.class);
    target.avatarVoicePause = Utils.findRequiredViewAsType(source, R.id.avatarVoicePause, "field 'avatarVoicePause'", ImageView.class);
    target.avatarVoiceLoading = Utils.findRequiredViewAsType(source, R.id.avatarVoiceLoading, "field 'avatarVoiceLoading'", ImageView.class);
    target.voiceProgressBar = Utils.findRequiredViewAsType(source, R.id.voiceProgressBar, "field 'voiceProgressBar'", VoiceProgressBar.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.scenicName = Utils.findRequiredViewAsType(source, R.id.scenicName, "field 'scenicName'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    // For clickable fields the view is fetched once, cast to the field's type, and kept for
    // unbind. Only then is the listener attached, so a missing view fails before any listener is
    // set.
    view = Utils.findRequiredView(source, R.id.travelNote, "field 'travelNote' and method 'onClick'");
    target.travelNote = Utils.castView(view, R.id.travelNote, "field 'travelNote'", TextView.class);
    view2131297550 = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been released on the main thread. A rapid double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ridingAdvice, "field 'ridingAdvice' and method 'onClick'");
    target.ridingAdvice = Utils.castView(view, R.id.ridingAdvice, "field 'ridingAdvice'", TextView.class);
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.offlineIcon = Utils.findRequiredViewAsType(source, R.id.offlineIcon, "field 'offlineIcon'", ImageView.class);
    target.offlineState = Utils.findRequiredViewAsType(source, R.id.offlineState, "field 'offlineState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offline, "field 'offline' and method 'onClick'");
    target.offline = Utils.castView(view, R.id.offline, "field 'offline'", LinearLayout.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleAutoExplain, "field 'toggleAutoExplain' and method 'onClick'");
    target.toggleAutoExplain = Utils.castView(view, R.id.toggleAutoExplain, "field 'toggleAutoExplain'", ToggleButton.class);
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoExplain, "field 'autoExplain' and method 'onClick'");
    target.autoExplain = Utils.castView(view, R.id.autoExplain, "field 'autoExplain'", LinearLayout.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auditioned, "field 'audtioned' and method 'onClick'");
    target.audtioned = Utils.castView(view, R.id.auditioned, "field 'audtioned'", TextView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyOrActivate, "field 'buyOrActivate' and method 'onClick'");
    target.buyOrActivate = Utils.castView(view, R.id.buyOrActivate, "field 'buyOrActivate'", TextView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.needActiveLayout = Utils.findRequiredViewAsType(source, R.id.needActiveLayout, "field 'needActiveLayout'", LinearLayout.class);
    target.openTimeDesc = Utils.findRequiredViewAsType(source, R.id.openTimeDesc, "field 'openTimeDesc'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profileLayout, "field 'profileLayout' and method 'onClick'");
    target.profileLayout = Utils.castView(view, R.id.profileLayout, "field 'profileLayout'", LinearLayout.class);
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are looked up only to receive the listener; nothing is assigned on the
    // holder.
    view = Utils.findRequiredView(source, R.id.root, "method 'onClick'");
    this.rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatarLayout, "method 'onClick'");
    this.avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sos, "method 'onClick'");
    this.sosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.language, "method 'onClick'");
    this.languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupChat, "method 'onClick'");
    this.groupChatView = view;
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
    // The field is nulled right after the check, so a repeated call throws instead of clearing
    // twice.
    ScenicMapProfileHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the bound views.
    target.profileEmpty = null;
    target.scenicAvatar = null;
    target.avatarMask = null;
    target.avatarVoicePlay = null;
    target.avatarVoicePause = null;
    target.avatarVoiceLoading = null;
    target.voiceProgressBar = null;
    target.level = null;
    target.scenicName = null;
    target.intro = null;
    target.travelNote = null;
    target.ridingAdvice = null;
    target.offlineIcon = null;
    target.offlineState = null;
    target.offline = null;
    target.toggleAutoExplain = null;
    target.autoExplain = null;
    target.audtioned = null;
    target.buyOrActivate = null;
    target.needActiveLayout = null;
    target.openTimeDesc = null;
    target.address = null;
    target.addressLayout = null;
    target.profileLayout = null;

    // Each anonymous listener captures the holder. Removing them stops a view that outlives the
    // holder from keeping it reachable or calling onClick after unbind.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    this.rootView.setOnClickListener(null);
    this.rootView = null;
    this.avatarLayoutView.setOnClickListener(null);
    this.avatarLayoutView = null;
    this.sosView.setOnClickListener(null);
    this.sosView = null;
    this.languageView.setOnClickListener(null);
    this.languageView = null;
    this.groupChatView.setOnClickListener(null);
    this.groupChatView = null;
  }
}
