package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;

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
    public final void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            this.activity.mDataBinding.ivOriginPlay.setImageResource(R.drawable.ic_play_state_pause);
        } else {
            this.activity.mDataBinding.ivOriginPlay.setImageResource(R.drawable.ic_play_state_play);
        }
    }

    /**
     * playTime is the current position and totalTime the duration, both shown as
     * "mm:ss/mm:ss".
     */
    @Override
    public final void onUpdatePlayTime(int playTime, int totalTime) {
        this.activity.mDataBinding.progressView.setPlayTime(playTime);
        this.activity.mDataBinding.progressView.setDuration(totalTime);
        this.activity.mDataBinding.tvOriginPlayTime.setText(TimeUtils.millis2String(playTime, "mm:ss") + "/" + TimeUtils.millis2String(totalTime, "mm:ss"));
    }
}
