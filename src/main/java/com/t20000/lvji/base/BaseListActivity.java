/*
 * Wires a pull-to-refresh list to a paging helper once the layout is bound. It finds the list and
 * lets the subclass adjust it, then builds the adapter from the subclass's template classes. It
 * gives the helper the data source, the load view factory and the adapter, and starts the first
 * refresh. The helper's end-of-refresh and end-of-load-more callbacks are passed on to overridable
 * hooks, and each refresh saves a copy of the rows.
 */
package com.t20000.lvji.base;

import android.widget.ListView;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.pulltorefresh.PullToRefreshListView;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataAdapter;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataSource;
import com.t20000.lvji.widget.pulltorefresh.helper.ILoadViewFactory;
import com.t20000.lvji.widget.pulltorefresh.helper.ListViewHelper;

import java.util.ArrayList;

/**
 * A screen around one pull-to-refresh list (id pullToRefreshListView in its layout): the
 * subclass gives the data source and the row templates; the list refreshes once laid out.
 * originData keeps the rows of the last refresh, unfiltered.
 */
public abstract class BaseListActivity extends BaseActivity {

    protected PullToRefreshListView pulltoRefreshListView;
    protected ListView listView;
    protected BaseListAdapter listViewAdapter;
    protected ListViewHelper<ArrayList> listViewHelper;
    protected ArrayList originData = new ArrayList();

    @Override
    @SuppressWarnings("unchecked")
    public void onLayoutAfter() {
        super.onLayoutAfter();
        pulltoRefreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        listView = pulltoRefreshListView.getRefreshableView();
        // Runs before the adapter exists, so a subclass can add headers or set list options first.
        onListViewReady();
        // The adapter starts with its own empty list, so rows appear only once the helper delivers
        // data.
        listViewAdapter = new BaseListAdapter(listView, this, new ArrayList(), onListViewTypeClassesReady(), null);
        listViewHelper = new ListViewHelper<>(pulltoRefreshListView);
        listViewHelper.setDataSource(onListViewDataSourceReady());
        listViewHelper.setLoadViewFactory(onLoadViewFactoryReady());
        listViewHelper.setAdapter(listViewAdapter);
        listViewHelper.setOnStateChangeListener(new ListViewHelper.OnStateChangeListener<ArrayList>() {
            @Override
            public void onEndRefresh(IDataAdapter<ArrayList> adapter, ArrayList data) {
                // Copies the adapter's list instead of keeping a reference to it, so originData is
                // unaffected when that list is later cleared, appended to or filtered.
                originData = new ArrayList(listViewAdapter.getListViewData());
                // The casts select the Object overloads, which a subclass may override; by default
                // the refresh one goes on to onEndRefresh(adapter, items).
                BaseListActivity.this.onEndRefresh((IDataAdapter) adapter, (Object) data);
            }

            @Override
            public void onEndLoadMore(IDataAdapter<ArrayList> adapter, ArrayList data) {
                BaseListActivity.this.onEndLoadMore((IDataAdapter) adapter, (Object) data);
            }
        });
        // Called last, so the data source, factory, adapter and listener are all in place before
        // the first load.
        listViewHelper.refresh();
    }

    public void onListViewReady() {
    }

    public abstract IDataSource onListViewDataSourceReady();

    public abstract ArrayList<Class> onListViewTypeClassesReady();

    public ILoadViewFactory onLoadViewFactoryReady() {
        return null;
    }

    /**
     * After a refresh; the default hands the rows to onEndRefresh(adapter, items).
     */
    public void onEndRefresh(IDataAdapter adapter, Object data) {
        onEndRefresh(adapter, (ArrayList) data);
    }

    public void onEndRefresh(IDataAdapter adapter, ArrayList items) {
    }

    public void onEndLoadMore(IDataAdapter adapter, Object data) {
    }
}
