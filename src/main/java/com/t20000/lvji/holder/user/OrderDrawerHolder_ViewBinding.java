/*
 * Wires an OrderDrawerHolder to its inflated view. It looks up the two badge TextViews as fields
 * and attaches debouncing click listeners to the four order entries. Every listener forwards to
 * the holder's single onClick. unbind nulls the fields and removes the listeners, and it throws if
 * called a second time.
 */
package com.t20000.lvji.holder.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class OrderDrawerHolder_ViewBinding implements Unbinder {
    private OrderDrawerHolder target;

    /**
     * These four views are click targets only, kept so unbind can remove their listeners.
     */
    private View view2131297043;
    private View view2131297042;
    private View view2131297040;
    private View view2131297048;

    @UiThread
    public OrderDrawerHolder_ViewBinding(final OrderDrawerHolder target, View source) {
        this.target = target;

        View view;
        // The badges are required views cast to TextView; they get no listeners.
        target.needPayRedDot = Utils.findRequiredViewAsType(source, R.id.needPayRedDot, "field 'needPayRedDot'", TextView.class);
        target.needActiveRedDot = Utils.findRequiredViewAsType(source, R.id.needActiveRedDot, "field 'needActiveRedDot'", TextView.class);
        // The order entries are never assigned to holder fields and are looked up only to attach a
        // listener.
        view = Utils.findRequiredView(source, R.id.orderNeedPay, "method 'onClick'");
        view2131297043 = view;
        // All four listeners call the same onClick, which tells the entries apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderNeedAuth, "method 'onClick'");
        view2131297042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderAuthed, "method 'onClick'");
        view2131297040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderRefunded, "method 'onClick'");
        view2131297048 = view;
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
        OrderDrawerHolder target = this.target;
        // Clearing target first makes a repeated unbind fail fast with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.needPayRedDot = null;
        target.needActiveRedDot = null;

        // Each listener is removed before its view reference is dropped, so the views stop holding
        // the holder.
        view2131297043.setOnClickListener(null);
        view2131297043 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
        view2131297048.setOnClickListener(null);
        view2131297048 = null;
    }
}
