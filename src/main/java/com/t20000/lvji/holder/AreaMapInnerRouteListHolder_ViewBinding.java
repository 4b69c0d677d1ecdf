/*
 * Binds the inner route list's header text and list view into the holder's fields. Clicks on the
 * close view go to the holder's no-argument onClick through a debouncing listener. unbind() works
 * once: it nulls target, then the holder's fields, then detaches the close listener.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;

public class AreaMapInnerRouteListHolder_ViewBinding implements Unbinder {
    private AreaMapInnerRouteListHolder target;

    /**
     * Close view kept only to remove its listener in unbind(), since the holder has no field for
     * it.
     */
    private View view2131296542;

    @UiThread
    public AreaMapInnerRouteListHolder_ViewBinding(final AreaMapInnerRouteListHolder target,
            View source) {
        this.target = target;

        View view;
        target.headerDesc = Utils.findRequiredViewAsType(source, R.id.headerDesc, "field 'headerDesc'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        view2131296542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AreaMapInnerRouteListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes a second unbind throw.
        this.target = null;

        target.headerDesc = null;
        target.list = null;

        view2131296542.setOnClickListener(null);
        view2131296542 = null;
    }
}
