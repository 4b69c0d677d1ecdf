/*
 * Builds the side bar over the area map, with the auto-explain toggle, an offline status label, a
 * voice type list button and a locate button. Once layout is done it reads the current area id
 * from the sticky CurAreaIdEvent and keeps it in areaId for auth checks and for matching offline
 * events. While attached it handles two events: AreaMapConfigEvent sets the toggle's start state,
 * its change listener and whether the voice type controls show, and ApiOfflineEvent rewrites the
 * offline label. Clicks do nothing until both a non-empty sticky area id and a sticky config
 * exist.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.OffLinePack;
import com.t20000.lvji.event.MusicEvent;
import com.t20000.lvji.event.ToggleScenicMapOfflineEvent;
import com.t20000.lvji.event.area.CurAreaIdEvent;
import com.t20000.lvji.event.area.ToggleAreaMapVoiceTypeListEvent;
import com.t20000.lvji.event.common.ApiOfflineEvent;
import com.t20000.lvji.event.scenic.AreaMapConfigEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.ConfigHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.widget.ToggleButton;
import com.t20000.lvji.widget.mapview.ScenicMapView;

import java.util.List;

public class AreaMapSiderBarHolder extends BaseHolder{

    @BindView(R.id.autoExplainToggle) ToggleButton autoExplainToggle;
    @BindView(R.id.offlineState) TextView offlineState;
    @BindView(R.id.autoExplainLayout) LinearLayout autoExplainLayout;
    @BindView(R.id.showVoiceTypeList) TextView showVoiceTypeList;
    @BindView(R.id.showVoiceTypeListDivider) ImageView showVoiceTypeListDivider;

    /**
     * Written only in onLayoutAfter; clicks check auth against it and offline events must match
     * it.
     */
    private String areaId;

    public AreaMapSiderBarHolder(Context context) {
        super(context);
    }


    public AreaMapSiderBarHolder(Context context, ViewGroup container) {
        super(context, container);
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
        getRoot().animate().cancel();
    }

    @Override
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the bar to the parent's right edge, 66 dp from the top on Lollipop and later and 50
        // dp on older releases.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = (int)TDevice.dpToPixel(66f);
        }else{
            layoutParams.topMargin = (int)TDevice.dpToPixel(50f);
        }
        return layoutParams;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        CurAreaIdEvent areaIdEvent = EventBusUtil.getStickyEvent(CurAreaIdEvent.class);
        if(areaIdEvent != null) {
            areaId = areaIdEvent.getAreaId();
        }
    }

    @OnClick({R.id.requestLoc, R.id.offlineState, R.id.autoExplainLayout,
              R.id.autoExplainToggle, R.id.showVoiceTypeList})
    public void onClick(View v){
        final CurAreaIdEvent areaIdEvent =
                EventBusUtil.getStickyEvent(CurAreaIdEvent.class);
        final AreaMapConfigEvent configEvent =
                EventBusUtil.getStickyEvent(AreaMapConfigEvent.class);
        // Every button, the locate one included, waits for both a non-empty area id and the map
        // config; before that a click is ignored.
        if(areaIdEvent != null && !TextUtils.isEmpty(areaIdEvent.getAreaId())
           && configEvent != null){
            switch (v.getId()){
                case R.id.autoExplainToggle:
                case R.id.autoExplainLayout:
                    // The toggle flips only for a logged-in user, and for an area that needs auth
                    // only when the user holds it; a failed auth check returns without flipping.
                    if(AuthHelper.getInstance().checkIsLogin(_activity)) {
                        if(AuthHelper.getInstance().isAreaNeedAuth(areaId) &&
                           !AuthHelper.getInstance().checkIsUserAuthArea(_activity, areaId)){
                            return;
                        }
                        autoExplainToggle.toggle();
                    }
                    break;
                case R.id.showVoiceTypeList:
                    ToggleAreaMapVoiceTypeListEvent.send(true);
                    break;
                case R.id.offlineState:
                    ToggleScenicMapOfflineEvent.getEvent().send(true, 0);
                    break;
                case R.id.requestLoc:
                    // The map view lives outside this holder's tree, so it is found from the
                    // activity's decor view and cast to ScenicMapView.
                    ScenicMapView mapView =
                            (ScenicMapView)_activity.getWindow().getDecorView()
                                    .findViewById(R.id.mapView);
                    // Nothing happens while the map is not ready or has no location marker.
                    if (mapView.isReady()) {
                        PointF locMarker = mapView.getLocMarkerSPoint();
                        if (locMarker != null) {
                            // The marker must lie strictly inside the map's source bounds: with a
                            // 2000x1500 map, (800, 600) pans the map to it over 200 ms, while
                            // (2100, 300) or a point on an edge such as x = 0 shows the
                            // not-in-scenic-area toast.
                            if(locMarker.x > 0 && locMarker.y > 0 &&
                               locMarker.x < mapView.getSWidth() && locMarker.y < mapView.getSHeight()) {
                                mapView.animateCenter(locMarker)
                                        .withDuration(200)
                                        .start();
                            }else{
                                AppContext.showToast(R.string.tip_user_not_in_scenic);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_area_map_siderbar;
    }

    public void onEventMainThread(AreaMapConfigEvent event){
        final CurAreaIdEvent areaIdEvent =
                EventBusUtil.getStickyEvent(CurAreaIdEvent.class);
        if(areaIdEvent != null && !TextUtils.isEmpty(areaIdEvent.getAreaId())){
            // The toggle starts on only when auto-play is enabled, the user is logged in and the
            // area needs no auth or the user holds it; otherwise it starts off.
            if (ConfigHelper.getInstance().isAutoPlayOpen() &&
                AuthHelper.getInstance().isLogin() &&
                (!AuthHelper.getInstance().isAreaNeedAuth(areaIdEvent.getAreaId())
                 || AuthHelper.getInstance().isUserAuthArea(areaIdEvent.getAreaId()))) {
                autoExplainToggle.setToggleOn(false);
            }else{
                autoExplainToggle.setToggleOff(false);
            }
        }
        // The listener is replaced on each config event, and it is attached even when no area id
        // is set, in which case the toggle keeps its current state.
        autoExplainToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Every flip saves the auto-play setting, shows a toast (with a warning icon when
                // turned off) and sets the last played id to an empty string.
                ConfigHelper.getInstance().setAutoPlayOpen(on);
                if(on) {
                    AppContext.showToastWithIcon(R.string.tip_open_auto_explain_success);
                }else {
                    AppContext.showToastWithIcon(R.string.tip_close_auto_explain_success, R.mipmap.ic_toast_warn);
                }
                MusicEvent.getInstance().setLastPlayId("");
            }
        });
        // Voice type list is shown only when some merchant has entries
        AreaMapDetail areaMapDetail = event.getAreaMapDetail();
        // With no detail, content or merchant list, the voice type controls keep the visibility
        // they already have.
        if(areaMapDetail != null && areaMapDetail.getContent() != null
           && areaMapDetail.getContent().getElbeMerchantList() != null){
            List<AreaMapDetail.ElbeMerchant> elbeMerchants =
                    areaMapDetail.getContent().getElbeMerchantList();
            // The first merchant with a non-empty list shows both the button and its divider and
            // ends the scan, e.g. lists of sizes 0 and 3 show them at the second; nothing here
            // hides them again, so a later config without entries leaves them as they were.
            for (AreaMapDetail.ElbeMerchant elbeMerchant : elbeMerchants) {
                if(elbeMerchant.getList() != null && elbeMerchant.getList().size() > 0){
                    showVoiceTypeList.setVisibility(View.VISIBLE);
                    showVoiceTypeListDivider.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Only events with state 1 and type 1 whose id equals areaId are handled; while areaId is null
     * the equals check fails and every event is ignored.
     */
    public void onEventMainThread(ApiOfflineEvent event){
        if(event.state == 1
           && event.getType() == 1
           && event.getId().equals(areaId)){
            OffLinePack base = event.getBase();
            OffLinePack entire = event.getEntire();
            // With neither pack the label reads 离线; with one pack that pack decides, checked as
            // downloaded first, then downloading, then neither.
            if(base == null && entire == null){
                offlineState.setText("离线");
            }else if(entire != null && base == null){
                if(entire.isDownloaded()){
                    offlineState.setText("已下载");
                }else if(entire.isDownloading()){
                    offlineState.setText("下载中");
                }else{
                    offlineState.setText("离线");
                }
            }else if(base != null && entire == null){
                if(base.isDownloaded()){
                    offlineState.setText("已下载");
                }else if(base.isDownloading()){
                    offlineState.setText("下载中");
                }else{
                    offlineState.setText("离线");
                }
            }else{
                // With both packs, downloading on either wins over downloaded: base downloaded and
                // entire downloading gives 下载中.
                if(base.isDownloading() || entire.isDownloading()){
                    offlineState.setText("下载中");
                }else if(base.isDownloaded() || entire.isDownloaded()){
                    offlineState.setText("已下载");
                }else{
                    offlineState.setText("离线");
                }
            }
        }
    }

}
