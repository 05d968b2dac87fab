package flc.ast.activity;

import flc.ast.databinding.ActivityReadShowBinding;

import stark.common.basic.media.audio.IAudioPlayer;

public final class ReadShowPlayerListener implements IAudioPlayer.IListener {
    public final ReadShowActivity activity;

    public ReadShowPlayerListener(ReadShowActivity readShowActivity) {
        this.activity = readShowActivity;
    }

    @Override // stark.common.basic.media.audio.IAudioPlayer.IListener
    public final void onPlayChange(boolean z) {
        if (z) {
            ((ActivityReadShowBinding) this.activity.mDataBinding).ivPlay.setImageResource(2131231054);
            return;
        }
        ((ActivityReadShowBinding) this.activity.mDataBinding).ivPlay.setImageResource(2131231075);
    }

    @Override // stark.common.basic.media.audio.IAudioPlayer.IListener
    public final void onUpdatePlayTime(int i, int i2) {
    }
}
