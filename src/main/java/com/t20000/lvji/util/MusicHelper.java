/*
 * Plays one server audio at a time through a single MediaPlayer held by the singleton, and reports
 * every state change as a MusicEvent. toggle compares the id with the event's current play id and
 * state to choose between pausing, resuming and a fresh play. play always releases the old player
 * first. stop releases it and sends STATE_STOP. The per-area language and style ids are kept as
 * stored properties keyed by area id.
 */
package com.t20000.lvji.util;

import android.media.MediaPlayer;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.event.MusicEvent;

/**
 * Plays one audio at a time from the server with MediaPlayer (a spot's or a scenic's), telling
 * its state by MusicEvent; and keeps the voice language and style chosen for each area.
 */
public class MusicHelper {

    private static final MusicHelper instance = new MusicHelper();
    private MediaPlayer player;

    public static MusicHelper getInstance() {
        return instance;
    }

    /**
     * Plays the audio, or pauses or resumes it when it is the one playing.
     */
    public void toggle(String id, String url) {
        MusicEvent music = MusicEvent.getInstance();
        // The same id while playing pauses, and the same id while paused resumes. A different id,
        // or no player at all, starts a new play. The same id in any other state, such as still
        // loading, does nothing.
        if (player != null && id.equals(music.getPlayId()) && music.getState() == MusicEvent.STATE_PLAYING) {
            player.pause();
            MusicEvent.send(id, MusicEvent.STATE_PAUSE);
        } else if (player != null && id.equals(music.getPlayId()) && music.getState() == MusicEvent.STATE_PAUSE) {
            player.start();
            MusicEvent.send(id, MusicEvent.STATE_PLAYING);
        } else if (player == null || !id.equals(music.getPlayId())) {
            play(id, url);
        }
    }

    public void play(final String id, String url) {
        // stop comes first so the previous player is released and its STATE_STOP is sent before
        // this audio's STATE_LOADING.
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                MusicEvent.send(id, MusicEvent.STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                AppContext.showToast(R.string.tip_play_failure);
                return true;
            }
        });
        try {
            MusicEvent.send(id, MusicEvent.STATE_LOADING);
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            // If setDataSource or prepareAsync throws, LOADING has already been sent, so stop
            // follows it with STATE_STOP.
            stop();
            AppContext.showToast(R.string.tip_play_failure);
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
            // The stop event carries an empty id, so afterwards no audio matches the play id.
            MusicEvent.send("", MusicEvent.STATE_STOP);
        }
    }

    public String getAreaLanId(String areaId) {
        // An area with nothing stored reads as "".
        return AppContext.getProperty("MusicHelper.lan." + areaId, "");
    }

    public void setAreaLanId(String areaId, String lanId) {
        AppContext.setProperty("MusicHelper.lan." + areaId, lanId);
    }

    public String getAreaStyleId(String areaId) {
        return AppContext.getProperty("MusicHelper.style." + areaId, "");
    }

    public void setAreaStyleId(String areaId, String styleId) {
        AppContext.setProperty("MusicHelper.style." + areaId, styleId);
    }
}
