/*
 * Turns movements of either the speed bar or the pitch bar into values stored on the audio speed
 * activity. Each change is also applied to the result player. Only changes made by the user count,
 * so setting progress in code leaves values untouched. A pitch change also restarts result
 * playback; a speed change does not.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import stark.common.basic.utils.ProgressConvertUtil;

public final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0: speed seek bar, otherwise: pitch seek bar
    public final int type;
    /**
     * Values are written back through the activity's static accessors, which later export reads.
     */
    public final AudioSpeedActivity activity;

    public SpeedSeekBarListener(AudioSpeedActivity audioSpeedActivity, int type) {
        this.type = type;
        this.activity = audioSpeedActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Any type other than 0 is treated as pitch, so no third bar kind exists.
        switch (this.type) {
            case 0:
                // z is fromUser; the value is stored before the text refresh and before the player
                // reads it back with getSpeed.
                if (z) {
                    // Speed bounds are 0.5f and 2.0f; the step count comes from the 15 passed in.
                    float progress2value = ProgressConvertUtil.progress2value(i, 0.5f, 2.0f, 15);
                    AudioSpeedActivity audioSpeedActivity = this.activity;
                    AudioSpeedActivity.setSpeed(audioSpeedActivity, progress2value);
                    AudioSpeedActivity.refreshSpeedText(audioSpeedActivity);
                    AudioSpeedActivity.getResultAudioPlayer(audioSpeedActivity).setSpeed(AudioSpeedActivity.getSpeed(audioSpeedActivity));
                    return;
                }
                return;
            default:
                if (z) {
                    // Pitch uses a wider lower bound, 0.1f, up to 2.0f, with its own step count.
                    float progress2value2 = ProgressConvertUtil.progress2value(i, 0.1f, 2.0f, 19);
                    AudioSpeedActivity audioSpeedActivity2 = this.activity;
                    AudioSpeedActivity.setPitch(audioSpeedActivity2, progress2value2);
                    AudioSpeedActivity.refreshPitchText(audioSpeedActivity2);
                    AudioSpeedActivity.getResultAudioPlayer(audioSpeedActivity2).setPitch(AudioSpeedActivity.getPitch(audioSpeedActivity2));
                    // Unlike speed, each pitch change also calls play again on the source path,
                    // pausing the original first.
                    if (audioSpeedActivity2.mOriginAudioPlayer.isPlaying()) {
                        audioSpeedActivity2.mOriginAudioPlayer.pause();
                    }
                    AudioSpeedActivity.getResultAudioPlayer(audioSpeedActivity2).play(AudioSpeedActivity.getAudioPath(audioSpeedActivity2));
                    return;
                }
                return;
        }
    }

    /**
     * Neither touch start nor touch stop is handled; every update goes through onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
