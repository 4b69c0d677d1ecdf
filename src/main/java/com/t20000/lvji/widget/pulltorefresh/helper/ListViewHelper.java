/*
 * Runs a pull-to-refresh list's loads. A pull-down starts a refresh, and a scroll that reaches the
 * end while pull-load is enabled starts a load-more. Each load calls the data source in running().
 * runAfter then hands the result to the adapter, shows or hides the empty view and tells the
 * listener. The loading flag allows one load at a time, whether refresh or load-more. The adapter
 * must be set before a load finishes, because runAfter uses it without a null check.
 */
package com.t20000.lvji.widget.pulltorefresh.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.util.AsyncExecutor;
import com.t20000.lvji.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins a pull-to-refresh list, its data source and its adapter: loads on a worker thread, feeds
 * the adapter on the main thread, shows the empty view and reports each end to its listener.
 */
public class ListViewHelper<DATA> {

    private final PullToRefreshListView pullToRefreshListView;
    private final ListView listView;
    /**
     * Other scroll listeners go here, because the helper takes the list's single scroll-listener
     * slot for itself. They are called in the order they were added, before the end-of-list check.
     */
    private final List<AbsListView.OnScrollListener> scrollListeners = new ArrayList<>();
    private IDataSource<DATA> dataSource;
    private IDataAdapter<DATA> dataAdapter;
    private ILoadViewFactory loadViewFactory;
    private OnStateChangeListener<DATA> listener;
    /**
     * Built the first time a load ends with an empty adapter. After that it is only shown or
     * hidden.
     */
    private View emptyView;
    /**
     * Set in load and cleared first thing in runAfter. A request that arrives in between is
     * dropped, not queued.
     */
    private boolean loading;

    public ListViewHelper(PullToRefreshListView pullToRefreshListView) {
        this.pullToRefreshListView = pullToRefreshListView;
        this.listView = pullToRefreshListView.getRefreshableView();
        // Any pull-down goes through refresh, so it is ignored while another load runs.
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                refresh();
            }
        });
        // setOnScrollListener replaces whatever listener the list had, hence the fan-out to
        // scrollListeners below.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                for (AbsListView.OnScrollListener l : scrollListeners) {
                    l.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                for (AbsListView.OnScrollListener l : scrollListeners) {
                    l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // This can fire on every scroll event at the end of the list. The repeats are
                // absorbed by loadMore's hasMore check and load's loading flag.
                if (ListViewHelper.this.pullToRefreshListView.isPullLoadEnabled()
                        && ListViewHelper.this.pullToRefreshListView.isAtEnd(view, firstVisibleItem, visibleItemCount, totalItemCount)) {
                    loadMore();
                }
            }
        });
    }

    public void setDataSource(IDataSource<DATA> dataSource) {
        this.dataSource = dataSource;
    }

    public void setAdapter(IDataAdapter<DATA> adapter) {
        this.dataAdapter = adapter;
        // The adapter must also be a ListAdapter, or this cast throws ClassCastException.
        listView.setAdapter((ListAdapter) adapter);
    }

    public ListAdapter getAdapter() {
        return (ListAdapter) dataAdapter;
    }

    public void setLoadViewFactory(ILoadViewFactory loadViewFactory) {
        this.loadViewFactory = loadViewFactory;
    }

    public void setOnStateChangeListener(OnStateChangeListener<DATA> listener) {
        this.listener = listener;
    }

    public void addOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /**
     * A refresh runs whether or not the source reports more data.
     */
    public void refresh() {
        load(true);
    }

    public void loadMore() {
        // Nothing happens without a source or once it reports no more, so reaching the end of the
        // last page starts no load.
        if (dataSource != null && dataSource.hasMore()) {
            load(false);
        }
    }

    private void load(final boolean isRefresh) {
        // Returning here also skips the listener, so a refresh dropped this way reports nothing.
        if (loading || dataSource == null) {
            return;
        }
        loading = true;
        AsyncExecutor.getInstance().execute(new AsyncExecutor.AsyncCallback<Object>() {
            @Override
            protected Object running() {
                try {
                    // isRefresh is captured per call, so runAfter knows which kind of load it is
                    // finishing.
                    return isRefresh ? dataSource.refresh() : dataSource.loadMore();
                } catch (Exception e) {
                    // A failure travels back as the result value instead of being thrown, and
                    // runAfter tells it apart with instanceof.
                    return e;
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void runAfter(Object result) {
                // Cleared before the adapter and listener run, so a listener callback can start
                // the next load.
                loading = false;
                DATA data = null;
                // On failure the adapter keeps its old rows and the listener receives null data.
                if (result instanceof Exception) {
                    AppContext.showToast(R.string.tip_network_error);
                } else {
                    data = (DATA) result;
                    dataAdapter.notifyDataChanged(data, isRefresh);
                }
                // Checked after both outcomes, so a first refresh that fails still shows the empty
                // view.
                showEmptyView(dataAdapter.isEmpty());
                if (listener != null) {
                    if (isRefresh) {
                        listener.onEndRefresh(dataAdapter, data);
                    } else {
                        listener.onEndLoadMore(dataAdapter, data);
                    }
                }
            }
        });
    }

    private void showEmptyView(boolean show) {
        // No view is built while the list has rows. When one is needed, the factory's view is used
        // if a factory is set, otherwise a centered text.
        if (emptyView == null) {
            if (!show) {
                return;
            }
            if (loadViewFactory != null) {
                emptyView = loadViewFactory.madeEmptyView(listView.getContext());
            } else {
                TextView text = new TextView(listView.getContext());
                text.setText(R.string.tip_list_empty);
                text.setGravity(android.view.Gravity.CENTER);
                emptyView = text;
            }
            // Added over the whole pull-to-refresh view, matching its size on both axes.
            pullToRefreshListView.addView(emptyView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Gets exactly one of its two calls after each load that ran, with the adapter's state already
     * updated.
     */
    public interface OnStateChangeListener<DATA> {

        void onEndRefresh(IDataAdapter<DATA> adapter, DATA data);

        void onEndLoadMore(IDataAdapter<DATA> adapter, DATA data);
    }
}
