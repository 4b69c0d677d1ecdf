/*
 * Reads and writes five speech-synthesis settings as string properties through AppContext,
 * converting each value on the way. Ints and floats go through String.valueOf and parse, and the
 * switch is stored as "1" or "0". The singleton holds no state of its own.
 */
package com.t20000.lvji.util;

import com.t20000.lvji.AppContext;

/**
 * The stored speech-synthesis settings: start and end audio offsets in seconds, whether the
 * background track is on, and the content and background volume weights (0 to 1).
 */
public class TTSComposeHelper {

    private static final TTSComposeHelper instance = new TTSComposeHelper();

    public static TTSComposeHelper getInstance() {
        return instance;
    }

    public int getStartAudioOffset() {
        // The defaults apply only while nothing is stored. A stored value that is not a number
        // throws NumberFormatException, so values should come from the setters.
        return Integer.parseInt(AppContext.getProperty("TTSCompose.startAudioOffset", "0"));
    }

    public void setStartAudioOffset(int second) {
        AppContext.setProperty("TTSCompose.startAudioOffset", String.valueOf(second));
    }

    public int getEndAudioOffset() {
        return Integer.parseInt(AppContext.getProperty("TTSCompose.endAudioOffset", "0"));
    }

    public void setEndAudioOffset(int second) {
        AppContext.setProperty("TTSCompose.endAudioOffset", String.valueOf(second));
    }

    public boolean isBgOpen() {
        // Any stored value other than "1" reads as off.
        return "1".equals(AppContext.getProperty("TTSCompose.bgOpen", "0"));
    }

    public void setBgOpen(boolean open) {
        AppContext.setProperty("TTSCompose.bgOpen", open ? "1" : "0");
    }

    public float getContentAudioWeight() {
        return Float.parseFloat(AppContext.getProperty("TTSCompose.contentAudioWeight", "1"));
    }

    public void setContentAudioWeight(float weight) {
        // A weight of 0.8f is stored as "0.8" and parsed back to 0.8f.
        AppContext.setProperty("TTSCompose.contentAudioWeight", String.valueOf(weight));
    }

    public float getBgAudioWeight() {
        return Float.parseFloat(AppContext.getProperty("TTSCompose.bgAudioWeight", "0.5"));
    }

    public void setBgAudioWeight(float weight) {
        AppContext.setProperty("TTSCompose.bgAudioWeight", String.valueOf(weight));
    }
}
