/*
 * Holds one list row. The adapter calls init once, which stores the activity, adapter and list,
 * inflates and binds the row layout, hooks the attach and click listeners and calls onLayoutAfter.
 * setBean is then called for each bean the row shows and triggers render. API callbacks do nothing
 * on start or success, and a failure ends in a network-error toast unless onApiError is
 * overridden.
 */
package com.t20000.lvji.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiCallback;
import com.t20000.lvji.bean.Result;

/**
 * A list row: BaseListAdapter makes one per recycled view, then hands it each bean to render. A
 * tap on the row calls onItemClick.
 */
public abstract class BaseTpl<T> implements ApiCallback, View.OnAttachStateChangeListener {

    protected BaseActivity _activity;
    protected AppContext ac;
    protected BaseListAdapter adapter;
    protected ListView listView;
    protected View root;
    protected T bean;
    protected int position;

    void init(BaseActivity activity, BaseListAdapter adapter, ListView listView) {
        this._activity = activity;
        this.ac = AppContext.getInstance();
        this.adapter = adapter;
        this.listView = listView;
        // The list is passed as the parent only for layout params; the view is not attached, and
        // the adapter returns it from getView.
        root = LayoutInflater.from(activity).inflate(onLayoutId(), listView, false);
        // Binding comes before onLayoutAfter, so subclasses can use their views there.
        ButterKnife.bind(this, root);
        root.addOnAttachStateChangeListener(this);
        // When clicked, bean and position hold whatever setBean was last given.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        onLayoutAfter();
    }

    void setBean(T bean, int position) {
        this.bean = bean;
        this.position = position;
        // bean and position are set before render, which reads them.
        render();
    }

    public View getRoot() {
        return root;
    }

    public abstract int onLayoutId();

    public abstract void render();

    public void onLayoutAfter() {
    }

    protected void onItemClick() {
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
}
