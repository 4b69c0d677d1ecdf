/*
 * Binds the finish-user-info screen's views to fields on the activity and wires its click targets
 * to the activity's onClick. The constructor runs once on the UI thread: it looks up every
 * required view in the source hierarchy, assigns the ones the activity keeps as fields, and
 * attaches a debouncing click listener to each clickable one. The clickable views are also held in
 * private fields here, so unbind can later detach every listener and clear every activity field.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.t20000.lvji.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.TopBarView;

/**
 * ButterKnife binding for FinishUserInfoActivity; its lifetime runs from the constructor until
 * unbind.
 */
public class FinishUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that bindings were
     * already cleared.
     */
    private FinishUserInfoActivity target;

    /**
     * Each view field below holds one view that got a click listener, so unbind can remove that
     * listener even when the activity has no field for the view.
     */
    private View view2131296389;

    private View view2131296535;

    private View view2131296537;

    private View view2131297520;

    private View view2131296509;

    private View view2131296515;

    private View view2131296510;

    private View view2131297432;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs.
     */
    @UiThread
    public FinishUserInfoActivity_ViewBinding(FinishUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinishUserInfoActivity_ViewBinding(final FinishUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks the type; the quoted text appears only in the error
        // message thrown for a missing or wrongly typed view.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarView.class);
        view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
        target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
        view2131296389 = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first
        // click's handling has returned to the main loop, which keeps double taps from running
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same onClick, so the activity must tell
                // the views apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearName, "field 'clearName' and method 'onClick'");
        target.clearName = Utils.castView(view, R.id.clearName, "field 'clearName'", ImageView.class);
        view2131296535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sexChoices = Utils.findRequiredViewAsType(source, R.id.sexChoices, "field 'sexChoices'", RadioGroup.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clearPwd, "field 'clearPwd' and method 'onClick'");
        target.clearPwd = Utils.castView(view, R.id.clearPwd, "field 'clearPwd'", ImageView.class);
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.togglePwd, "field 'togglePwd' and method 'onClick'");
        target.togglePwd = Utils.castView(view, R.id.togglePwd, "field 'togglePwd'", ImageView.class);
        view2131297520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chooseAge, "field 'chooseAge' and method 'onClick'");
        target.chooseAge = Utils.castView(view, R.id.chooseAge, "field 'chooseAge'", LinearLayout.class);
        view2131296509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // chooseSex, chooseCity and submit are bound only for clicks: the activity has no field
        // for them, and the view is kept solely in the private field for unbind.
        view = Utils.findRequiredView(source, R.id.chooseSex, "method 'onClick'");
        view2131296515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseCity, "method 'onClick'");
        view2131296510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        view2131297432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the activity fields and click listeners
     * set up here stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        FinishUserInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was already set
        // to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.avatar = null;
        target.clearName = null;
        target.sexChoices = null;
        target.city = null;
        target.pwd = null;
        target.clearPwd = null;
        target.togglePwd = null;
        target.name = null;
        target.age = null;
        target.chooseAge = null;

        // Clearing the listeners breaks the link from each view back to the activity through the
        // anonymous listener classes.
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131297520.setOnClickListener(null);
        view2131297520 = null;
        view2131296509.setOnClickListener(null);
        view2131296509 = null;
        view2131296515.setOnClickListener(null);
        view2131296515 = null;
        view2131296510.setOnClickListener(null);
        view2131296510 = null;
        view2131297432.setOnClickListener(null);
        view2131297432 = null;
    }
}
