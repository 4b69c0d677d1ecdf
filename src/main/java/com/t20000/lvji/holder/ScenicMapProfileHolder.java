/*
 * Fills the scenic profile sheet from the sticky ScenicMapConfigEvent, with picture, name, level,
 * intro, open time and address. It shows or hides on ToggleScenicMapProfileEvent. The scenic id,
 * read on attach and replaced by each config event, keys the lock check, the intro audio and the
 * filtering of offline events. A scenic is locked when it needs auth and the user is not both
 * logged in and authorised. Being locked shows the buy or activate row and keeps the auto-explain
 * toggle off. Taps do nothing until a config event has supplied content.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.event.CurScenicIdEvent;
import com.t20000.lvji.event.MusicEvent;
import com.t20000.lvji.event.ToggleScenicLanguageHolderEvent;
import com.t20000.lvji.event.ToggleScenicMapOfflineEvent;
import com.t20000.lvji.event.common.ApiOfflineEvent;
import com.t20000.lvji.event.scenic.ScenicMapConfigEvent;
import com.t20000.lvji.event.scenic.ToggleScenicMapAuthEvent;
import com.t20000.lvji.event.scenic.ToggleScenicMapProfileEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.ConfigHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.MiniProgramUtils;
import com.t20000.lvji.util.MusicHelper;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ToggleButton;
import com.t20000.lvji.widget.VoiceProgressBar;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

/**
 * The scenic's profile, dropped over the map by ToggleScenicMapProfileEvent: its picture and
 * spoken intro, name, level, intro, open time and address, the side bar's rows, and for a scenic
 * the user does not hold, a trial listen and the way to buy or activate it.
 */
public class ScenicMapProfileHolder extends BaseHolder {

    @BindView(R.id.profileEmpty)
    RatioImageView profileEmpty;
    @BindView(R.id.scenicAvatar)
    ImageView scenicAvatar;
    @BindView(R.id.avatarMask)
    ImageView avatarMask;
    @BindView(R.id.avatarVoicePlay)
    ImageView avatarVoicePlay;
    @BindView(R.id.avatarVoicePause)
    ImageView avatarVoicePause;
    @BindView(R.id.avatarVoiceLoading)
    ImageView avatarVoiceLoading;
    @BindView(R.id.voiceProgressBar)
    VoiceProgressBar voiceProgressBar;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.scenicName)
    TextView scenicName;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.travelNote)
    TextView travelNote;
    @BindView(R.id.ridingAdvice)
    TextView ridingAdvice;
    @BindView(R.id.offlineIcon)
    ImageView offlineIcon;
    @BindView(R.id.offlineState)
    TextView offlineState;
    @BindView(R.id.offline)
    LinearLayout offline;
    @BindView(R.id.toggleAutoExplain)
    ToggleButton toggleAutoExplain;
    @BindView(R.id.autoExplain)
    LinearLayout autoExplain;
    @BindView(R.id.auditioned)
    TextView audtioned;
    @BindView(R.id.buyOrActivate)
    TextView buyOrActivate;
    @BindView(R.id.needActiveLayout)
    LinearLayout needActiveLayout;
    @BindView(R.id.openTimeDesc)
    TextView openTimeDesc;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.profileLayout)
    LinearLayout profileLayout;

    /**
     * Also compared with ApiOfflineEvent ids, and used as the suffix of the intro audio's play
     * key.
     */
    private String scenicId;
    /**
     * Null until the first config event; every tap handler reads from it.
     */
    private ScenicDetail.Content content;

    public ScenicMapProfileHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_scenic_map_profile;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        getRoot().setVisibility(View.GONE);
        // Flipping the toggle saves the auto-play setting and shows a toast; the warning icon is
        // used only for turning it off.
        toggleAutoExplain.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                ConfigHelper.getInstance().setAutoPlayOpen(on);
                if (on) {
                    AppContext.showToastWithIcon(R.string.tip_open_auto_explain_success);
                } else {
                    AppContext.showToastWithIcon(R.string.tip_close_auto_explain_success, R.mipmap.ic_toast_warn);
                }
                MusicEvent.getInstance().setLastPlayId("");
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        // Known before the sticky events come, in whatever order they come.
        scenicId = CurScenicIdEvent.getEvent().getScenicId();
        EventBusUtil.registerSticky(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    /**
     * Example: a scenic needing auth viewed while logged out is locked even if the auth was saved
     * earlier, because login is checked first.
     */
    private boolean isLocked() {
        return AuthHelper.getInstance().isScenicNeedAuth(scenicId)
                && !(AuthHelper.getInstance().isLogin() && AuthHelper.getInstance().isUserAuthScenic(scenicId));
    }

    @OnClick({R.id.travelNote, R.id.ridingAdvice, R.id.offline, R.id.toggleAutoExplain, R.id.autoExplain, R.id.auditioned,
            R.id.buyOrActivate, R.id.addressLayout, R.id.profileLayout, R.id.root, R.id.avatarLayout, R.id.sos,
            R.id.language, R.id.groupChat})
    public void onClick(View v) {
        // Until a config event arrives every tap is ignored, closing taps included.
        if (content == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.travelNote:
                UIHelper.showTravelNote(_activity, scenicId);
                break;
            case R.id.ridingAdvice:
                UIHelper.showBrowser(_activity, "乘车建议", "https://app.example" + content.getRidingAdviceUrl(), null, true, false);
                break;
            case R.id.offline:
                // Requests the type 1 (scenic) offline panel; an area panel of type 0 hides on
                // this request.
                ToggleScenicMapOfflineEvent.getEvent().send(true, 1);
                break;
            case R.id.toggleAutoExplain:
            case R.id.autoExplain:
                // Login is checked before auth, and the toggle flips only when both checks pass or
                // the scenic needs no auth.
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    if (!AuthHelper.getInstance().isScenicNeedAuth(scenicId)
                            || AuthHelper.getInstance().checkIsUserAuthScenic(_activity, scenicId)) {
                        toggleAutoExplain.toggle();
                    }
                }
                break;
            case R.id.auditioned:
            case R.id.avatarLayout:
                // The play key is "intro" plus the scenic id, the same key renderVoice compares,
                // so the avatar and the trial-listen row drive one track.
                MusicHelper.getInstance().toggle("intro" + scenicId, ApiClient.getFileUrl(content.getIntroAudio()));
                break;
            case R.id.buyOrActivate:
                ToggleScenicMapAuthEvent.send(true);
                break;
            case R.id.addressLayout:
                UIHelper.showScenicMapAddress(_activity, content.getName(), content.getAddress(), content.getLat(), content.getLng());
                break;
            case R.id.root:
                // A tap on the root outside the sheet closes it through the event.
                ToggleScenicMapProfileEvent.send(false);
                break;
            case R.id.sos:
                MiniProgramUtils.goToSOSMiniProgram(_activity);
                break;
            case R.id.language:
                ToggleScenicLanguageHolderEvent.send(true);
                break;
            case R.id.groupChat:
                AuthHelper.getInstance().checkIsLogin(_activity);
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(ScenicMapConfigEvent event) {
        scenicId = event.getScenicId();
        // The event's detail must carry content, since every field below reads it without a check.
        content = event.getDetail().getContent();
        scenicName.setText(content.getName());
        level.setText(content.getLevel());
        intro.setText(content.getIntro());
        openTimeDesc.setText(content.getOpenTimeDesc());
        address.setText(content.getAddress());
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(content.getPicName()), scenicAvatar);
        // The buy or activate row is shown only while locked, and is re-checked on each config
        // event, as the auth holder re-sends one after activation.
        needActiveLayout.setVisibility(isLocked() ? View.VISIBLE : View.GONE);
        renderToggle();
        renderVoice();
    }

    public void onEventMainThread(ToggleScenicMapProfileEvent event) {
        getRoot().setVisibility(event.isOpen() ? View.VISIBLE : View.GONE);
        // Re-rendered on each open, since login or auth may have changed while the sheet was
        // hidden.
        if (event.isOpen() && content != null) {
            renderToggle();
        }
    }

    public void onEventMainThread(ApiOfflineEvent event) {
        // Type 0 is what a scenic's offline panel broadcasts, and the id check drops updates for
        // other scenics.
        if (event.state == 1 && event.getType() == 0 && event.getId().equals(scenicId)) {
            boolean downloading = event.getBase().isDownloading() || event.getEntire().isDownloading();
            // Downloading if either pack is; downloaded only if both are. For example, the map
            // done and the voice idle falls through to the plain offline label.
            boolean downloaded = event.getBase().isDownloaded() && event.getEntire().isDownloaded();
            offlineState.setText(downloading ? "下载中" : downloaded ? "已下载" : "离线");
        }
    }

    public void onEventMainThread(MusicEvent event) {
        if (content != null) {
            renderVoice();
        }
    }

    private void renderToggle() {
        // Shown on only if auto-play is saved on, the user is logged in and the scenic is not
        // locked; otherwise it shows off without changing the saved setting.
        if (ConfigHelper.getInstance().isAutoPlayOpen() && AuthHelper.getInstance().isLogin() && !isLocked()) {
            toggleAutoExplain.setToggleOn(false);
        } else {
            toggleAutoExplain.setToggleOff(false);
        }
    }

    private void renderVoice() {
        MusicEvent music = MusicEvent.getInstance();
        // The intro of another scenic, or any spot audio, counts as stopped here, so only this
        // scenic's intro shows pause or loading.
        int state = ("intro" + scenicId).equals(music.getPlayId()) ? music.getState() : MusicEvent.STATE_STOP;
        avatarVoicePlay.setVisibility(state == MusicEvent.STATE_STOP || state == MusicEvent.STATE_PAUSE ? View.VISIBLE : View.GONE);
        avatarVoicePause.setVisibility(state == MusicEvent.STATE_PLAYING ? View.VISIBLE : View.GONE);
        avatarVoiceLoading.setVisibility(state == MusicEvent.STATE_LOADING ? View.VISIBLE : View.GONE);
    }
}
