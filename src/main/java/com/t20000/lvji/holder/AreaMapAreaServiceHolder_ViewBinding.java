/*
 * Binds the area-service holder's views for Butter Knife. The constructor looks up each required
 * view in source, assigns it to the holder's field, and wires the close button to the holder's
 * close() through a debouncing click listener. unbind() reverses this by clearing the fields and
 * the listener. It can run only once per binding, because a second call finds target null and
 * throws.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class AreaMapAreaServiceHolder_ViewBinding implements Unbinder {
    private AreaMapAreaServiceHolder target;

    /**
     * Keeps the close view so unbind() can remove its click listener after the holder's own close
     * field has been cleared.
     */
    private View view2131296542;

    @UiThread
    public AreaMapAreaServiceHolder_ViewBinding(final AreaMapAreaServiceHolder target, View source) {
        this.target = target;

        View view;
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        view2131296542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.tabsScrollView = Utils.findRequiredViewAsType(source, R.id.tabsScrollView, "field 'tabsScrollView'", HorizontalScrollView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AreaMapAreaServiceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.pager = null;
        target.close = null;
        target.tabsScrollView = null;
        target.tabs = null;

        // The listener is detached through the stored view rather than target.close, which was
        // nulled just above.
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
    }
}
