/*
 * Keeps an AudioExtractActivity's play button and time display in step with its audio player, and
 * pauses the video player when the audio starts so the two do not play at once.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class AudioExtractPlayerListener implements IAudioPlayer.IListener {
    public final AudioExtractActivity activity;

    public AudioExtractPlayerListener(AudioExtractActivity act) {
        this.activity = act;
    }

    @Override
    public final void onPlayChange(boolean isPlay) {
        AudioExtractActivity ac = this.activity;
        if (isPlay) {
            // The pause is only issued while the video is actually playing.
            if (AudioExtractActivity.getVideoPlayer(ac).isInPlayingState()) {
                AudioExtractActivity.getVideoPlayer(ac).onVideoPause();
            }
            ac.mDataBinding.ivPlay.setImageResource(R.drawable.icon_animation_stop);
            return;
        }
        ac.mDataBinding.ivPlay.setImageResource(R.drawable.icon_animation_start);
    }

    @Override
    public final void onUpdatePlayTime(int time, int duration) {
        AudioExtractActivity ac = this.activity;
        ac.mDataBinding.trackView.setPlayTime(((long) time));
        ac.mDataBinding.trackView.setDuration(((long) duration));
        // For time 65000 and duration 180000 the label reads 01:05/03:00.
        ac.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(time, "mm:ss") + "/" + TimeUtils.millis2String(duration, "mm:ss"));
    }
}
