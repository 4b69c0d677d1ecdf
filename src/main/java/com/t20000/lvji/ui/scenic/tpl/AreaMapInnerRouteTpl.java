package com.t20000.lvji.ui.scenic.tpl;

import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.ScenicRoute;

/**
 * A row of the inner route sheet: an inner area's route or an inner scenic's, its name and the
 * spots it passes.
 */
public class AreaMapInnerRouteTpl extends BaseTpl<ObjectWrapper> {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;

    @Override
    public int onLayoutId() {
        return R.layout.item_area_map_inner_route;
    }

    @Override
    public void render() {
        if (bean.getObject() instanceof ScenicRoute) {
            ScenicRoute route = (ScenicRoute) bean.getObject();
            name.setText(route.getName());
            desc.setText(route.getDesc());
        } else {
            AreaMapDetail.AreaRoute route = (AreaMapDetail.AreaRoute) bean.getObject();
            name.setText(route.getName());
            desc.setText(route.getDesc());
        }
    }
}
