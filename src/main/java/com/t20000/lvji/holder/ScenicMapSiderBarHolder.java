/*
 * Drives the right-hand button bar on the scenic map: it slides the bar in and out horizontally,
 * shifts it down while the music bar or net state bar is visible, shows the offline download
 * state, and keeps the auto-explain toggle in step with settings and login. State arrives through
 * sticky EventBus events. The holder registers for them when its view is attached, so the latest
 * values are delivered at once, and unregisters on detach. Show and hide respond to profile-panel
 * and button-visibility events, while vertical offset changes come from music, network and
 * net-state events. Clicks are handled only when a current scenic id is available.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.base.util.LogUtil;
import com.t20000.lvji.bean.OffLinePack;
import com.t20000.lvji.event.CurScenicIdEvent;
import com.t20000.lvji.event.MusicEvent;
import com.t20000.lvji.event.NetChangeEvent;
import com.t20000.lvji.event.ToggleScenicLanguageHolderEvent;
import com.t20000.lvji.event.ToggleScenicMapOfflineEvent;
import com.t20000.lvji.event.common.ApiOfflineEvent;
import com.t20000.lvji.event.scenic.ScenicMapConfigEvent;
import com.t20000.lvji.event.scenic.ScenicMapNetStateEvent;
import com.t20000.lvji.event.scenic.ToggleScenicMapButtonsVisibilityEvent;
import com.t20000.lvji.event.scenic.ToggleScenicMapProfileEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.ConfigHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.MiniProgramUtils;
import com.t20000.lvji.util.StatServiceUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ToggleButton;

public class ScenicMapSiderBarHolder extends BaseHolder {

    /**
     * Label set by the ApiOfflineEvent handler from the base and entire offline packs.
     */
    @BindView(R.id.offlineState)
    TextView offlineState;

    /**
     * Re-derived from config, login and auth on every config event and every time the bar is
     * shown.
     */
    @BindView(R.id.autoExplainToggle)
    ToggleButton autoExplainToggle;

    @BindView(R.id.autoExplainLayout)
    LinearLayout autoExplainLayout;
    @BindView(R.id.offlineLayout)
    LinearLayout offlineLayout;

    /**
     * Read once before layout from the sticky CurScenicIdEvent. If none exists it stays null, and
     * offline events then never match this bar.
     */
    private String scenicId;

    public ScenicMapSiderBarHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    public ScenicMapSiderBarHolder(Context context) {
        super(context);
    }


    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Sticky registration replays the last posted events of each handled type, so the bar
        // reflects current state as soon as it is attached.
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
        // Cancelling here stops a running slide from continuing on a detached view.
        getRoot().animate().cancel();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus the last config event is re-applied, so the toggle is recomputed from
        // the current login, auth and auto-play state.
        if (hasFocus) {
            ScenicMapConfigEvent mapConfigEvent = EventBusUtil.getStickyEvent(ScenicMapConfigEvent.class);
            if (mapConfigEvent != null) {
                LogUtil.d("刷新SiderBar");
                onEventMainThread(mapConfigEvent);
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Top margin is 59dp in pixels; on Lollipop and later the status bar height is added to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            lp.setMargins(0, (int) TDevice.dpToPixel(59F) + TDevice.getStatusBarHeight(), 0, 0);
        else
            lp.setMargins(0, (int) TDevice.dpToPixel(59F), 0, 0);
        return lp;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        CurScenicIdEvent idEvent = EventBusUtil.getStickyEvent(CurScenicIdEvent.class);
        if (idEvent != null) {
            scenicId = idEvent.getScenicId();
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_scenic_map_siderbar;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // The bar starts pushed 55dp to the right, the same offset hide animates to; show brings
        // translationX back to 0.
        getRoot().setTranslationX(TDevice.dpToPixel(55F));
    }

    @OnClick({R.id.offlineLayout, R.id.ridingAdvice, R.id.travelNote, R.id.autoExplainToggle, R.id.autoExplainLayout, R.id.language, R.id.groupChat, R.id.sos})
    public void onClick(View v) {
        // Without a sticky current scenic id every click is ignored.
        CurScenicIdEvent idEvent = EventBusUtil.getStickyEvent(CurScenicIdEvent.class);
        if (idEvent != null) {
            switch (v.getId()) {
                case R.id.autoExplainToggle:
                case R.id.autoExplainLayout:
                    //埋点
                    if (!autoExplainToggle.getToggleState())
                        StatServiceUtil.onEvent(_activity, "ScenicMap_AutoPlay");
                    // The toggle flips only for a logged-in user, and for a scenic that needs auth
                    // only when the user is authorized for it. In every other case the tap changes
                    // nothing.
                    if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                        if (AuthHelper.getInstance().isScenicNeedAuth(idEvent.getScenicId())) {
                            if (AuthHelper.getInstance().checkIsUserAuthScenic(_activity, idEvent.getScenicId()))
                                autoExplainToggle.toggle();
                        } else
                            autoExplainToggle.toggle();
                    }
                    break;
                case R.id.offlineLayout:
                    ToggleScenicMapOfflineEvent.getEvent().send(true, 1);
                    break;
                case R.id.sos:
                    MiniProgramUtils.goToSOSMiniProgram(_activity);
                    break;
                case R.id.ridingAdvice:
                    ScenicMapConfigEvent mapConfigEvent = EventBusUtil.getStickyEvent(ScenicMapConfigEvent.class);
                    if (mapConfigEvent != null && mapConfigEvent.getDetail() != null) {
                        // The riding advice path from the config detail is appended to a fixed
                        // host. Nothing opens when the config event, its detail or its content is
                        // missing.
                        if (mapConfigEvent.getDetail().getContent() != null)
                            UIHelper.showBrowser(_activity, "乘车建议", "https://app.example" + mapConfigEvent.getDetail().getContent().getRidingAdviceUrl(), null, true, false);
                    }
                    break;
                case R.id.travelNote:
                    UIHelper.showTravelNote(_activity, idEvent.getScenicId());
                    break;
                case R.id.groupChat:
                    if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                        ScenicMapConfigEvent configEvent = EventBusUtil.getStickyEvent(ScenicMapConfigEvent.class);
                        if (configEvent != null && configEvent.getDetail() != null) {
                            configEvent.getDetail();
                        }
                    }
                    break;
                case R.id.language:

                    ToggleScenicLanguageHolderEvent.send(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Example: music playing and no net bar gives an offset of 34dp; music stopped and a visible
     * net bar also gives 34dp; neither gives 0. The two bars never add up to 68dp.
     */
    private void show() {
        // Shift down while the music bar or the net state bar is shown
        float offset = 0;
        if (!MusicEvent.isStop())
            offset = TDevice.dpToPixel(34F);
        ScenicMapNetStateEvent netStateEvent = EventBusUtil.getStickyEvent(ScenicMapNetStateEvent.class);
        if (netStateEvent != null && netStateEvent.isShow())
            offset = TDevice.dpToPixel(34F);
        // The vertical offset is applied instantly, and only the horizontal slide is animated.
        getRoot().setTranslationY(offset);
        getRoot().animate().setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300L).translationX(0).start();
    }

    private void hide() {
        // Slides back to the 55dp off-screen offset set in onLayoutAfter.
        getRoot().animate().setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300L).translationX(TDevice.dpToPixel(55F)).start();
    }

    public void onEventMainThread(ApiOfflineEvent event) {
        // Only events with state 1 and type 0 whose id equals scenicId update the label;
        // everything else is ignored.
        if (event.state == 1 && event.getType() == 0) {
            if (event.getId().equals(scenicId)) {
                OffLinePack base = event.getBase();
                OffLinePack entire = event.getEntire();
                // With no packs the label reads offline. With a single pack, downloaded wins over
                // downloading, which wins over update-needed.
                if (base == null && entire == null) {
                    offlineState.setText("离线");
                } else if (entire != null && base == null) {
                    if (entire.isDownloaded()) {
                        offlineState.setText("已下载");
                    } else if (entire.isDownloading()) {
                        offlineState.setText("下载中");
                    } else if (entire.isNeedUpdate()) {
                        offlineState.setText("待更新");
                    } else {
                        offlineState.setText("离线");
                    }
                } else if (base != null && entire == null) {
                    if (base.isDownloaded()) {
                        offlineState.setText("已下载");
                    } else if (base.isDownloading()) {
                        offlineState.setText("下载中");
                    } else if (base.isNeedUpdate()) {
                        offlineState.setText("待更新");
                    } else {
                        offlineState.setText("离线");
                    }
                } else {
                    // With both packs the order flips: downloading wins first, then update-needed,
                    // and downloaded needs both packs done. Example: base downloaded and entire
                    // downloading shows downloading; base downloaded and entire neither shows
                    // offline.
                    if (base.isDownloading() || entire.isDownloading()) {
                        offlineState.setText("下载中");
                    } else if (base.isNeedUpdate() || entire.isNeedUpdate()) {
                        offlineState.setText("待更新");
                    } else if (base.isDownloaded() && entire.isDownloaded()) {
                        offlineState.setText("已下载");
                    } else {
                        offlineState.setText("离线");
                    }
                }
            }
        }
    }


    public void onEventMainThread(ScenicMapConfigEvent mapConfigEvent) {
        // Uses CurScenicIdEvent.getEvent() rather than the bus sticky lookup. It returns early
        // when there is no current id or when the config belongs to another scenic.
        CurScenicIdEvent idEvent = CurScenicIdEvent.getEvent();
        if (idEvent == null) return;
        if (!idEvent.getScenicId().equals(mapConfigEvent.getScenicId())) return;
        if (idEvent != null && !TextUtils.isEmpty(idEvent.getScenicId())) {
            // Toggle is on only when auto-play is enabled, the user is logged in, and the scenic
            // needs no auth or the user is authorized for it; otherwise it is off.
            if (ConfigHelper.getInstance().isAutoPlayOpen() && AuthHelper.getInstance().isLogin()) {
                if (AuthHelper.getInstance().isScenicNeedAuth(idEvent.getScenicId())) {
                    if (AuthHelper.getInstance().isUserAuthScenic(idEvent.getScenicId())) {
                        autoExplainToggle.setToggleOn(false);
                    } else {
                        autoExplainToggle.setToggleOff(false);
                    }
                } else
                    autoExplainToggle.setToggleOn(false);

            } else {
                autoExplainToggle.setToggleOff(false);
            }
        }

        // A fresh listener replaces the previous one on every config event. User toggles persist
        // the auto-play setting, show a toast for the new state and reset the last played id.
        autoExplainToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                ConfigHelper.getInstance().setAutoPlayOpen(on);
                if (on)
                    AppContext.showToastWithIcon(R.string.tip_open_auto_explain_success);
                else
                    AppContext.showToastWithIcon(R.string.tip_close_auto_explain_success, R.mipmap.ic_toast_warn);
                MusicEvent.getInstance().setLastPlayId("");
            }
        });
    }

    public void onEventMainThread(ToggleScenicMapProfileEvent event) {
        // An open profile panel hides the bar. When it closes, the bar is shown only if the
        // buttons have no sticky visibility event or it says show.
        if (event.isOpen()) {
            hide();
        } else {
            ToggleScenicMapButtonsVisibilityEvent visibilityEvent = EventBusUtil.getStickyEvent(ToggleScenicMapButtonsVisibilityEvent.class);
            if (visibilityEvent == null) {
                show();
                CurScenicIdEvent idEvent = EventBusUtil.getStickyEvent(CurScenicIdEvent.class);
                if (idEvent != null && !TextUtils.isEmpty(idEvent.getScenicId())) {
                    if (ConfigHelper.getInstance().isAutoPlayOpen() && AuthHelper.getInstance().isLogin()) {
                        if (AuthHelper.getInstance().isScenicNeedAuth(idEvent.getScenicId())) {
                            if (AuthHelper.getInstance().isUserAuthScenic(idEvent.getScenicId())) {
                                autoExplainToggle.setToggleOn(false);
                            } else {
                                autoExplainToggle.setToggleOff(false);
                            }
                        } else
                            autoExplainToggle.setToggleOn(false);

                    } else {
                        autoExplainToggle.setToggleOff(false);
                    }
                }
            } else if (visibilityEvent.isShow()) {
                show();
                CurScenicIdEvent idEvent = EventBusUtil.getStickyEvent(CurScenicIdEvent.class);
                if (idEvent != null && !TextUtils.isEmpty(idEvent.getScenicId())) {
                    if (ConfigHelper.getInstance().isAutoPlayOpen() && AuthHelper.getInstance().isLogin()) {
                        if (AuthHelper.getInstance().isScenicNeedAuth(idEvent.getScenicId())) {
                            if (AuthHelper.getInstance().isUserAuthScenic(idEvent.getScenicId())) {
                                autoExplainToggle.setToggleOn(false);
                            } else {
                                autoExplainToggle.setToggleOff(false);
                            }
                        } else
                            autoExplainToggle.setToggleOn(false);

                    } else {
                        autoExplainToggle.setToggleOff(false);
                    }
                }
            }
        }
    }

    public void onEventMainThread(MusicEvent event) {
        toggleUpDown();
    }

    public void onEventMainThread(NetChangeEvent event) {
        toggleUpDown();
    }

    public void onEventMainThread(ScenicMapNetStateEvent event) {
        toggleUpDown();
    }

    /**
     * Recomputes the vertical offset with a 200ms linear animation: 0 when music is stopped and no
     * net bar is shown, otherwise 34dp. Without start, the ViewPropertyAnimator begins on the next
     * frame.
     */
    private void toggleUpDown() {
        ScenicMapNetStateEvent netStateEvent = EventBusUtil.getStickyEvent(ScenicMapNetStateEvent.class);
        ToggleScenicMapProfileEvent profileEvent = EventBusUtil.getStickyEvent(ToggleScenicMapProfileEvent.class);
        if (MusicEvent.isStop() && (netStateEvent == null || !netStateEvent.isShow())) {
            // The offset changes only while a sticky profile event exists and the profile is
            // closed. With no profile event yet, nothing moves.
            if (profileEvent != null && !profileEvent.isOpen())
                getRoot().animate().setInterpolator(new LinearInterpolator()).setDuration(200L).translationY(0);
        } else {
            if (profileEvent != null && !profileEvent.isOpen())
                getRoot().animate().setInterpolator(new LinearInterpolator()).setDuration(200L).translationY(TDevice.dpToPixel(34F));
        }
    }

    public void onEventMainThread(ToggleScenicMapButtonsVisibilityEvent visibilityEvent) {
        // Showing requires a sticky profile event with the profile closed, so buttons turned
        // visible under an open profile stay hidden. Hiding happens regardless of the profile
        // state.
        if (visibilityEvent.isShow()) {
            ToggleScenicMapProfileEvent profileEvent = EventBusUtil.getStickyEvent(ToggleScenicMapProfileEvent.class);
            if (profileEvent != null && !profileEvent.isOpen())
                show();
        } else {
            hide();
        }
    }
}
