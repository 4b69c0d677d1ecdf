/*
 * Lays the adapter's views side by side in one inner LinearLayout, the scroll view's only child.
 * The observer rebuilds that row from scratch on every data change.
 */
package com.t20000.lvji.base.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of an adapter's views, redrawn whenever the adapter's data changes.
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout row;
    private ListAdapter adapter;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            row.removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {
                // No view is reused: every change builds each item anew through getView with a
                // null convertView.
                row.addView(adapter.getView(i, null, row));
            }
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout is horizontal by default, so the items sit side by side.
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Detaches from the old adapter so that its changes no longer rebuild this row.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        // Fills the row at once instead of waiting for the first change.
        observer.onChanged();
    }
}
