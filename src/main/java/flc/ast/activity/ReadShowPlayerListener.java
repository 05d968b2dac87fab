/*
 * Keeps ReadShowActivity's play button image in line with the player: one drawable while it plays,
 * another when it stops. Play time updates are ignored, so nothing here shows progress.
 */
package flc.ast.activity;

import stark.common.basic.media.audio.IAudioPlayer;

public final class ReadShowPlayerListener implements IAudioPlayer.IListener {
    public final ReadShowActivity activity;

    public ReadShowPlayerListener(ReadShowActivity readShowActivity) {
        this.activity = readShowActivity;
    }

    @Override // stark.common.basic.media.audio.IAudioPlayer.IListener
    public final void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            this.activity.mDataBinding.ivPlay.setImageResource(2131231054);
            return;
        }
        this.activity.mDataBinding.ivPlay.setImageResource(2131231075);
    }

    @Override // stark.common.basic.media.audio.IAudioPlayer.IListener
    public final void onUpdatePlayTime(int playTime, int totalTime) {
    }
}
