package com.t20000.lvji.event;

import com.t20000.lvji.util.EventBusUtil;

/**
 * The audio player's state (MusicHelper): what plays and whether it is loading, playing, paused
 * or stopped. The last spot explained by itself is kept so it is not explained again.
 */
public class MusicEvent {

    public static final int STATE_STOP = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;

    private static final MusicEvent instance = new MusicEvent();

    private String playId = "";
    private String lastPlayId = "";
    private int state;

    public static MusicEvent getInstance() {
        return instance;
    }

    public static boolean isStop() {
        return instance.state == STATE_STOP;
    }

    public static void send(String playId, int state) {
        instance.playId = playId;
        instance.state = state;
        EventBusUtil.post(instance);
    }

    public String getPlayId() {
        return playId;
    }

    public int getState() {
        return state;
    }

    public String getLastPlayId() {
        return lastPlayId;
    }

    public void setLastPlayId(String lastPlayId) {
        this.lastPlayId = lastPlayId;
    }
}
