/*
 * Loads one scenic's detail from the server, then builds the map and its panels from it and
 * follows the user's location. The id is read from the intent before layout, and onLayoutAfter
 * asks for the detail. onApiSuccess stores the content, saves auth and GPS values, sends the
 * config events, builds the holders on rootLayout, places the spots and loads the map image. Only
 * after that does it register for sticky events and start location, so location handling runs with
 * content set. onDestroy undoes the registration and the location updates, and stops any playing
 * audio.
 */
package com.t20000.lvji.ui.scenic;

import android.graphics.PointF;
import android.location.Location;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.event.CurScenicIdEvent;
import com.t20000.lvji.event.MusicEvent;
import com.t20000.lvji.event.common.LocationInfoEvent;
import com.t20000.lvji.event.scenic.ScenicMapConfigEvent;
import com.t20000.lvji.event.scenic.ScenicMapNetStateEvent;
import com.t20000.lvji.event.scenic.ToggleScenicMapProfileEvent;
import com.t20000.lvji.holder.ScenicMapAuthHolder;
import com.t20000.lvji.holder.ScenicMapGPSStatusHolder;
import com.t20000.lvji.holder.ScenicMapInfoWindowHolder;
import com.t20000.lvji.holder.ScenicMapOfflineHolder;
import com.t20000.lvji.holder.ScenicMapProfileHolder;
import com.t20000.lvji.holder.ScenicMapSiderBarHolder;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.ConfigHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.LocationUtil;
import com.t20000.lvji.util.MusicHelper;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.mapview.ScenicMapView;

/**
 * A scenic's map: its map image from the server with its spots and the user's place, the side
 * bar, the GPS banner, and the profile, info window, offline and auth panels. The panels are made
 * once the detail has come and been posted (ScenicMapConfigEvent) for them.
 */
public class ScenicMapActivity extends BaseActivity {

    /** How near a spot the user must come for it to be explained by itself, in metres. */
    private static final float AUTO_EXPLAIN_DISTANCE = 30;

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.mapView)
    ScenicMapView mapView;
    @BindView(R.id.title)
    TextView title;

    /**
     * Read from the intent in onLayoutBefore; used for the detail request, the auth calls and the
     * events.
     */
    private String scenicId;
    /**
     * Null until the detail arrives; the title tap and the location handler depend on it.
     */
    private ScenicDetail.Content content;
    /**
     * Kept in fields, unlike the other holders, because focus changes go to the side bar and spot
     * taps go to the info window; both stay null until onApiSuccess.
     */
    private ScenicMapSiderBarHolder siderBarHolder;
    private ScenicMapInfoWindowHolder infoWindowHolder;

    @Override
    public int onLayoutId() {
        return R.layout.activity_scenic_map;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        scenicId = intentStr("scenicId");
        // Drops any sticky config still held from an earlier map, so it is not taken as this
        // scenic's before onApiSuccess sends the new one.
        EventBusUtil.removeStickyEvent(ScenicMapConfigEvent.class);
        CurScenicIdEvent.send(scenicId);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Spot taps can only come once spots are added in onApiSuccess, after infoWindowHolder is
        // built; the tag is the ScenicDetail.Spot passed to addSpot.
        mapView.setOnSpotClickListener(new ScenicMapView.OnSpotClickListener() {
            @Override
            public void onSpotClick(Object tag) {
                infoWindowHolder.show((ScenicDetail.Spot) tag);
            }
        });
        // The response comes back through onApiSuccess.
        ApiClient.getApi().getScenicDetail(this, scenicId, AuthHelper.getInstance().getUserId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        LocationUtil.stop(this);
        MusicHelper.getInstance().stop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The side bar exists only after the detail has loaded.
        if (siderBarHolder != null) {
            siderBarHolder.onWindowFocusChanged(hasFocus);
        }
    }

    @OnClick({R.id.back, R.id.title, R.id.report})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.title:
                // Ignored until the detail has loaded.
                if (content != null) {
                    ToggleScenicMapProfileEvent.send(true);
                }
                break;
            case R.id.report:
                // The flag passed on is true only when the marker lies strictly inside the map
                // image's size. With a 1000 by 800 image, (500, 400) gives true, while (0, 400),
                // (1000, 400) or no marker gives false.
                PointF loc = mapView.getLocMarkerSPoint();
                UIHelper.showScenicMapReport(this, loc != null && loc.x > 0 && loc.y > 0
                        && loc.x < mapView.getSWidth() && loc.y < mapView.getSHeight());
                break;
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        // An error status goes to the app's handler, and nothing is built.
        if (!res.isOK()) {
            ac.handleErrorCode(this, res.status, res.msg);
            return;
        }
        ScenicDetail detail = (ScenicDetail) res;
        content = detail.getContent();
        title.setText(content.getName());
        // Saved under the "scenic" kind before the events go out and before location starts.
        AuthHelper.getInstance().saveAuth("scenic", scenicId, content.getNeedAuth(), content.getIsAuth());
        AppContext.setProperty("gps_signal_max", content.getGpsSignalMax());
        AppContext.setProperty("gps_signal_min", content.getGpsSignalMin());
        ScenicMapConfigEvent.send(scenicId, detail);
        ScenicMapNetStateEvent.send(false);
        ToggleScenicMapProfileEvent.send(false);

        // The holders are built after the events are sent, each on rootLayout; only the side bar
        // and the info window are kept.
        siderBarHolder = new ScenicMapSiderBarHolder(this, rootLayout);
        infoWindowHolder = new ScenicMapInfoWindowHolder(this, rootLayout);
        new ScenicMapGPSStatusHolder(this, rootLayout).setScenicId(scenicId);
        new ScenicMapProfileHolder(this, rootLayout);
        new ScenicMapOfflineHolder(this, rootLayout).setPacks(1, scenicId, content.getBasePack(), content.getEntirePack());
        new ScenicMapAuthHolder(this, rootLayout);

        // Bounds are set, in the order west, north, east, south, before the spots are added and
        // the image is loaded.
        mapView.setBounds(content.getWest(), content.getNorth(), content.getEast(), content.getSouth());
        for (ScenicDetail.Spot spot : content.getSpots()) {
            mapView.addSpot(spot.getLat(), spot.getLng(), spot);
        }
        mapView.load(ApiClient.getFileUrl(content.getMapName()));
        // Registered only now, with content set, so onEventMainThread does not run before the
        // spots exist.
        EventBusUtil.registerSticky(this);
        LocationUtil.start(this);
    }

    /**
     * Moves the user's marker; with auto-explain on and the scenic the user's, a spot the user
     * has come near is explained, once.
     */
    public void onEventMainThread(LocationInfoEvent event) {
        AMapLocation location = event.getLocation();
        mapView.setLocation(location.getLatitude(), location.getLongitude());
        // Returns when auto play is off, when the user is logged out, or when the scenic needs
        // auth the user lacks. Because && binds tighter than ||, the auth test is a single clause.
        if (!ConfigHelper.getInstance().isAutoPlayOpen() || !AuthHelper.getInstance().isLogin()
                || AuthHelper.getInstance().isScenicNeedAuth(scenicId) && !AuthHelper.getInstance().isUserAuthScenic(scenicId)) {
            return;
        }
        // One slot is reused for every spot; distanceBetween writes the metres into it.
        float[] distance = new float[1];
        for (ScenicDetail.Spot spot : content.getSpots()) {
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), spot.getLat(), spot.getLng(), distance);
            // The first spot in list order under 30 m that is not the last one played wins, and
            // the loop stops, so a fix plays at most one spot. With A at 25 m listed before B at
            // 10 m, A plays. Remembering the id keeps the same spot from restarting on each new
            // fix while the user stays near it.
            if (distance[0] < AUTO_EXPLAIN_DISTANCE && !spot.getId().equals(MusicEvent.getInstance().getLastPlayId())) {
                MusicEvent.getInstance().setLastPlayId(spot.getId());
                MusicHelper.getInstance().play(spot.getId(), ApiClient.getFileUrl(spot.getAudioName()));
                break;
            }
        }
    }
}
