/*
 * Binds the auth panel's views into a ScenicMapAuthHolder and routes their clicks to its
 * onClick(View). The constructor looks up each view by id from the inflated source, stores it in
 * the holder's field and attaches a debouncing click listener. Every view that gets a listener is
 * also kept in a bound* field, so unbind() can detach that listener later even for a view the
 * holder has no field for. unbind() must be called once; a second call throws.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

/**
 * Unbinder so the owner can release view references and listeners when it is done with the layout.
 */
public class ScenicMapAuthHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null here is how unbind() detects it has
     * already run.
     */
    private ScenicMapAuthHolder target;

    /**
     * Own references to each clickable view, kept only so unbind() can remove its listener without
     * going through the holder's fields.
     */
    private View boundDim;
    private View boundClose;
    private View boundClearAuthCode;
    private View boundAuthNow;
    private View boundScanAuth;
    private View boundScanAuth2;
    private View boundBuyNow;

    /**
     * findRequiredView and castView throw if an id is missing from the layout or has the wrong
     * widget type. Binding fails on the first bad view, and later fields stay unset.
     */
    @UiThread
    public ScenicMapAuthHolder_ViewBinding(final ScenicMapAuthHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dim, "field 'dim' and method 'onClick'");
        target.dim = Utils.castView(view, R.id.dim, "field 'dim'", ImageView.class);
        boundDim = view;
        // Debouncing drops a repeated click that arrives before the previous one has been handled,
        // so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        boundClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // authCode and the four layout fields are only stored, because they have no click handler.
        target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clearAuthCode, "field 'clearAuthCode' and method 'onClick'");
        target.clearAuthCode = Utils.castView(view, R.id.clearAuthCode, "field 'clearAuthCode'", ImageView.class);
        boundClearAuthCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.authNow, "field 'authNow' and method 'onClick'");
        target.authNow = Utils.castView(view, R.id.authNow, "field 'authNow'", TextView.class);
        boundAuthNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scanAuth, "field 'scanAuth' and method 'onClick'");
        target.scanAuth = Utils.castView(view, R.id.scanAuth, "field 'scanAuth'", ImageView.class);
        boundScanAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        target.authLayout = Utils.findRequiredViewAsType(source, R.id.authLayout, "field 'authLayout'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.buyNowLayout = Utils.findRequiredViewAsType(source, R.id.buyNowLayout, "field 'buyNowLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.scanAuth2, "field 'scanAuth2' and method 'onClick'");
        target.scanAuth2 = Utils.castView(view, R.id.scanAuth2, "field 'scanAuth2'", ImageView.class);
        boundScanAuth2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // buyNow has a click handler but no holder field, so the view lives only in boundBuyNow.
        view = Utils.findRequiredView(source, R.id.buyNow, "method 'onClick'");
        boundBuyNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses overriding unbind() must call super so these references are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        ScenicMapAuthHolder target = this.target;
        // Guards against a double unbind; the second call fails here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // Nulling the holder's fields lets the view tree be collected while the holder object
        // lives on.
        target.dim = null;
        target.close = null;
        target.authCode = null;
        target.clearAuthCode = null;
        target.authNow = null;
        target.scanAuth = null;
        target.contentLayout = null;
        target.authLayout = null;
        target.titleLayout = null;
        target.buyNowLayout = null;
        target.scanAuth2 = null;

        // Removing each listener breaks the link from the view back to the holder through the
        // anonymous listener.
        boundDim.setOnClickListener(null);
        boundDim = null;
        boundClose.setOnClickListener(null);
        boundClose = null;
        boundClearAuthCode.setOnClickListener(null);
        boundClearAuthCode = null;
        boundAuthNow.setOnClickListener(null);
        boundAuthNow = null;
        boundScanAuth.setOnClickListener(null);
        boundScanAuth = null;
        boundScanAuth2.setOnClickListener(null);
        boundScanAuth2 = null;
        boundBuyNow.setOnClickListener(null);
        boundBuyNow = null;
    }
}
