/*
 * Slim bottom bar inside the inner area map whose three buttons open or close one shared bottom
 * list. Each click reads the last sticky ToggleAreaMapInnerBottomListEvent and posts a new one for
 * the button's type (route 0, sub-scenic 1, voice type 2). Pressing the button of the list already
 * showing therefore closes it, and any other press opens that button's list.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.event.area.ToggleAreaMapInnerBottomListEvent;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;

public class AreaMapInnerBottomHolder extends BaseHolder {

    public AreaMapInnerBottomHolder(Context context) {
        super(context);
    }
    public AreaMapInnerBottomHolder(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        // Fixed bar height of 38.4dp converted to pixels, pinned to the parent's bottom.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int)TDevice.dpToPixel(38.4f));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        return params;
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_area_map_inner_bottom;
    }

    // rootLayout is bound only to swallow clicks; it triggers nothing
    @OnClick(value = {R.id.showRouteList, R.id.showSubScenicList, R.id.showVoiceTypeList,R.id.rootLayout})
    public void onClick( View v ) {
        ToggleAreaMapInnerBottomListEvent lastEvent = EventBusUtil.getStickyEvent(ToggleAreaMapInnerBottomListEvent.class);
        switch (v.getId()) {
            case R.id.showRouteList:
                // show is true unless the last event was this type and showing. After send(0,
                // true), a route click sends send(0, false), while a sub-scenic click sends
                // send(1, true).
                ToggleAreaMapInnerBottomListEvent.send(0,
                        lastEvent == null||lastEvent.getType()!= 0||!lastEvent.isShow());
                break;
            case R.id.showSubScenicList:
                ToggleAreaMapInnerBottomListEvent.send(1,
                        lastEvent == null||lastEvent.getType()!= 1||!lastEvent.isShow());
                break;
            case R.id.showVoiceTypeList:
                ToggleAreaMapInnerBottomListEvent.send(2,
                        lastEvent == null||lastEvent.getType()!= 2||!lastEvent.isShow());
                break;
        }
    }
}
