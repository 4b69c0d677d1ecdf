/*
 * Binds the bottom bar's four buttons. For each one the constructor finds the required view, casts
 * it to TextView into the holder's field, and stores it in a private field. It then sets a
 * debouncing listener that forwards the clicked view to the holder's onClick, which tells the
 * buttons apart by id. unbind() may be called once: it nulls the holder's fields, then removes
 * each listener through the stored views and drops them.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class AreaMapBottomHolder_ViewBinding implements Unbinder {
    private AreaMapBottomHolder target;

    /**
     * Each of these four fields keeps one button (route list, voice type, sub-scenic, area
     * service, in constructor order) so its listener can be removed in unbind().
     */
    private View view2131297366;

    private View view2131297379;

    private View view2131297370;

    private View view2131297337;

    @UiThread
    public AreaMapBottomHolder_ViewBinding(final AreaMapBottomHolder target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this view, for the error
        // raised when the view is missing from source.
        view = Utils.findRequiredView(source, R.id.showRouteList, "field 'showRouteList' and method 'onClick'");
        target.showRouteList = Utils.castView(view, R.id.showRouteList, "field 'showRouteList'", TextView.class);
        view2131297366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 rather than a fixed id lets one onClick serve all four buttons.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showVoiceTypeList, "field 'showVoiceTypeList' and method 'onClick'");
        target.showVoiceTypeList = Utils.castView(view, R.id.showVoiceTypeList, "field 'showVoiceTypeList'", TextView.class);
        view2131297379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showSubScenicList, "field 'showSubScenicList' and method 'onClick'");
        target.showSubScenicList = Utils.castView(view, R.id.showSubScenicList, "field 'showSubScenicList'", TextView.class);
        view2131297370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showAreaService, "field 'showAreaService' and method 'onClick'");
        target.showAreaService = Utils.castView(view, R.id.showAreaService, "field 'showAreaService'", TextView.class);
        view2131297337 = view;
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
        AreaMapBottomHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showRouteList = null;
        target.showVoiceTypeList = null;
        target.showSubScenicList = null;
        target.showAreaService = null;

        // Listeners are removed through the stored views because the holder's fields were nulled
        // above.
        view2131297366.setOnClickListener(null);
        view2131297366 = null;
        view2131297379.setOnClickListener(null);
        view2131297379 = null;
        view2131297370.setOnClickListener(null);
        view2131297370 = null;
        view2131297337.setOnClickListener(null);
        view2131297337 = null;
    }
}
