/*
 * Robolectric test for the text-to-speech composition settings. It seeds TTSComposeHelper with
 * offsets, the background switch and volume weights, then starts the screen and checks that those
 * values are shown. It then works each control and reads the results back from the same helper,
 * including the toasts given when an offset is pushed past its limit.
 */
package com.t20000.lvji.ui.common;

import android.widget.SeekBar;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.util.TTSComposeHelper;
import com.t20000.lvji.widget.ToggleButton;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TTSComposeSettingTest extends AppTest {

    @Test
    public void storedValuesShowAndEachControlStoresWithinLimits() {
        TTSComposeHelper tts = TTSComposeHelper.getInstance();
        tts.setStartAudioOffset(20);
        tts.setBgOpen(true);
        // Weights are fractions while the seek bars show whole numbers, so 0.53 is expected to
        // appear as progress 53.
        tts.setContentAudioWeight(0.53f);
        tts.setBgAudioWeight(0.59f);
        TTSComposeSettingActivity act = start(TTSComposeSettingActivity.class);
        assertEquals("20秒", text(act, R.id.startOffset));
        assertEquals("0秒", text(act, R.id.endOffset));
        assertTrue(((ToggleButton) act.findViewById(R.id.bgOpenToggle)).getToggleState());
        SeekBar content = act.findViewById(R.id.contentVolumeSeekBar);
        assertEquals(53, content.getProgress());
        assertEquals(59, ((SeekBar) act.findViewById(R.id.bgVolumeSeekBar)).getProgress());

        // The start offset was seeded at 20, its upper limit, so plus only shows a toast and minus
        // then drops it to 19.
        click(act, R.id.plusStartOffset);
        assertEquals("开始偏移最多20秒", lastToast());
        click(act, R.id.minusStartOffset);
        assertEquals("19秒", text(act, R.id.startOffset));
        // The end offset shows 0, its lower limit, so minus only shows a toast and plus raises it
        // to 1.
        click(act, R.id.minusEndOffset);
        assertEquals("结束偏移最少0秒", lastToast());
        click(act, R.id.plusEndOffset);
        assertEquals("1秒", text(act, R.id.endOffset));
        assertEquals(19, tts.getStartAudioOffset());
        assertEquals(1, tts.getEndAudioOffset());

        click(act, R.id.bgOpenToggle);
        assertFalse(tts.isBgOpen());
        // Setting the progress directly stores progress over 100, here 0.45, which is compared
        // with a tolerance for float rounding.
        content.setProgress(45);
        assertEquals(0.45f, tts.getContentAudioWeight(), 0.001f);
        click(act, R.id.selectBg);
        assertEquals("暂不支持更换背景音乐", lastToast());
    }
}
