/*
 * On a MediaPlayer error, clears the playing text so the same text can be retried. If a listener
 * is set, it closes the read-show dialog, restores the hzyd_zt play image and stops the singleton.
 */
package flc.ast.audio;

import android.media.MediaPlayer;

import flc.ast.R;
import flc.ast.activity.ReadShowResultCallback;
import flc.ast.activity.ReadShowActivity;
import flc.ast.databinding.ActivityReadShowBinding;

public final class PronouncerErrorListener implements MediaPlayer.OnErrorListener {
    public final Pronouncer pronouncer;

    public PronouncerErrorListener(Pronouncer pronouncer) {
        this.pronouncer = pronouncer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Pronouncer.clearPlayingText(this.pronouncer);
        if (Pronouncer.getListener(this.pronouncer) != null) {
            ReadShowActivity activity = ((ReadShowResultCallback) Pronouncer.getListener(this.pronouncer)).activity;
            activity.dismissDialog();
            ((ActivityReadShowBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.hzyd_zt);
            Pronouncer.getInstance().stop();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
