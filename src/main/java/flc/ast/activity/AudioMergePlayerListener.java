/*
 * Mirrors an AudioMergeActivity's player state on screen. It switches the play icon between stop
 * and start and refreshes the track view and the mm:ss elapsed/total label, for example
 * 00:30/02:00 at 30000 of 120000 ms.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class AudioMergePlayerListener implements IAudioPlayer.IListener {
    public final AudioMergeActivity activity;
    public AudioMergePlayerListener(AudioMergeActivity ac) {
        this.activity = ac;
    }

    @Override
    public final void onPlayChange(boolean isPlay) {
        AudioMergeActivity ac = this.activity;
        if (isPlay) {
            ac.mDataBinding.ivPlay.setImageResource(R.drawable.icon_animation_stop);
        } else {
            ac.mDataBinding.ivPlay.setImageResource(R.drawable.icon_animation_start);
        }
    }
    @Override
    public final void onUpdatePlayTime(int time, int duration) {
        AudioMergeActivity ac = this.activity;
        // The duration is set before the play time, so the track view has its full length when the
        // position arrives.
        ac.mDataBinding.trackView.setDuration(((long) duration));
        ac.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(((long) time), "mm:ss") + "/" + TimeUtils.millis2String(((long) duration), "mm:ss"));
        ac.mDataBinding.trackView.setPlayTime(time);
    }
}
