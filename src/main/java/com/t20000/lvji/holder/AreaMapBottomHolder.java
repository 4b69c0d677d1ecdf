/*
 * Bottom bar for the area map with four buttons, each posting a toggle event with true so other
 * components can open the matching list or service panel. While the view is in a window it is
 * registered with EventBusUtil for sticky events. An AreaMapConfigEvent decides the bar's
 * arrangement. When any merchant in the config carries a non-empty sub-list, the sub-scenic button
 * takes over the voice-type button's layout params and gets its own background, the voice-type
 * button is hidden and the area-service button is shown.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.event.area.ToggleAreaMapAreaServiceEvent;
import com.t20000.lvji.event.area.ToggleAreaMapRouteListEvent;
import com.t20000.lvji.event.area.ToggleAreaMapSubScenicListEvent;
import com.t20000.lvji.event.area.ToggleAreaMapVoiceTypeListEvent;
import com.t20000.lvji.event.scenic.AreaMapConfigEvent;
import com.t20000.lvji.util.EventBusUtil;

import java.util.List;

public class AreaMapBottomHolder extends BaseHolder {

    @BindView(R.id.showRouteList)
    TextView showRouteList;
    @BindView(R.id.showVoiceTypeList)
    TextView showVoiceTypeList;
    @BindView(R.id.showSubScenicList)
    TextView showSubScenicList;
    @BindView(R.id.showAreaService)
    TextView showAreaService;

    public AreaMapBottomHolder(Context context) {
        super(context);
    }
    public AreaMapBottomHolder(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Registration follows the window lifecycle, so onEventMainThread runs only while the bar
        // is attached; detaching unregisters it.
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    @Override
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        // Full width and content height, pinned to the bottom of a RelativeLayout parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return params;
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_area_map_bottom;
    }

    @OnClick(value = {R.id.showRouteList,R.id.showVoiceTypeList,R.id.showSubScenicList,R.id.showAreaService})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.showRouteList:
                ToggleAreaMapRouteListEvent.send(true);
                break;
            case R.id.showVoiceTypeList:
                ToggleAreaMapVoiceTypeListEvent.send(true);
                break;
            case R.id.showSubScenicList:
                ToggleAreaMapSubScenicListEvent.send(true);
                break;
            case R.id.showAreaService:
                ToggleAreaMapAreaServiceEvent.send(true);
                break;
        }
    }

    public void onEventMainThread(AreaMapConfigEvent event){
        AreaMapDetail detail = event.getAreaMapDetail();
        // With no detail or no content there is nothing to inspect, so the bar keeps its current
        // layout.
        if(detail == null||detail.getContent()== null){
            return;
        }
        List<AreaMapDetail.ElbeMerchant> list = detail.getContent().getElbeMerchantList();
        boolean hasSubScenic  = false;
        // Stops at the first merchant with a non-empty list. For merchants whose lists are empty,
        // null and of size 2, the third sets hasSubScenic and ends the loop.
        for (AreaMapDetail.ElbeMerchant merchant : list){
            if(merchant.getList()!= null && merchant.getList().size()>0){
                hasSubScenic = true;
                break;
            }
        }
        if(hasSubScenic){
            // When no merchant qualifies nothing here changes, so a swap made by an earlier event
            // stays in place.
            showSubScenicList.setLayoutParams(showVoiceTypeList.getLayoutParams());
            showSubScenicList.setBackgroundResource(R.mipmap.bg_area_map_sub_scenic_list);
            showVoiceTypeList.setVisibility(View.GONE);
            showAreaService.setVisibility(View.VISIBLE);
        }
    }

}
