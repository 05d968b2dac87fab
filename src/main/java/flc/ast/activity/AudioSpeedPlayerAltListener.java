package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;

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
    public final void onPlayChange(boolean isPlaying) {
        // isPlaying picks one of the same two images the primary listener uses.
        if (isPlaying) {
            this.activity.mDataBinding.ivDestinationPlay.setImageResource(R.drawable.ic_play_state_pause);
        } else {
            this.activity.mDataBinding.ivDestinationPlay.setImageResource(R.drawable.ic_play_state_play);
        }
    }

    /**
     * playTime is the position and totalTime the duration; progress view and label are refreshed
     * together on every tick.
     */
    @Override
    public final void onUpdatePlayTime(int playTime, int totalTime) {
        this.activity.mDataBinding.trackView.setPlayTime(playTime);
        this.activity.mDataBinding.trackView.setDuration(totalTime);
        this.activity.mDataBinding.tvAltPlayTime.setText(TimeUtils.millis2String(playTime, "mm:ss") + "/" + TimeUtils.millis2String(totalTime, "mm:ss"));
    }
}
