/*
 * Runs once the streamed audio is prepared. If a listener is set, it closes the read-show dialog
 * and switches the play button to the hzyd_bf image; it then starts playback and schedules the
 * first position tick.
 */
package flc.ast.audio;

import android.media.MediaPlayer;

import flc.ast.R;
import flc.ast.activity.ReadShowResultCallback;
import flc.ast.activity.ReadShowActivity;
import flc.ast.databinding.ActivityReadShowBinding;

public final class PronouncerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Pronouncer pronouncer;

    public PronouncerPreparedListener(Pronouncer pronouncer) {
        this.pronouncer = pronouncer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (Pronouncer.getListener(this.pronouncer) != null) {
            ReadShowActivity activity = ((ReadShowResultCallback) Pronouncer.getListener(this.pronouncer)).activity;
            activity.dismissDialog();
            ((ActivityReadShowBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.hzyd_bf);
        }
        // Playback starts whether or not a listener is set.
        mediaPlayer.start();
        // The first tick fires 1000 ms after the start, then PositionUpdater reposts itself every
        // second.
        this.pronouncer.handler.postDelayed(this.pronouncer.runnable, 1000L);
    }
}
