/*
 * Wires a UserCompleteInfoHolder to its view. A single required view, completeInfo, serves as both
 * the holder's field and a debounced click target forwarding to onClick. unbind clears the field
 * and the listener, and it throws if called twice.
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

public class UserCompleteInfoHolder_ViewBinding implements Unbinder {
    private UserCompleteInfoHolder target;

    private View view2131296580;

    @UiThread
    public UserCompleteInfoHolder_ViewBinding(final UserCompleteInfoHolder target, View source) {
        this.target = target;

        View view;
        // One lookup gives both the field, cast to TextView, and the view that receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.completeInfo, "field 'completeInfo' and method 'onClick'");
        target.completeInfo = Utils.castView(view, R.id.completeInfo, "field 'completeInfo'", TextView.class);
        view2131296580 = view;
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
        UserCompleteInfoHolder target = this.target;
        // target is nulled first, so a repeated unbind fails with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.completeInfo = null;

        // The listener is detached so the view no longer references the holder after unbinding.
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
    }
}
