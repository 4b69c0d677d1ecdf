/*
 * A list header holder that inflates the golden pea history's heading; it is built without a
 * container, so it gets list layout params.
 */
package com.t20000.lvji.holder;

import android.app.Activity;

import com.t20000.lvji.R;

/**
 * The heading above the golden pea history.
 */
public class MyGoldenPeasListHeaderHolder extends BaseListViewHeaderHolder {

    public MyGoldenPeasListHeaderHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_my_golden_peas_list_header;
    }
}
