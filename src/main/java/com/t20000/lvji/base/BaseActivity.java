/*
 * Base for screens. onCreate records the intent and the application, registers the activity with
 * AppManager, then calls onLayoutBefore, sets and binds the layout when onLayoutId is non-zero,
 * and calls onLayoutAfter; onDestroy hides the dialog, unregisters and unbinds. It also offers a
 * blocking progress dialog, an overlay that swallows touches, and ApiCallback methods that ignore
 * start and success and toast a network error on failure.
 */
package com.t20000.lvji.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppManager;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiCallback;
import com.t20000.lvji.bean.Result;

/**
 * Every screen: onLayoutBefore, then the layout of onLayoutId bound with ButterKnife, then
 * onLayoutAfter. A screen is also the callback of the server calls it passes itself to.
 */
public class BaseActivity extends Activity implements ApiCallback {

    protected BaseActivity _activity;
    protected Intent _intent;
    protected AppContext ac;

    private Unbinder unbinder;
    private ProgressDialog waitDialog;
    private View disableView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        _intent = getIntent();
        ac = AppContext.getInstance();
        // Registered before the layout hooks run, so AppManager.getActivity can find this screen
        // even from inside them.
        AppManager.addActivity(this);
        onLayoutBefore();
        // Zero means no layout; onLayoutAfter still runs then, with no views bound.
        if (onLayoutId() != 0) {
            setContentView(onLayoutId());
            // Binding must follow setContentView, as ButterKnife looks the views up in the content
            // just set.
            unbinder = ButterKnife.bind(this);
        }
        onLayoutAfter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        hideWaitDialog();
        AppManager.removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public int onLayoutId() {
        return 0;
    }

    public void onLayoutBefore() {
    }

    public void onLayoutAfter() {
    }

    protected String intentStr(String key) {
        return _intent.getStringExtra(key);
    }

    public void showWaitDialog() {
        showWaitDialog(getString(R.string.tip_loading));
    }

    public void showWaitDialog(String message) {
        // A dialog is not shown on a finishing activity, whose window may already be going.
        if (isFinishing()) {
            return;
        }
        // One dialog is reused for every call; it is not cancelable, so only hideWaitDialog or
        // onDestroy closes it.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
        }
        waitDialog.setMessage(message);
        waitDialog.show();
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Covers the screen with a view that takes every touch, while a request runs.
     */
    protected void showDisableView() {
        if (disableView == null) {
            disableView = new View(this);
            disableView.setClickable(true);
        }
        // The parent check stops a repeated call from adding the overlay twice, which addView
        // would reject for a view that already has a parent.
        if (disableView.getParent() == null) {
            ((ViewGroup) getWindow().getDecorView()).addView(disableView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    protected void hideDisableView() {
        if (disableView != null && disableView.getParent() != null) {
            ((ViewGroup) disableView.getParent()).removeView(disableView);
        }
    }

    @Override
    public void onApiStart(String tag) {
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        onApiError(tag);
    }

    /**
     * Same default as ApiCallbackAdapter; a screen overrides it to react to its own failed calls.
     */
    protected void onApiError(String tag) {
        AppContext.showToast(R.string.tip_network_error);
    }

    /**
     * The status bar's look; a screen with its own full-screen look overrides it.
     */
    protected void onSetStatusBarBlack() {
    }
}
