package com.t20000.lvji.adapter;

import android.widget.AbsListView;

/**
 * An OnScrollListener whose methods do nothing, for listeners that need only one.
 */
public class SimpleScrollAdapter implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
