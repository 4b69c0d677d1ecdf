package com.t20000.lvji.widget.pulltorefresh.helper;

import android.content.Context;
import android.view.View;

/**
 * Makes the view a list shows when it has no rows.
 */
public interface ILoadViewFactory {

    View madeEmptyView(Context context);
}
