/*
 * Wires a SignInTipHolder to its view. It binds the tip TextView and sends taps on rootLayout to
 * the holder's onClick through a debouncing listener. unbind reverses this and allows only one
 * call.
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

public class SignInTipHolder_ViewBinding implements Unbinder {
    private SignInTipHolder target;

    private View view2131297247;

    @UiThread
    public SignInTipHolder_ViewBinding(final SignInTipHolder target, View source) {
        this.target = target;

        View view;
        // The tip label is a required TextView, and a missing id fails at bind time.
        target.signInInfoTip = Utils.findRequiredViewAsType(source, R.id.signInInfoTip, "field 'signInInfoTip'", TextView.class);
        // rootLayout is only a click target, and its view is kept solely so unbind can detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onClick'");
        view2131297247 = view;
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
        SignInTipHolder target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signInInfoTip = null;

        view2131297247.setOnClickListener(null);
        view2131297247 = null;
    }
}
