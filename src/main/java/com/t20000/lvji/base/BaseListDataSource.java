package com.t20000.lvji.base;

import android.content.Context;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * A paged data source: load(page) fetches one page (from 1) on a worker thread and sets page and
 * hasMore.
 */
public abstract class BaseListDataSource<T> implements IDataSource<ArrayList<T>> {

    protected Context context;
    protected AppContext ac;
    protected int page;
    protected boolean hasMore;

    public BaseListDataSource(Context context) {
        this.context = context;
        this.ac = AppContext.getInstance();
    }

    protected abstract ArrayList<T> load(int page) throws Exception;

    @Override
    public ArrayList<T> refresh() throws Exception {
        return load(1);
    }

    @Override
    public ArrayList<T> loadMore() throws Exception {
        return load(page + 1);
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }
}
