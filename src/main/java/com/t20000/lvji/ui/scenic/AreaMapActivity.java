/*
 * Builds an area's map screen in stages. onLayoutBefore clears stale sticky events and announces
 * the area id, and onLayoutAfter starts the area detail request. The first result becomes the area
 * detail. When an inner area or inner scenic id is given, that result starts a second request,
 * whose result is stored before the screen is built. The build posts AreaMapConfigEvent, creates
 * the holders, then sets the map bounds and image. Only after that does it register for events and
 * start location updates, which move the user's place on the map.
 */
package com.t20000.lvji.ui.scenic;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.event.LoginEvent;
import com.t20000.lvji.event.area.AreaMapInnerRouteListRenderListEvent;
import com.t20000.lvji.event.area.AreaMapRouteListRenderListEvent;
import com.t20000.lvji.event.area.AreaMapVoiceTypeListRenderListEvent;
import com.t20000.lvji.event.area.CurAreaIdEvent;
import com.t20000.lvji.event.area.ToggleAreaMapInnerBottomListEvent;
import com.t20000.lvji.event.common.LocationInfoEvent;
import com.t20000.lvji.event.scenic.AreaMapConfigEvent;
import com.t20000.lvji.holder.AreaMapAreaServiceHolder;
import com.t20000.lvji.holder.AreaMapBottomHolder;
import com.t20000.lvji.holder.AreaMapInnerBottomHolder;
import com.t20000.lvji.holder.AreaMapInnerRouteListHolder;
import com.t20000.lvji.holder.AreaMapRouteListHolder;
import com.t20000.lvji.holder.AreaMapSiderBarHolder;
import com.t20000.lvji.holder.AreaMapTopBarHolder;
import com.t20000.lvji.holder.AreaMapVoiceTypeListHolder;
import com.t20000.lvji.holder.ScenicMapOfflineHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.LocationUtil;
import com.t20000.lvji.widget.mapview.ScenicMapView;

/**
 * An area's map ("areaId"): its map image from the server with the user's place, the top bar,
 * the side bar, the bottom bar and its route, voice type, area service and offline panels. Given
 * an inner area ("innerAreaId") or inner scenic ("innerScenicId"), the inner bottom bar and its
 * route sheet take the bottom bar's place. The parts are made once the details have come and
 * been posted (AreaMapConfigEvent) for them.
 */
public class AreaMapActivity extends BaseActivity {

    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.mapView)
    ScenicMapView mapView;

    private String areaId;
    /**
     * Set by the first successful response; once it is non-null, a later response is taken as the
     * inner area or inner scenic result.
     */
    private AreaMapDetail detail;
    /**
     * Stays null unless an inner area was requested; together with innerScenicDetail, it decides
     * which bottom bar is built.
     */
    private AreaMapDetail innerAreaDetail;
    private ScenicDetail innerScenicDetail;

    @Override
    public int onLayoutId() {
        return R.layout.activity_area_map;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        areaId = intentStr("areaId");
        // Sticky copies of these events left from an earlier post are removed before this screen's
        // parts can subscribe.
        EventBusUtil.removeStickyEvent(AreaMapConfigEvent.class);
        EventBusUtil.removeStickyEvent(ToggleAreaMapInnerBottomListEvent.class);
        CurAreaIdEvent.send(areaId);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        ApiClient.getApi().getAreaDetail(this, areaId, AuthHelper.getInstance().getUserId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop with the activity, since onApiSuccess starts them against it.
        EventBusUtil.unregister(this);
        LocationUtil.stop(this);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        // An error status on either request reports the code and leaves the screen unbuilt, with
        // no holders, bounds or map image.
        if (!res.isOK()) {
            ac.handleErrorCode(this, res.status, res.msg);
            return;
        }
        if (detail == null) {
            detail = (AreaMapDetail) res;
            // If both inner ids are given, only the inner area is fetched, because this branch
            // returns first.
            if (!TextUtils.isEmpty(intentStr("innerAreaId"))) {
                ApiClient.getApi().getAreaDetail(this, intentStr("innerAreaId"), AuthHelper.getInstance().getUserId());
                return;
            }
            if (!TextUtils.isEmpty(intentStr("innerScenicId"))) {
                ApiClient.getApi().getScenicDetail(this, intentStr("innerScenicId"), AuthHelper.getInstance().getUserId());
                return;
            }
        } else if (res instanceof AreaMapDetail) {
            innerAreaDetail = (AreaMapDetail) res;
        } else {
            innerScenicDetail = (ScenicDetail) res;
        }
        // Build stage: reached right after the first response when no inner id is given, and
        // otherwise after the second response.
        AreaMapDetail.Content content = detail.getContent();
        // The area's auth need and state are saved under "area" before the config is posted and
        // the parts are created.
        AuthHelper.getInstance().saveAuth("area", areaId, content.getNeedAuth(), content.getIsAuth());
        // AreaMapConfigEvent is cleared as a sticky event in onLayoutBefore, so a holder created
        // after this post can still receive it.
        AreaMapConfigEvent.send(areaId, detail, innerAreaDetail, innerScenicDetail);

        new AreaMapTopBarHolder(this, rootLayout);
        new AreaMapSiderBarHolder(this, rootLayout);
        // Example: with no inner ids, the plain bottom bar is built; an inner area or inner scenic
        // result builds the inner route sheet and inner bottom bar instead.
        if (innerAreaDetail == null && innerScenicDetail == null) {
            new AreaMapBottomHolder(this, rootLayout);
        } else {
            new AreaMapInnerRouteListHolder(this, rootLayout);
            new AreaMapInnerBottomHolder(this, rootLayout);
        }
        new AreaMapRouteListHolder(this, contentLayout);
        new AreaMapVoiceTypeListHolder(this, contentLayout);
        new AreaMapAreaServiceHolder(this, contentLayout);
        // The offline panel receives the area id and its base and entire packs from the area
        // detail.
        new ScenicMapOfflineHolder(this, contentLayout).setPacks(0, areaId, content.getBasePack(), content.getEntirePack());
        // The three render requests are sent only after every holder above has been created.
        AreaMapRouteListRenderListEvent.send();
        AreaMapVoiceTypeListRenderListEvent.send();
        AreaMapInnerRouteListRenderListEvent.send();

        // Bounds are set before the image loads, in west, north, east, south order.
        mapView.setBounds(content.getWest(), content.getNorth(), content.getEast(), content.getSouth());
        mapView.load(ApiClient.getFileUrl(content.getMapName()));
        // Registration waits until the build, so location and login events are not handled before
        // detail is set. The LoginEvent handler relies on detail being non-null.
        EventBusUtil.registerSticky(this);
        LocationUtil.start(this);
    }

    /**
     * Each location fix moves the user's place on the map, passing latitude before longitude.
     */
    public void onEventMainThread(LocationInfoEvent event) {
        mapView.setLocation(event.getLocation().getLatitude(), event.getLocation().getLongitude());
    }

    /** Logged in from this map: its parts, the side bar's auto-explain toggle among them, follow. */
    public void onEventMainThread(LoginEvent event) {
        AreaMapConfigEvent.send(areaId, detail, innerAreaDetail, innerScenicDetail);
    }
}
