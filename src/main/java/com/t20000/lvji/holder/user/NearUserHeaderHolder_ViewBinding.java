/*
 * Wires a NearUserHeaderHolder to its inflated view. The constructor looks up each required view
 * under source and stores it in the holder's fields. It also sends taps on searchLayout and
 * myQrCode to target.onClick through debouncing listeners. unbind undoes both steps and may run
 * only once per binding.
 */
package com.t20000.lvji.holder.user;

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

public class NearUserHeaderHolder_ViewBinding implements Unbinder {
    private NearUserHeaderHolder target;

    /**
     * Both clickable views are kept so unbind can remove their listeners later.
     */
    private View view2131297285;
    private View view2131296985;

    @UiThread
    public NearUserHeaderHolder_ViewBinding(final NearUserHeaderHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'onClick'");
        target.searchLayout = Utils.castView(view, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
        view2131297285 = view;
        // The debouncing listener drops rapid repeat taps and forwards the rest to the holder with
        // the tapped view, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myQrCode, "field 'myQrCode' and method 'onClick'");
        target.myQrCode = Utils.castView(view, R.id.myQrCode, "field 'myQrCode'", ImageView.class);
        view2131296985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // myAccount is only a field with no listener, so no view reference is kept for it.
        target.myAccount = Utils.findRequiredViewAsType(source, R.id.myAccount, "field 'myAccount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearUserHeaderHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.myQrCode = null;
        target.myAccount = null;

        // Removing the listeners drops the views' references to the holder before the view fields
        // are nulled.
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
        view2131296985.setOnClickListener(null);
        view2131296985 = null;
    }
}
