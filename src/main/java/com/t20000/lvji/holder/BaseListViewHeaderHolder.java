/*
 * Gives a holder made without a container the list layout params that a ListView needs on a header
 * view.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * A holder shown as a list's header view.
 */
public class BaseListViewHeaderHolder extends BaseHolder {

    public BaseListViewHeaderHolder(Context context) {
        this(context, null);
    }

    public BaseListViewHeaderHolder(Context context, ViewGroup container) {
        super(context, container);
        // With a container, the super constructor has already added the root there, so its params
        // are left as they are.
        if (container == null) {
            root.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
        }
    }
}
