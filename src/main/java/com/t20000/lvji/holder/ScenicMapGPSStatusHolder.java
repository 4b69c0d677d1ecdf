/*
 * Shows a banner sliding down from the top of the scenic map when GPS accuracy is poor. Each
 * LocationInfoEvent is graded against two thresholds read from app properties into the shared
 * static signalLevel. When the grade is worst and the banner is allowed, a
 * ToggleScenicMapGPSStatusEvent is posted. This holder receives that event too, and it picks the
 * text and colours and animates the banner in or out. The static flags isEnable and isHandClosed
 * are shared with other code: attaching to the window turns the banner back on. Closing it by hand
 * keeps it hidden until a state-0 show or a reattach resets the flag.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.event.ToggleEnableScenicMapGPSStatusEvent;
import com.t20000.lvji.event.ToggleScenicMapGPSStatusEvent;
import com.t20000.lvji.event.UpdateScenicMapLocGPSEvent;
import com.t20000.lvji.event.common.LocationInfoEvent;
import com.t20000.lvji.event.scenic.ScenicMapConfigEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.ConfigHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.Func;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.GestureFrameLayout;

public class ScenicMapGPSStatusHolder extends BaseHolder {
    /**
     * Grades of signal quality: ONE (0) is the worst accuracy, THREE (2) the best.
     */
    public static final int SIGNAL_LEVEL_ONE = 0;
    public static final int SIGNAL_LEVEL_TWO = 1;
    public static final int SIGNAL_LEVEL_THREE = 2;

    /**
     * Latest grade, static so other code can read it after UpdateScenicMapLocGPSEvent.
     */
    public static int signalLevel;
    public static boolean isEnable = true;
    /**
     * Becomes false when either threshold is not positive. Grading still runs, but the banner is
     * never requested.
     */
    private boolean isSignalMaxMinSet = true;
    /**
     * True after the user closes or flings the banner away, which suppresses further automatic
     * shows.
     */
    public static boolean isHandClosed;
    private float signalMax;
    private float signalMin;

    private String scenicId;
    private String areaId;

    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.close)
    ImageView close;

    /**
     * Sticky registration delivers the most recent already-posted events as soon as the banner
     * attaches.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        EventBusUtil.registerSticky(this);
        isEnable = true;
        isHandClosed = false;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
        // With isEnable false after detaching, location events can no longer request the banner.
        isEnable = false;
        isHandClosed = false;
    }

    @Override
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        // Full width, height of its content. On Lollipop and later it is pushed below the status
        // bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            params.topMargin = TDevice.getStatusBarHeight();
        }
        return params;
    }

    public ScenicMapGPSStatusHolder(Context context) {
        super(context);
    }

    public ScenicMapGPSStatusHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_scenic_map_gps_status;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        // Thresholds are accuracy values that come from app properties, not from code.
        signalMax = Func.toFloat(AppContext.getProperty("gps_signal_max", ""));
        signalMin = Func.toFloat(AppContext.getProperty("gps_signal_min", ""));
        if(signalMax <= 0 || signalMin <= 0){
            isSignalMaxMinSet = false;
        }
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Measuring with UNSPECIFIED specs gives the natural height before layout. Shifting up by
        // that height starts the banner fully hidden above its slot.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        getRoot().measure(widthMeasureSpec, heightMeasureSpec);
        getRoot().setTranslationY(-getRoot().getMeasuredHeight());

        ((GestureFrameLayout) getRoot()).setGestureListener(new GestureFrameLayout.OnGestureListener() {
            @Override
            public void onFling() {
                // A fling counts as a manual close, just like the close button.
                isHandClosed = true;
                ToggleScenicMapGPSStatusEvent.hide();
            }
        });
    }

    @OnClick({R.id.root, R.id.close, R.id.ignoreTip, R.id.showHelp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.root:
                // Clicks on the banner body are taken here and do nothing.
                break;
            case R.id.close:
            case R.id.ignoreTip:
                isHandClosed = true;
                ToggleScenicMapGPSStatusEvent.hide();
                break;
            case R.id.showHelp:
                // Opens the GPS help page in the in-app browser.
                UIHelper.showBrowser(_activity, "查看帮助", "https://app.tourguide.example/gpsHelp", null, false, false);
                break;
        }
    }

    public void onEventMainThread(ToggleScenicMapGPSStatusEvent event) {
        // No banner until the map config has a detail, and none for indoor maps.
        if(ScenicMapConfigEvent.getEvent().getDetail() == null) return;
        if(ScenicMapConfigEvent.getEvent().isIndoor()) return;

        if (event.isShow()) {
            switch (event.getState()) {
                // State 0 says auto narration has been turned off and resets the manual close
                // flag. State 1 recommends turning it off. State 2 only warns that location may be
                // inaccurate.
                case 0:
                    hint.setText("信号较差，定位可能不准，已为您关闭自动讲解！");
                    getRoot().setBackgroundResource(R.drawable.bg_scenic_map_gps_status_one);
                    close.setImageResource(R.mipmap.ic_close_scenic_map_gps_status_black);
                    isHandClosed = false;
                    break;
                case 1:
                    hint.setText("信号较差，定位可能不准，建议关闭自动讲解！");
                    getRoot().setBackgroundResource(R.drawable.bg_scenic_map_gps_status_two);
                    close.setImageResource(R.mipmap.ic_close_scenic_map_gps_status_black);
                    break;
                case 2:
                    getRoot().setBackgroundResource(R.drawable.bg_scenic_map_gps_status_three);
                    close.setImageResource(R.mipmap.ic_close_scenic_map_gps_status_gray);
                    hint.setText("当前信号较差，您的定位可能不准！");
                    break;
            }

            // Below Lollipop the top margin is not applied, so the banner slides to 0. Otherwise
            // it stops 10dp below its margin.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                getRoot().animate().setDuration(200).translationY(TDevice.dpToPixel(10)).alpha(1f);
            }else{
                getRoot().animate().setDuration(200).translationY(0).alpha(1f);
            }
        } else {
            // Hiding slides up by the laid-out height and fades to fully transparent.
            getRoot().animate().setDuration(200).translationY(-getRoot().getHeight()).alpha(0f);
        }
    }

    public void onEventMainThread(ToggleEnableScenicMapGPSStatusEvent event){
        isEnable = event.isEnable();
    }

    public void onEventMainThread(LocationInfoEvent event){
        // Location accuracy is a radius, so a smaller value means a better fix. With min 20 and
        // max 50, 10 gives THREE, 35 gives TWO and 80 gives ONE.
        float accuracy = event.getLocation().getAccuracy();

        if(accuracy < signalMin){
            signalLevel = SIGNAL_LEVEL_THREE;
        }else if(accuracy >= signalMin && accuracy <= signalMax){
            signalLevel = SIGNAL_LEVEL_TWO;
        }else{
            signalLevel = SIGNAL_LEVEL_ONE;
        }

        // Sent on every fix, whatever the banner state, so listeners can refresh the map's GPS
        // indicator.
        UpdateScenicMapLocGPSEvent.send();

        if(isSignalMaxMinSet && isEnable && !isHandClosed){
            if(ScenicMapConfigEvent.getEvent() == null) return;
            if(!ScenicMapConfigEvent.getEvent().isScenic()) return;

            // Only the worst grade requests the banner; better grades never hide it from here.
            if(signalLevel == SIGNAL_LEVEL_ONE){
                // Scenic auth is checked before area auth. For a paid scenic or area, a logged-in
                // authorised user gets state 1 if auto play is on and state 0 if not, and anyone
                // else gets state 2. Free places follow the same auto-play rule.
                if(!TextUtils.isEmpty(scenicId) && AuthHelper.getInstance().isScenicNeedAuth(scenicId)){
                    if(AuthHelper.getInstance().isLogin() && AuthHelper.getInstance().isUserAuthScenic(scenicId)){
                        if(ConfigHelper.getInstance().isAutoPlayOpen()){
                            ToggleScenicMapGPSStatusEvent.show(1);
                        }else{
                            ToggleScenicMapGPSStatusEvent.show(0);
                        }
                    }else{
                        ToggleScenicMapGPSStatusEvent.show(2);
                    }
                }else if(!TextUtils.isEmpty(areaId) && AuthHelper.getInstance().isAreaNeedAuth(areaId)){
                    if(AuthHelper.getInstance().isLogin() && AuthHelper.getInstance().isUserAuthArea(areaId)){
                        if(ConfigHelper.getInstance().isAutoPlayOpen()){
                            ToggleScenicMapGPSStatusEvent.show(1);
                        }else{
                            ToggleScenicMapGPSStatusEvent.show(0);
                        }
                    }else{
                        ToggleScenicMapGPSStatusEvent.show(2);
                    }
                }else{
                    if(ConfigHelper.getInstance().isAutoPlayOpen()){
                        ToggleScenicMapGPSStatusEvent.show(1);
                    }else{
                        ToggleScenicMapGPSStatusEvent.show(0);
                    }
                }
            }
        }
    }

    /**
     * The scenic and area ids decide which auth check applies; null or empty skips that check.
     */
    public void setScenicId(String scenicId) {
        this.scenicId = scenicId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
