/*
 * Backs a ListView with a mutable list of beans, where a BaseTpl created by reflection from a
 * template class draws each row. A row's view type is an index into tplClasses. A recycled view
 * keeps its template in its tag, so later calls only hand that template the new bean.
 * notifyDataChanged replaces or extends the list for the paging helper, while the checked position
 * and the filter are state that callers set and read.
 */
package com.t20000.lvji.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;

import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws a list's beans with row templates (BaseTpl). With several templates, an ObjectWrapper's
 * type picks its template by index. It keeps one checked position for lists that mark a row.
 * The callers' last argument (an extra for the rows) is always null and is not kept.
 */
public class BaseListAdapter<T> extends BaseAdapter implements IDataAdapter<ArrayList<T>>, Filterable {

    private final ListView listView;
    private final BaseActivity activity;
    private final List<Class> tplClasses;
    private ArrayList<T> data;
    private Filter filter;
    /**
     * -1 means no row is checked.
     */
    private int checkedItemPosition = -1;

    public BaseListAdapter(ListView listView, Activity activity, ArrayList<T> data, Class<?> tplClass, Object extra) {
        // With one template getViewTypeCount is 1, so every item must report type 0.
        this(listView, activity, data, Collections.<Class>singletonList(tplClass), extra);
    }

    public BaseListAdapter(ListView listView, Activity activity, ArrayList<T> data, List<Class> tplClasses, Object extra) {
        this.listView = listView;
        // The cast needs a BaseActivity, because templates are initialised with one.
        this.activity = (BaseActivity) activity;
        this.data = data;
        this.tplClasses = tplClasses;
    }

    public ArrayList<T> getListViewData() {
        return data;
    }

    public void setListViewData(ArrayList<T> data) {
        // Only swaps the list; rows are not redrawn until notifyDataSetChanged is called.
        this.data = data;
    }

    public int getCheckedItemPosition() {
        return checkedItemPosition;
    }

    public void setCheckedItemPosition(int position) {
        checkedItemPosition = position;
        // Redraws every visible row, so each template renders again against the new position.
        notifyDataSetChanged();
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public void notifyDataChanged(ArrayList<T> newData, boolean isRefresh) {
        if (isRefresh) {
            // Clears the list in place, so anyone holding the list from getListViewData sees it
            // empty; BaseListActivity copies the list for this reason.
            data.clear();
        }
        // A null page counts as empty: on a refresh the list ends empty, on a load-more it stays
        // as it was.
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    @Override
    public ArrayList<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows shift.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return tplClasses.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        // Example: with templates [A, B], an ObjectWrapper of type 1 is drawn by B, and any other
        // bean by A.
        return item instanceof ObjectWrapper ? ((ObjectWrapper) item).getType() : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseTpl<T> tpl;
        if (convertView == null) {
            try {
                // newInstance needs a public no-argument constructor; any reflection failure is
                // rethrown as IllegalStateException.
                tpl = (BaseTpl<T>) tplClasses.get(getItemViewType(position)).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            tpl.init(activity, this, listView);
            convertView = tpl.getRoot();
            // ListView hands back only views of the same type, so the template in the tag always
            // matches the row's type.
            convertView.setTag(tpl);
        } else {
            tpl = (BaseTpl<T>) convertView.getTag();
        }
        // Runs for new and recycled views alike, so render must set every field it shows.
        tpl.setBean(getItem(position), position);
        return convertView;
    }
}
