/*
 * Binds the GPS status banner's three views into a ScenicMapGPSStatusHolder and sends clicks on
 * four views to its onViewClicked(View). Clickable views are kept in bound* fields so unbind() can
 * detach their listeners. root, ignoreTip and showHelp have handlers but no holder fields.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class ScenicMapGPSStatusHolder_ViewBinding implements Unbinder {
    private ScenicMapGPSStatusHolder target;

    private View boundClose;
    private View boundRoot;
    private View boundIgnoreTip;
    private View boundShowHelp;

    /**
     * A missing or wrongly typed required view throws and stops binding at that view.
     */
    @UiThread
    public ScenicMapGPSStatusHolder_ViewBinding(final ScenicMapGPSStatusHolder target, View source) {
        this.target = target;

        View view;
        // status and hint are bound only as fields, with no click handling.
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        boundClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root listener lets the holder consume taps on the banner body.
        view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
        boundRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ignoreTip, "method 'onViewClicked'");
        boundIgnoreTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showHelp, "method 'onViewClicked'");
        boundShowHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * One-shot: a second call finds target null and throws.
     */
    @CallSuper
    @Override
    public void unbind() {
        ScenicMapGPSStatusHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the three views the holder holds are cleared; the listener-only views are released
        // below.
        target.status = null;
        target.hint = null;
        target.close = null;

        // Detaching listeners drops each view's reference back to the holder through its anonymous
        // listener.
        boundClose.setOnClickListener(null);
        boundClose = null;
        boundRoot.setOnClickListener(null);
        boundRoot = null;
        boundIgnoreTip.setOnClickListener(null);
        boundIgnoreTip = null;
        boundShowHelp.setOnClickListener(null);
        boundShowHelp = null;
    }
}
