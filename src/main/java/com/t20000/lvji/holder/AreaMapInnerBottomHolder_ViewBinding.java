/*
 * Wires click handling for the inner bottom bar without assigning any views to the holder. The
 * constructor finds the root layout and the three list buttons, keeps each in its own field, and
 * gives each a debouncing listener that passes the clicked view to the holder's onClick. unbind()
 * clears target first, so a repeated call throws, then detaches and drops all four listeners.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class AreaMapInnerBottomHolder_ViewBinding implements Unbinder {
    private AreaMapInnerBottomHolder target;

    /**
     * These views are kept only so unbind() can remove their listeners. The first is the root
     * layout, whose clicks reach onClick but match none of its cases.
     */
    private View view2131297247;

    private View view2131297366;

    private View view2131297370;

    private View view2131297379;

    @UiThread
    public AreaMapInnerBottomHolder_ViewBinding(final AreaMapInnerBottomHolder target,
            View source) {
        this.target = target;

        View view;
        // The lookup description names only the method, since no holder field receives this view.
        view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onClick'");
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showRouteList, "method 'onClick'");
        view2131297366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showSubScenicList, "method 'onClick'");
        view2131297370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showVoiceTypeList, "method 'onClick'");
        view2131297379 = view;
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
        // No holder fields are nulled here because this binding never assigns any.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131297366.setOnClickListener(null);
        view2131297366 = null;
        view2131297370.setOnClickListener(null);
        view2131297370 = null;
        view2131297379.setOnClickListener(null);
        view2131297379 = null;
    }
}
