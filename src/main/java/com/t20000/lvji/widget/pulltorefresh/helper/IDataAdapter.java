package com.t20000.lvji.widget.pulltorefresh.helper;

/**
 * A list's adapter as ListViewHelper feeds it: a refresh replaces its data, a load-more adds to it.
 */
public interface IDataAdapter<DATA> {

    void notifyDataChanged(DATA data, boolean isRefresh);

    DATA getData();

    boolean isEmpty();
}
