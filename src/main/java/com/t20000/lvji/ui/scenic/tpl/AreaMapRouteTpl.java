/*
 * Fills one route row from an ObjectWrapper that carries the AreaRoute and its zero-based
 * position.
 */
package com.t20000.lvji.ui.scenic.tpl;

import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.ObjectWrapper;

/**
 * A row of the area's route card: its number, name and the spots it passes.
 */
public class AreaMapRouteTpl extends BaseTpl<ObjectWrapper> {

    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;

    @Override
    public int onLayoutId() {
        return R.layout.item_area_map_route;
    }

    @Override
    public void render() {
        AreaMapDetail.AreaRoute route = (AreaMapDetail.AreaRoute) bean.getObject();
        // object2 is the route's zero-based position as an Integer, and the number shown adds one,
        // so the first route reads 1.
        index.setText(String.valueOf((Integer) bean.getObject2() + 1));
        name.setText(route.getName());
        desc.setText(route.getDesc());
    }
}
