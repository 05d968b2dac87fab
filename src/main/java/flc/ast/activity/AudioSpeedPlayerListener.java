package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.databinding.ActivityAudioSpeedBinding;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Mirrors one player's state onto ivOriginPlay, progressView and tvOriginPlayTime;
 * AudioSpeedPlayerAltListener does the same for the alt views.
 */
public final class AudioSpeedPlayerListener implements IAudioPlayer.IListener {

    public final AudioSpeedActivity activity;

    public AudioSpeedPlayerListener(AudioSpeedActivity audioSpeedActivity) {
        this.activity = audioSpeedActivity;
    }

    @Override
    public final void onPlayChange(boolean z) {
        if (z) {
            ((ActivityAudioSpeedBinding) this.activity.mDataBinding).ivOriginPlay.setImageResource(2131230968);
        } else {
            ((ActivityAudioSpeedBinding) this.activity.mDataBinding).ivOriginPlay.setImageResource(2131231078);
        }
    }

    /**
     * i is the current position and i2 the duration, both widened to long and shown as
     * "mm:ss/mm:ss".
     */
    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        ((ActivityAudioSpeedBinding) this.activity.mDataBinding).progressView.setPlayTime((long) i);
        ((ActivityAudioSpeedBinding) this.activity.mDataBinding).progressView.setDuration((long) i2);
        ((ActivityAudioSpeedBinding) this.activity.mDataBinding).tvOriginPlayTime.setText(TimeUtils.millis2String((long) i, "mm:ss") + "/" + TimeUtils.millis2String((long) i2, "mm:ss"));
    }
}
