/*
 * Turns audio player events into updates on RecordPlayActivity. A play-state change swaps the play
 * button image and starts or pauses the activity's animator. A time update sets the seek bar
 * maximum and total time once while the init flag is set, then moves the current time and progress
 * on every call.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class PlayerStateListener implements IAudioPlayer.IListener {

    public final RecordPlayActivity activity;

    public PlayerStateListener(RecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        RecordPlayActivity recordPlayActivity = activity;
        // Playing shows one image and runs the animator; stopped shows the other and pauses it, so
        // the animation keeps its place.
        if (isPlaying) {
            recordPlayActivity.mDataBinding.ivPlay.setImageResource(R.drawable.dreturn);
            RecordPlayActivity.getObjectAnimator(recordPlayActivity).start();
            return;
        }
        recordPlayActivity.mDataBinding.ivPlay.setImageResource(R.drawable.bplay);
        RecordPlayActivity.getObjectAnimator(recordPlayActivity).pause();
    }

    @Override
    public final void onUpdatePlayTime(int currentPosition, int duration) {
        RecordPlayActivity recordPlayActivity = activity;
        // Runs while hasInitPlay holds. resetInitPlay comes first, so later updates only move
        // current time and progress.
        if (RecordPlayActivity.hasInitPlay(recordPlayActivity)) {
            RecordPlayActivity.resetInitPlay(recordPlayActivity);
            recordPlayActivity.mDataBinding.sbPlay.setMax(duration);
            // Times are shown as minutes and seconds; a duration of 125000 ms shows as 02:05.
            recordPlayActivity.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(duration, "mm:ss"));
        }
        recordPlayActivity.mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(currentPosition, "mm:ss"));
        // The seek bar maximum is the duration in ms, so progress is the current position in ms.
        recordPlayActivity.mDataBinding.sbPlay.setProgress(currentPosition);
    }

}
