/*
 * Downloads a video clip to local storage and then plays it full-screen in a loop. onLayoutBefore
 * reads the clip name and thumbnail path from the launch intent, and onLayoutAfter shows the
 * thumbnail and starts the download into the app's video directory. The event-bus registration
 * made in onCreate lets progress events fill the round progress bar, and lets the completion event
 * start playback. Tapping the video stops it and brings back the thumbnail and play button.
 * Tapping play prepares the downloaded file again.
 */
package com.t20000.lvji.ui.circle;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.base.util.LogUtil;
import com.t20000.lvji.event.DownloadCompleteEvent;
import com.t20000.lvji.event.DownloadProcessEvent;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.FileUtils;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.widget.RoundProgressBar;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.IOException;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.videoView)
    ScalableVideoView videoView;

    @BindView(R.id.play)
    ImageView play;

    @BindView(R.id.thumb)
    ImageView thumb;

    @BindView(R.id.progressBar)
    RoundProgressBar progressBar;

    public static final String BUNDLE_KEY_NAME = "name";
    public static final String BUNDLE_KEY_THUMB_PATH = "videoThumbPath";

    /**
     * Keys the download, giving both its file name and its URL, and filters incoming events: the
     * handlers ignore any event whose name differs from this value.
     */
    private String videoName;
    private String videoThumbPath;
    /**
     * Set by startDownload and read by play, so startDownload must run first; onLayoutAfter
     * ensures this before any tap can reach play.
     */
    private String downloadPath;


    @Override
    public int onLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void onLayoutBefore() {
        videoName = intentStr(VideoPlayActivity.BUNDLE_KEY_NAME);
        videoThumbPath = intentStr(VideoPlayActivity.BUNDLE_KEY_THUMB_PATH);
        LogUtil.d("videoName=" + videoName + " videoThumbPath=" + videoThumbPath);
    }

    @Override
    public void onLayoutAfter() {
        try {
            videoView.setDataSource("");
        } catch (IOException e) {
            e.printStackTrace();
        }
        ImageDisplayUtil.displayWithOutPlaceHolder(_activity, videoThumbPath, thumb);
        startDownload();
    }

    @Override
    protected void onSetStatusBarBlack() {
    }


    @OnClick({R.id.videoView, R.id.play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videoView:
                stop();
                break;
            case R.id.play:
                play();
                break;
        }
    }

    private void startDownload() {
        // For a name "abc", the target file is the video directory followed by the separator and
        // "abc.mp4".
        downloadPath = FileUtils.getVideoDir(_activity) + File.separator + videoName + ".mp4";
        // The same name is passed as the download's key; the two handlers below match events by
        // comparing their name with videoName.
        ac.startDownload(videoName, ApiClient.getDownloadUrl(videoName), downloadPath);
    }

    /**
     * Returns the screen to its idle state, with the thumbnail and play button shown and the
     * progress bar hidden, then halts the player.
     */
    private void stop() {
        thumb.setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        videoView.stop();
    }

    /**
     * Hides the play button and shows the progress bar, then loads the downloaded file with
     * looping on and prepares it asynchronously. The thumbnail stays over the view until
     * preparation finishes. If loading throws IOException, a toast is shown and stop() restores
     * the idle state.
     */
    private void play() {
        play.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        try {
            videoView.setDataSource(downloadPath);
            videoView.setLooping(true);
            progressBar.setVisibility(View.VISIBLE);
            videoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Start is only reached after preparation completes, and only then are the
                    // thumbnail and progress bar hidden.
                    videoView.start();
                    thumb.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e("播放视频异常");
            AppContext.showToast(R.string.tip_video_play_error);
            stop();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation with a zoom exit for this screen and no animation
        // for the one being revealed; it must follow super.finish().
        overridePendingTransition(0, R.anim.translucent_zoom_exit);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so both onEventMainThread handlers only
        // run while this activity exists.
        EventBusUtil.registerSticky(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    public void onEventMainThread(DownloadProcessEvent event) {
        if (event.getName().equals(videoName)) {
            // The event's value is multiplied by 100 for the bar; for example, 0.42 becomes 42.
            progressBar.setProgress(event.getPercent() * 100f);
        }
    }

    public void onEventMainThread(DownloadCompleteEvent event) {
        if (event.getName().equals(videoName)) {
            // Completion starts playback by itself, without waiting for a tap on play.
            play();
        }
    }
}
