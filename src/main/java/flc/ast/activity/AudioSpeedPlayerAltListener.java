package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.databinding.ActivityAudioSpeedBinding;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Same as AudioSpeedPlayerListener but bound to the alt views, so each player drives its own
 * widgets.
 */
public final class AudioSpeedPlayerAltListener implements IAudioPlayer.IListener {

    public final AudioSpeedActivity activity;

    public AudioSpeedPlayerAltListener(AudioSpeedActivity audioSpeedActivity) {
        this.activity = audioSpeedActivity;
    }

    @Override
    public final void onPlayChange(boolean z) {
        // z picks one of the same two images the primary listener uses.
        if (z) {
            ((ActivityAudioSpeedBinding) this.activity.mDataBinding).ivDestinationPlay.setImageResource(2131230968);
        } else {
            ((ActivityAudioSpeedBinding) this.activity.mDataBinding).ivDestinationPlay.setImageResource(2131231078);
        }
    }

    /**
     * i is the position and i2 the duration; progress view and label are refreshed together on
     * every tick.
     */
    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        ((ActivityAudioSpeedBinding) this.activity.mDataBinding).trackView.setPlayTime((long) i);
        ((ActivityAudioSpeedBinding) this.activity.mDataBinding).trackView.setDuration((long) i2);
        ((ActivityAudioSpeedBinding) this.activity.mDataBinding).tvAltPlayTime.setText(TimeUtils.millis2String((long) i, "mm:ss") + "/" + TimeUtils.millis2String((long) i2, "mm:ss"));
    }
}
