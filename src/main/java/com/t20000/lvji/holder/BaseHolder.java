package com.t20000.lvji.holder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiCallback;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.Result;

/**
 * A part of a screen: inflates onLayoutId (into the container when one is given), binds it with
 * ButterKnife and calls onLayoutAfter. It follows its screen's resume, save and restore, and hears
 * when its root is attached to and detached from the window.
 */
public class BaseHolder implements ApiCallback, View.OnAttachStateChangeListener {

    protected BaseActivity _activity;
    protected Intent _intent;
    protected AppContext ac;
    protected View root;

    public BaseHolder(Context context) {
        this(context, null);
    }

    public BaseHolder(Context context, ViewGroup container) {
        _activity = (BaseActivity) context;
        _intent = _activity.getIntent();
        ac = AppContext.getInstance();
        onLayoutBefore();
        root = LayoutInflater.from(context).inflate(onLayoutId(), container, false);
        ButterKnife.bind(this, root);
        root.addOnAttachStateChangeListener(this);
        _activity.getApplication().registerActivityLifecycleCallbacks(lifecycle);
        onLayoutAfter();
        // Added last, so a holder made on a shown screen hears its attach with its views bound.
        if (container != null) {
            ViewGroup.LayoutParams params = onGetLayoutParams();
            if (params != null) {
                container.addView(root, params);
            } else {
                container.addView(root);
            }
        }
    }

    public int onLayoutId() {
        return 0;
    }

    public void onLayoutBefore() {
    }

    public void onLayoutAfter() {
    }

    public View getRoot() {
        return root;
    }

    public View findView(int id) {
        return root.findViewById(id);
    }

    protected void onActivityResume() {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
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

    protected void onApiError(String tag) {
        AppContext.showToast(R.string.tip_network_error);
    }

    private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == _activity) {
                onActivityResume();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == _activity) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        /** Holders are made in their screen's onCreate, after its onActivityCreated was sent. */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            if (activity == _activity && savedInstanceState != null) {
                onActivityRestoreInstanceState(savedInstanceState);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            if (activity == _activity) {
                BaseHolder.this.onActivitySaveInstanceState(outState);
            }
        }
    };

    /**
     * Hooks for keeping what the holder shows while its screen is recreated.
     */
    protected void onActivitySaveInstanceState(Bundle outState) {
    }

    protected void onActivityRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * How the root sits in its container; null keeps the layout's own.
     */
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        return null;
    }

    /**
     * The screen forwards its window's focus changes to the holders that want them.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
