/*
 * Lets the user tune text-to-speech composition: whether a background track is mixed in, start and
 * end audio offsets in whole seconds, and the volume weights of the spoken content and the
 * background. onLayoutAfter reads each value from the shared TTSComposeHelper instance, shows it,
 * and then attaches listeners that write changes straight back to that helper, so the helper is
 * the store and the screen keeps no copies. Offset buttons step by one second within 0 to 20, and
 * the background selection button only shows a tip.
 */
package com.t20000.lvji.ui.common;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.util.TTSComposeHelper;
import com.t20000.lvji.widget.ToggleButton;
import com.t20000.lvji.widget.TopBarView;

public class TTSComposeSettingActivity extends BaseActivity {
    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.bgOpenToggle)
    ToggleButton bgOpenToggle;
    @BindView(R.id.startOffset)
    TextView startOffset;
    @BindView(R.id.endOffset)
    TextView endOffset;
    @BindView(R.id.contentVolumeSeekBar)
    SeekBar contentVolumeSeekBar;
    @BindView(R.id.bgVolumeSeekBar)
    SeekBar bgVolumeSeekBar;

    @Override
    public int onLayoutId() {
        return R.layout.activity_tts_compose_setting;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle("语音合成设置", true);
        // A listener that does nothing is installed while the stored on/off state is applied
        // below; the one that writes to the helper replaces it only afterwards.
        bgOpenToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

            public void onToggle(boolean on) {

            }
        });

        // Offsets are shown with a seconds suffix, and the same formatting is repeated after each
        // button press.
        int startOffsetSecond = TTSComposeHelper.getInstance().getStartAudioOffset();
        startOffset.setText(startOffsetSecond + "秒");

        int endOffsetSecond = TTSComposeHelper.getInstance().getEndAudioOffset();
        endOffset.setText(endOffsetSecond + "秒");

        if (TTSComposeHelper.getInstance().isBgOpen()) {
            bgOpenToggle.setToggleOn();
        } else {
            bgOpenToggle.setToggleOff();
        }
        // From here on, every toggle writes the new state to the helper at once.
        bgOpenToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

            public void onToggle(boolean on) {
                TTSComposeHelper.getInstance().setBgOpen(on);
            }
        });

        // Weights map to seek bar progress by a factor of 100 and are rounded: 0.357 becomes 36,
        // which is written back as 0.36.
        float contentAudioWeight = TTSComposeHelper.getInstance().getContentAudioWeight();
        contentVolumeSeekBar.setProgress(Math.round(contentAudioWeight * 100));
        // Attached after setProgress, so setting the starting position does not write the rounded
        // value back; only later changes do.
        contentVolumeSeekBar.setOnSeekBarChangeListener(new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to weight progress/100, so 75 becomes 0.75; fromUser is ignored,
                // so changes made in code are saved too.
                TTSComposeHelper.getInstance().setContentAudioWeight((progress * 1.0f) / 100);
            }
        });

        float bgAudioWeight = TTSComposeHelper.getInstance().getBgAudioWeight();
        bgVolumeSeekBar.setProgress(Math.round(bgAudioWeight * 100));
        bgVolumeSeekBar.setOnSeekBarChangeListener(new SimpleOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TTSComposeHelper.getInstance().setBgAudioWeight((progress * 1.0f) / 100);
            }
        });
    }


    /**
     * The offset cases read the current value from the helper rather than from the text view, so
     * each press works from stored state.
     */
    @OnClick({R.id.selectBg, R.id.plusStartOffset, R.id.minusStartOffset, R.id.plusEndOffset, R.id.minusEndOffset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectBg:
                AppContext.showToast(R.string.tip_select_bg_music);
                break;
            case R.id.plusStartOffset: {
                // Upper bound: at 19 a press makes it 20 and saves it, while at 20 the value stays
                // and a toast formatted with 20 is shown.
                int maxOffset = 20;
                int startOffsetSecond = TTSComposeHelper.getInstance().getStartAudioOffset();
                if (startOffsetSecond < maxOffset) {
                    startOffsetSecond += 1;
                    TTSComposeHelper.getInstance().setStartAudioOffset(startOffsetSecond);
                    startOffset.setText(startOffsetSecond + "秒");
                } else {
                    AppContext.showToast(String.format(AppContext.string(
                            R.string.tip_max_plus_start_offset), maxOffset));
                }
            }
            break;

            case R.id.minusStartOffset: {
                // Lower bound: 0 cannot be decremented, and the toast is formatted with 0.
                int minOffset = 0;
                int startOffsetSecond = TTSComposeHelper.getInstance().getStartAudioOffset();
                if (startOffsetSecond > minOffset) {
                    startOffsetSecond -= 1;
                    TTSComposeHelper.getInstance().setStartAudioOffset(startOffsetSecond);
                    startOffset.setText(startOffsetSecond + "秒");
                } else {
                    AppContext.showToast(String.format(AppContext.string(
                            R.string.tip_min_start_offset), minOffset));
                }
            }
            break;

            case R.id.plusEndOffset: {
                int maxOffset = 20;
                int endOffsetSecond = TTSComposeHelper.getInstance().getEndAudioOffset();
                if (endOffsetSecond < maxOffset) {
                    endOffsetSecond += 1;
                    TTSComposeHelper.getInstance().setEndAudioOffset(endOffsetSecond);
                    endOffset.setText(endOffsetSecond + "秒");
                } else {
                    AppContext.showToast(String.format(AppContext.string(
                            R.string.tip_max_plus_end_offset), maxOffset));
                }
            }
            break;

            case R.id.minusEndOffset: {
                int minOffset = 0;
                int endOffsetSecond = TTSComposeHelper.getInstance().getEndAudioOffset();
                if (endOffsetSecond > minOffset) {
                    endOffsetSecond -= 1;
                    TTSComposeHelper.getInstance().setEndAudioOffset(endOffsetSecond);
                    endOffset.setText(endOffsetSecond + "秒");
                } else {
                    AppContext.showToast(String.format(AppContext.string(
                            R.string.tip_min_end_offset), minOffset));
                }
            }
            break;
            default:
                break;
        }
    }


    /**
     * Adapter with empty bodies so the two seek bar listeners above override only
     * onProgressChanged.
     */
    public class SimpleOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

}
