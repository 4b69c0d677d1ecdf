/*
 * Shows a window at the bottom of the scenic map for one spot, with its name, round picture,
 * intro, a play or pause control for its audio, and a link to its detail page. show fills the
 * window and keeps the spot. Both a click on play and each MusicEvent read that spot, so show must
 * run before either can act. The play control always reflects the shared MusicEvent state, but
 * only when that state belongs to this spot.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.event.CurScenicIdEvent;
import com.t20000.lvji.event.MusicEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.MusicHelper;
import com.t20000.lvji.util.UIHelper;

/**
 * The window over the scenic map for a tapped spot: its name, picture and text, its audio to
 * play or pause, and a way to its detail.
 */
public class ScenicMapInfoWindowHolder extends BaseHolder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.symbol)
    ImageView symbol;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.earphone)
    ImageView earphone;
    @BindView(R.id.pause)
    ImageView pause;
    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.loading)
    ImageView loading;
    @BindView(R.id.playText)
    TextView playText;
    @BindView(R.id.play)
    LinearLayout play;

    private ScenicDetail.Spot spot;

    public ScenicMapInfoWindowHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_scenic_map_info_window;
    }

    @Override
    protected ViewGroup.LayoutParams onGetLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored to the bottom of its parent, so the container must be a RelativeLayout for
        // these params to take effect.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return params;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Hidden until show is called; close only hides it again.
        getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        super.onViewAttachedToWindow(v);
        EventBusUtil.register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        super.onViewDetachedFromWindow(v);
        EventBusUtil.unregister(this);
    }

    public void show(ScenicDetail.Spot spot) {
        // Kept after close as well, so music events keep re-rendering the hidden window with the
        // last spot.
        this.spot = spot;
        title.setText(spot.getName());
        content.setText(spot.getIntro());
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(spot.getPicName()), image);
        // Rendered before the window turns visible, so it never shows a stale play state for a
        // spot the user just tapped.
        renderPlay();
        getRoot().setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.play, R.id.infoWindow, R.id.close, R.id.showDetail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play:
                // A scenic that needs auth plays only for the user who holds it.
                String scenicId = CurScenicIdEvent.getEvent().getScenicId();
                if (!AuthHelper.getInstance().isScenicNeedAuth(scenicId)
                        || AuthHelper.getInstance().checkIsUserAuthScenic(_activity, scenicId)) {
                    // The spot id is the play key, the same one renderPlay compares with
                    // MusicEvent's play id, so a second tap on the same spot pauses it rather than
                    // restarting it.
                    MusicHelper.getInstance().toggle(spot.getId(), ApiClient.getFileUrl(spot.getAudioName()));
                }
                break;
            case R.id.close:
                getRoot().setVisibility(View.GONE);
                break;
            case R.id.showDetail:
                UIHelper.showScenicSpotDetail(_activity, spot.getId(), spot.getName());
                break;
            // Listed only so taps on the window's body are taken here and do nothing.
            case R.id.infoWindow:
                break;
        }
    }

    public void onEventMainThread(MusicEvent event) {
        // Before the first show there is no spot to compare, so events are ignored.
        if (spot != null) {
            renderPlay();
        }
    }

    private void renderPlay() {
        MusicEvent music = MusicEvent.getInstance();
        // Another spot's audio counts as stopped here, e.g. spot id "12" while id "15" plays shows
        // the earphone and the play text, not pause.
        int state = spot.getId().equals(music.getPlayId()) ? music.getState() : MusicEvent.STATE_STOP;
        // Stopped and paused look the same; loading shows the spinner and playing shows pause plus
        // the indicator, so exactly one of earphone, loading and pause is visible.
        earphone.setVisibility(state == MusicEvent.STATE_STOP || state == MusicEvent.STATE_PAUSE ? View.VISIBLE : View.GONE);
        loading.setVisibility(state == MusicEvent.STATE_LOADING ? View.VISIBLE : View.GONE);
        pause.setVisibility(state == MusicEvent.STATE_PLAYING ? View.VISIBLE : View.GONE);
        indicator.setVisibility(state == MusicEvent.STATE_PLAYING ? View.VISIBLE : View.GONE);
        playText.setText(state == MusicEvent.STATE_PLAYING ? R.string.str_pause_explain
                : state == MusicEvent.STATE_LOADING ? R.string.tip_loading : R.string.str_play_explain);
    }
}
