/*
 * Bottom sheet listing the routes inside the inner area map. It starts hidden below the screen. A
 * ToggleAreaMapInnerBottomListEvent of type 0 slides it up or down, while any other type hides it,
 * so at most this one or another inner list shows. A render event rebuilds the rows from the last
 * sticky AreaMapConfigEvent and updates the header count. The adapter is created in onLayoutAfter,
 * which has to run before any render event.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.anim.interpolator.SpringInterpolator;
import com.t20000.lvji.base.BaseListAdapter;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.bean.ScenicRoute;
import com.t20000.lvji.event.area.AreaMapInnerRouteListRenderListEvent;
import com.t20000.lvji.event.area.ToggleAreaMapInnerBottomListEvent;
import com.t20000.lvji.event.scenic.AreaMapConfigEvent;
import com.t20000.lvji.ui.scenic.tpl.AreaMapInnerRouteTpl;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;

import java.util.ArrayList;

/**
 * 景区内部路线列表
 */

public class AreaMapInnerRouteListHolder extends BaseHolder {

    @BindView(R.id.headerDesc)
    TextView headerDesc;
    @BindView(R.id.list)
    ListView list;

    private BaseListAdapter listAdapter;

    public AreaMapInnerRouteListHolder(Context context) {
        super(context);
    }
    public AreaMapInnerRouteListHolder(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
        // Cancelling stops a running show or hide from moving the root after the view has left the
        // window.
        getRoot().animate().cancel();
    }

    @Override
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int)(TDevice.getScreenHeight()*0.7f+TDevice.dpToPixel(50f)));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        return params;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Starts translated down by its full height, so it is hidden. Example: a 2000px screen at
        // density 3 gives 1400 + 150 = 1550px for both the height and the start offset.
        getRoot().setTranslationY((int)(TDevice.getScreenHeight()*0.7f+TDevice.dpToPixel(50f)));
        listAdapter = new BaseListAdapter<>(list,_activity,new ArrayList(), AreaMapInnerRouteTpl.class,null);
        list.setAdapter(listAdapter);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_area_map_inne_route_list;
    }

    @OnClick(value = {R.id.close})
    public void onClick() {
        // Posts a route-type hide event, which this attached holder also receives and answers with
        // hide().
        ToggleAreaMapInnerBottomListEvent.send(0,false);
    }

    private void show(){
        getRoot().animate()
                .setInterpolator(new SpringInterpolator(0.65))
                .setDuration(700)
                .translationY(TDevice.dpToPixel(50f)).start();
    }

    private void hide(){
        getRoot().animate()
                .setInterpolator(new SpringInterpolator(0.65))
                .setDuration(700)
                .translationY(getRoot().getHeight()).start();
    }

    public void onEventMainThread(ToggleAreaMapInnerBottomListEvent event){
        if(event.getType() == 0){//只显示路线
            if(event.isShow()){
                show();
            }else {
                hide();
            }
        }else{
            hide();
        }
    }

    public void onEventMainThread(AreaMapInnerRouteListRenderListEvent event ){
        AreaMapConfigEvent lastEvent = EventBusUtil.getStickyEvent(AreaMapConfigEvent.class);
        // Without a config there is nothing to render, and the current rows stay as they are.
        if(lastEvent == null){
            return;
        }
        listAdapter.getListViewData().clear();
        // -1 clears the checked position so no row stays checked from the old data.
        listAdapter.setCheckedItemPosition(-1);
        // Within this method this local list shadows the ListView field of the same name.
        ArrayList list = new ArrayList();
        AreaMapDetail innerAreaDetail = lastEvent.getInnerAreaDetail(); //景区的内部景点
        ScenicDetail innerScenicDetail = lastEvent.getInnerScenicDetail();
        // Inner area routes win when both details exist. Scenic routes are used only when the area
        // detail is null, and a null or empty route list yields zero rows.
        if(innerAreaDetail!= null){
            ArrayList<AreaMapDetail.AreaRoute> routes = lastEvent.getInnerAreaDetail().getContent().getAreaRoutes();
            if(routes != null && routes.size()>0){
                for(int i = 0 ;i<routes.size();i++){
                    list.add(new ObjectWrapper(routes.get(i)));
                }
            }
        }else if(innerScenicDetail != null){
            ArrayList<ScenicRoute> routes = lastEvent.getInnerScenicDetail().getContent().getScenicRoutes();
            if(routes != null && routes.size()>0){
                for(int i = 0 ;i < routes.size();i++){
                    list.add(new ObjectWrapper(routes.get(i)));
                }
            }
        }
        listAdapter.getListViewData().addAll(list);
        // The header shows the row count, e.g. three routes give "（3条）".
        headerDesc.setText("（"+listAdapter.getListViewData().size()+"条）");
        listAdapter.notifyDataSetChanged();
    }

}
