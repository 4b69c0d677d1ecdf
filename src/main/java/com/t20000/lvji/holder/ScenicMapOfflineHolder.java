/*
 * Drives the offline panel for one scenic (type 1) or area (type 0), with one row for the map pack
 * and one for the voice pack. setPacks marks each pack as downloaded, in need of an update, or
 * neither. It does so by comparing the version stored under "offline.<name>" with the server's
 * version, when the file is on disk. A tap starts a download, and download events are matched back
 * to the pack by name. Each state change re-renders both rows and broadcasts ApiOfflineEvent,
 * which is how the profile's offline label follows along.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.OffLinePack;
import com.t20000.lvji.event.DownloadCompleteEvent;
import com.t20000.lvji.event.DownloadFailureEvent;
import com.t20000.lvji.event.DownloadProcessEvent;
import com.t20000.lvji.event.ToggleScenicMapOfflineEvent;
import com.t20000.lvji.event.common.ApiOfflineEvent;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.FileUtils;
import com.t20000.lvji.widget.LoopImageView;
import com.t20000.lvji.widget.VoiceProgressBar;

import java.io.File;
import java.util.Locale;

/**
 * The offline panel of a scenic map (type 1) or an area map (type 0): the map pack and the voice
 * pack with their sizes and states. A tap on a pack's state downloads it from the server, again
 * after a failed download; each change is told by ApiOfflineEvent (type 0 for a scenic, 1 for an area).
 */
public class ScenicMapOfflineHolder extends BaseHolder {

    @BindView(R.id.dim)
    ImageView dim;
    @BindView(R.id.mapSize)
    TextView mapSize;
    @BindView(R.id.mapProgressBar)
    VoiceProgressBar mapProgressBar;
    @BindView(R.id.mapOfflineLoop)
    LoopImageView mapOfflineLoop;
    @BindView(R.id.mapOfflineStateLayout)
    FrameLayout mapOfflineStateLayout;
    @BindView(R.id.mapOfflineStateTv)
    TextView mapOfflineStateTv;
    @BindView(R.id.voiceSize)
    TextView voiceSize;
    @BindView(R.id.voiceProgressBar)
    VoiceProgressBar voiceProgressBar;
    @BindView(R.id.voiceOfflineLoop)
    LoopImageView voiceOfflineLoop;
    @BindView(R.id.voiceOfflineStateLayout)
    FrameLayout voiceOfflineStateLayout;
    @BindView(R.id.voiceOfflineStateTv)
    TextView voiceOfflineStateTv;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.mapLayout)
    LinearLayout mapLayout;
    @BindView(R.id.voiceLayout)
    LinearLayout voiceLayout;

    /**
     * Matched against ToggleScenicMapOfflineEvent's type to decide whether this panel shows, and
     * mapped when broadcasting.
     */
    private int type;
    private String id;
    /**
     * The map pack, drawn in the map row; entire is the voice pack in the voice row.
     */
    private OffLinePack base;
    private OffLinePack entire;

    public ScenicMapOfflineHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_scenic_map_offline;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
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

    /**
     * The packs of the scenic (type 1) or area (type 0) with this id, as the server offers them.
     */
    public void setPacks(int type, String id, OffLinePack base, OffLinePack entire) {
        this.type = type;
        this.id = id;
        this.base = base;
        this.entire = entire;
        // Both packs must be non-null, since this loop and render read them without a check.
        for (OffLinePack pack : new OffLinePack[]{base, entire}) {
            // Written only when a download completes, so a pack never finished here has no stored
            // version.
            String version = AppContext.getProperty("offline." + pack.getName(), "");
            boolean exists = new File(path(pack)).exists();
            // Example: file present, stored version "3", server version "4" gives downloaded false
            // and needUpdate true. With no file, both are false whatever the stored version.
            pack.setDownloaded(exists && version.equals(pack.getVersion()));
            pack.setNeedUpdate(exists && !version.equals(pack.getVersion()));
        }
        changed();
    }

    @OnClick({R.id.dim, R.id.close})
    void click(View v) {
        getRoot().setVisibility(View.GONE);
    }

    @OnClick({R.id.mapOfflineStateLayout, R.id.mapOfflineStateTv, R.id.voiceOfflineStateLayout, R.id.voiceOfflineStateTv})
    void clickProgressBar(View v) {
        OffLinePack pack = v == mapOfflineStateLayout || v == mapOfflineStateTv ? base : entire;
        // A pack needing an update is not downloaded, so it passes this check and downloads again;
        // a busy or finished pack ignores taps.
        if (pack != null && !pack.isDownloading() && !pack.isDownloaded()) {
            pack.setDownloading(true);
            pack.setProgress(0);
            // The file lands at the same path setPacks checks; progress, completion and failure
            // come back as events keyed by the pack's name.
            ac.startDownload(pack.getName(), ApiClient.getDownloadUrl(pack.getName()), path(pack));
            changed();
        }
    }

    private String path(OffLinePack pack) {
        return FileUtils.getOfflineDir(_activity) + "/" + pack.getName();
    }

    private OffLinePack pack(String name) {
        // Only a pack that is downloading matches, so events for other downloads, or for a pack
        // already done, are dropped. If both packs shared a name, base would win.
        if (base != null && base.getName().equals(name) && base.isDownloading()) {
            return base;
        }
        return entire != null && entire.getName().equals(name) && entire.isDownloading() ? entire : null;
    }

    private void changed() {
        render(base, mapSize, mapProgressBar, mapOfflineLoop, mapOfflineStateTv);
        render(entire, voiceSize, voiceProgressBar, voiceOfflineLoop, voiceOfflineStateTv);
        // The broadcast type is flipped: a scenic panel (type 1) sends 0 and an area panel sends
        // 1, the type ScenicMapProfileHolder filters on.
        ApiOfflineEvent.send(type == 1 ? 0 : 1, id, base, entire);
    }

    private void render(OffLinePack pack, TextView size, VoiceProgressBar bar, LoopImageView loop, TextView state) {
        // The size is divided twice by 1024, e.g. 1572864 gives "1.5M"; Locale.US keeps the
        // decimal point a dot.
        size.setText(String.format(Locale.US, "%.1fM", pack.getSize() / 1024f / 1024f));
        bar.setProgress(pack.isDownloaded() ? 1 : pack.getProgress());
        loop.setVisibility(pack.isDownloading() ? View.VISIBLE : View.GONE);
        // Downloading wins over downloaded, which wins over update, so a pack re-downloading for
        // an update reads as downloading.
        state.setText(pack.isDownloading() ? R.string.str_offline_downloading : pack.isDownloaded()
                ? R.string.str_offline_downloaded : pack.isNeedUpdate() ? R.string.str_offline_update : R.string.str_download);
    }

    public void onEventMainThread(ToggleScenicMapOfflineEvent event) {
        // A show request for the other type hides this panel too.
        getRoot().setVisibility(event.isShow() && event.getType() == type ? View.VISIBLE : View.GONE);
    }

    public void onEventMainThread(DownloadProcessEvent event) {
        OffLinePack pack = pack(event.getName());
        if (pack != null) {
            pack.setProgress(event.getPercent());
            // Progress redraws only that pack's row and sends no ApiOfflineEvent; listeners hear
            // only start, completion and failure.
            render(pack, pack == base ? mapSize : voiceSize, pack == base ? mapProgressBar : voiceProgressBar,
                    pack == base ? mapOfflineLoop : voiceOfflineLoop, pack == base ? mapOfflineStateTv : voiceOfflineStateTv);
        }
    }

    public void onEventMainThread(DownloadCompleteEvent event) {
        OffLinePack pack = pack(event.getName());
        if (pack != null) {
            // Storing the version here is what lets the next setPacks report the pack as
            // downloaded instead of needing an update.
            AppContext.setProperty("offline." + pack.getName(), pack.getVersion());
            pack.setDownloading(false);
            pack.setDownloaded(true);
            pack.setNeedUpdate(false);
            changed();
        }
    }

    public void onEventMainThread(DownloadFailureEvent event) {
        OffLinePack pack = pack(event.getName());
        if (pack != null) {
            // The progress is left as it was; with downloaded still false the row again offers
            // download or update, so a tap retries.
            pack.setDownloading(false);
            changed();
        }
    }
}
