/*
 * Supplies the centred text view shown when the golden peas list is empty.
 */
package com.t20000.lvji.loadview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.t20000.lvji.R;
import com.t20000.lvji.widget.pulltorefresh.helper.ILoadViewFactory;

/**
 * What My golden peas shows before any peas are earned.
 */
public class MyGoldenPeasLoadViewFactory implements ILoadViewFactory {

    @Override
    public View madeEmptyView(Context context) {
        // Built in code with no layout, so it needs only a Context.
        TextView empty = new TextView(context);
        empty.setGravity(Gravity.CENTER);
        empty.setText(R.string.tip_no_golden_pea);
        return empty;
    }
}
