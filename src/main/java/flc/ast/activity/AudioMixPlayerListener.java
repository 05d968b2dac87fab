/*
 * Mirrors an AudioMixActivity's player state on screen. It swaps the play icon and updates the
 * track view and the mm:ss elapsed/total label, for example 01:00/03:00 at 60000 of 180000 ms.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class AudioMixPlayerListener implements IAudioPlayer.IListener {
    public final AudioMixActivity activity;

    public AudioMixPlayerListener(AudioMixActivity ac) {
        this.activity = ac;
    }

    @Override
    public final void onPlayChange(boolean isPlay) {
        AudioMixActivity ac = this.activity;
        if (isPlay) {
            ac.mDataBinding.ivPlay.setImageResource(R.drawable.icon_animation_stop);
        } else {
            ac.mDataBinding.ivPlay.setImageResource(R.drawable.icon_animation_start);
        }
    }

    @Override
    public final void onUpdatePlayTime(int time, int duration) {
        AudioMixActivity ac = this.activity;
        // Sets the duration before the play time so the track view positions the time against its
        // current length.
        ac.mDataBinding.trackView.setDuration(((long) duration));
        ac.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(((long) time), "mm:ss") + "/" + TimeUtils.millis2String(((long) duration), "mm:ss"));
        ac.mDataBinding.trackView.setPlayTime(time);
    }
}
