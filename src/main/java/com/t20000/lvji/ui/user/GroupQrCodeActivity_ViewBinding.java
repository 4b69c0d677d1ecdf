/*
 * Binds the group QR code screen's views to the activity's fields and wires its two action labels,
 * open-scan and save-to-local, to the activity's onClick. Each clickable view is also kept in a
 * private field, so unbind can remove its listener after clearing the activity's fields. unbind
 * may run only once.
 */
package com.t20000.lvji.ui.user;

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
import com.t20000.lvji.widget.TopBarView;

public class GroupQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value makes a second unbind throw.
     */
    private GroupQrCodeActivity target;

    /**
     * These hold the two clickable views so their listeners can be removed in unbind.
     */
    private View view2131297033;

    private View view2131297258;

    @UiThread
    public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target) {
        // Uses the decor view as the search root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupQrCodeActivity_ViewBinding(final GroupQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // handling returns to the main loop, so a double tap on save cannot write two files at
        // once.
        view = Utils.findRequiredView(source, R.id.openScan, "field 'openScan' and method 'onClick'");
        target.openScan = Utils.castView(view, R.id.openScan, "field 'openScan'", TextView.class);
        view2131297033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveToLocal, "field 'saveToLocal' and method 'onClick'");
        target.saveToLocal = Utils.castView(view, R.id.saveToLocal, "field 'saveToLocal'", TextView.class);
        view2131297258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.timeTip = Utils.findRequiredViewAsType(source, R.id.timeTip, "field 'timeTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupQrCodeActivity target = this.target;
        // The target check makes unbind one-shot, because the reference is cleared right after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.qrCode = null;
        target.avatar = null;
        target.name = null;
        target.openScan = null;
        target.saveToLocal = null;
        target.root = null;
        target.timeTip = null;

        // The listeners reference the activity, so they are removed along with the fields.
        view2131297033.setOnClickListener(null);
        view2131297033 = null;
        view2131297258.setOnClickListener(null);
        view2131297258 = null;
    }
}
