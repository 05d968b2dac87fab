/*
 * When playback ends, cancels the position tick and clears the playing text. If a listener is set,
 * it closes the read-show dialog, shows the hzyd_zt image on the play button and stops the
 * singleton, which releases the player.
 */
package flc.ast.audio;

import android.media.MediaPlayer;

import flc.ast.R;
import flc.ast.activity.ReadShowResultCallback;
import flc.ast.activity.ReadShowActivity;
import flc.ast.databinding.ActivityReadShowBinding;

public final class PronouncerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Pronouncer pronouncer;

    public PronouncerCompletionListener(Pronouncer pronouncer) {
        this.pronouncer = pronouncer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.pronouncer.handler.removeCallbacks(this.pronouncer.runnable);
        Pronouncer.clearPlayingText(this.pronouncer);
        if (Pronouncer.getListener(this.pronouncer) != null) {
            ReadShowActivity activity = ((ReadShowResultCallback) Pronouncer.getListener(this.pronouncer)).activity;
            activity.dismissDialog();
            ((ActivityReadShowBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.hzyd_zt);
            // getInstance() returns the same object as this.pronouncer, since only one instance is
            // ever created.
            Pronouncer.getInstance().stop();
        }
    }
}
