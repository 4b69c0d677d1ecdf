/*
 * Binds the group login screen's tabs, indicator and two content containers to the activity's
 * fields, and sends clicks on both tab labels to its onClick. Each tab label is stored both in an
 * activity field and in a private field here, so unbind can clear the field and remove the
 * listener. unbind may run only once.
 */
package com.t20000.lvji.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

public class GroupLoginActivity_ViewBinding implements Unbinder {
    private GroupLoginActivity target;

    /**
     * Each of these holds a clicked view so unbind can detach its listener.
     */
    private View view2131296380;

    private View view2131297171;

    @UiThread
    public GroupLoginActivity_ViewBinding(GroupLoginActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupLoginActivity_ViewBinding(final GroupLoginActivity target, View source) {
        this.target = target;

        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
        // The same view is both a field target and a click target; castView checks the type of the
        // view already found instead of looking it up a second time.
        view = Utils.findRequiredView(source, R.id.authLogin, "field 'authLogin' and method 'onClick'");
        target.authLogin = Utils.castView(view, R.id.authLogin, "field 'authLogin'", TextView.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pwdLogin, "field 'pwdLogin' and method 'onClick'");
        target.pwdLogin = Utils.castView(view, R.id.pwdLogin, "field 'pwdLogin'", TextView.class);
        view2131297171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The indicator is bound as a plain View because the field is declared as View, so no type
        // check is needed.
        target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.authLayout = Utils.findRequiredViewAsType(source, R.id.auth_layout, "field 'authLayout'", FrameLayout.class);
        target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwd_layout, "field 'pwdLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupLoginActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.authLogin = null;
        target.pwdLogin = null;
        target.indicator = null;
        target.authLayout = null;
        target.pwdLayout = null;

        // Removing the listeners stops the tab labels from holding on to the activity after
        // unbind.
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
    }
}
