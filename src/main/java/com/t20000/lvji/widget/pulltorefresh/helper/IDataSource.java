package com.t20000.lvji.widget.pulltorefresh.helper;

/**
 * Where a list's data comes from. Both loads run on a worker thread.
 */
public interface IDataSource<DATA> {

    DATA refresh() throws Exception;

    DATA loadMore() throws Exception;

    boolean hasMore();
}
