/*
 * Binds a ScenicMapOfflineHolder to views found under a source view, following Butter Knife's
 * Unbinder contract. The constructor looks up each view by id, type-checks it and stores it in a
 * field of the holder. For six of those views it also sets a DebouncingOnClickListener that
 * forwards taps to the holder's click or clickProgressBar method. Those six views are kept in
 * fields here so that unbind can later remove their listeners. unbind clears the holder's view
 * fields and those listeners, and it can succeed only once per binding, since a second call
 * throws.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.LoopImageView;
import com.t20000.lvji.widget.VoiceProgressBar;

public class ScenicMapOfflineHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder that receives the views. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ScenicMapOfflineHolder target;

    /**
     * The clickable views are kept here because unbind nulls the holder's fields before it removes
     * the listeners. After that, these references are the only remaining way to reach those views.
     */
    private View dimClickView;
    private View mapOfflineStateLayoutClickView;
    private View mapOfflineStateTvClickView;
    private View voiceOfflineStateLayoutClickView;
    private View voiceOfflineStateTvClickView;
    private View closeClickView;

    @UiThread
    public ScenicMapOfflineHolder_ViewBinding(final ScenicMapOfflineHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source. The description
        // string names both the field and the method so that the error message identifies what
        // needed the view.
        view = Utils.findRequiredView(source, R.id.dim, "field 'dim' and method 'click'");
        // castView throws if the found view is not an ImageView, so a layout with the wrong widget
        // type fails here at bind time.
        target.dim = Utils.castView(view, R.id.dim, "field 'dim'", ImageView.class);
        dimClickView = view;
        // The debouncing listener ignores rapid repeated taps, so a fast double tap on dim does
        // not call click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views without a click handler are found and type-checked in one step and are not kept in
        // this binding.
        target.mapSize = Utils.findRequiredViewAsType(source, R.id.mapSize, "field 'mapSize'", TextView.class);
        target.mapProgressBar = Utils.findRequiredViewAsType(source, R.id.mapProgressBar, "field 'mapProgressBar'", VoiceProgressBar.class);
        target.mapOfflineLoop = Utils.findRequiredViewAsType(source, R.id.mapOfflineLoop, "field 'mapOfflineLoop'", LoopImageView.class);
        // The map state layout and its text view both route to clickProgressBar, so the holder has
        // to tell the tapped view apart by its View argument.
        view = Utils.findRequiredView(source, R.id.mapOfflineStateLayout, "field 'mapOfflineStateLayout' and method 'clickProgressBar'");
        target.mapOfflineStateLayout = Utils.castView(view, R.id.mapOfflineStateLayout, "field 'mapOfflineStateLayout'", FrameLayout.class);
        mapOfflineStateLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickProgressBar(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mapOfflineStateTv, "field 'mapOfflineStateTv' and method 'clickProgressBar'");
        target.mapOfflineStateTv = Utils.castView(view, R.id.mapOfflineStateTv, "field 'mapOfflineStateTv'", TextView.class);
        mapOfflineStateTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickProgressBar(p0);
            }
        });
        target.voiceSize = Utils.findRequiredViewAsType(source, R.id.voiceSize, "field 'voiceSize'", TextView.class);
        target.voiceProgressBar = Utils.findRequiredViewAsType(source, R.id.voiceProgressBar, "field 'voiceProgressBar'", VoiceProgressBar.class);
        target.voiceOfflineLoop = Utils.findRequiredViewAsType(source, R.id.voiceOfflineLoop, "field 'voiceOfflineLoop'", LoopImageView.class);
        // The voice state layout and its text view share clickProgressBar with the map pair, so
        // all four progress controls reach the same method.
        view = Utils.findRequiredView(source, R.id.voiceOfflineStateLayout, "field 'voiceOfflineStateLayout' and method 'clickProgressBar'");
        target.voiceOfflineStateLayout = Utils.castView(view, R.id.voiceOfflineStateLayout, "field 'voiceOfflineStateLayout'", FrameLayout.class);
        voiceOfflineStateLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickProgressBar(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.voiceOfflineStateTv, "field 'voiceOfflineStateTv' and method 'clickProgressBar'");
        target.voiceOfflineStateTv = Utils.castView(view, R.id.voiceOfflineStateTv, "field 'voiceOfflineStateTv'", TextView.class);
        voiceOfflineStateTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickProgressBar(p0);
            }
        });
        // close shares click with dim, so both taps go through one handler.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'click'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", LinearLayout.class);
        target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'voiceLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenicMapOfflineHolder target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails here
        // instead of dereferencing the nulled fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so even a call that stops partway leaves this
        // binding marked as unbound.
        this.target = null;

        target.dim = null;
        target.mapSize = null;
        target.mapProgressBar = null;
        target.mapOfflineLoop = null;
        target.mapOfflineStateLayout = null;
        target.mapOfflineStateTv = null;
        target.voiceSize = null;
        target.voiceProgressBar = null;
        target.voiceOfflineLoop = null;
        target.voiceOfflineStateLayout = null;
        target.voiceOfflineStateTv = null;
        target.close = null;
        target.contentLayout = null;
        target.mapLayout = null;
        target.voiceLayout = null;

        // Removing each listener drops the anonymous listener objects, which capture target, so
        // the views no longer keep the holder reachable.
        dimClickView.setOnClickListener(null);
        dimClickView = null;
        mapOfflineStateLayoutClickView.setOnClickListener(null);
        mapOfflineStateLayoutClickView = null;
        mapOfflineStateTvClickView.setOnClickListener(null);
        mapOfflineStateTvClickView = null;
        voiceOfflineStateLayoutClickView.setOnClickListener(null);
        voiceOfflineStateLayoutClickView = null;
        voiceOfflineStateTvClickView.setOnClickListener(null);
        voiceOfflineStateTvClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
