/*
 * Runs on the Pronouncer's handler once a second during playback. While the shared MediaPlayer
 * exists, it queries position and duration, dismisses the read-show dialog when a listener is set,
 * and reposts itself.
 */
package flc.ast.audio;

import flc.ast.activity.ReadShowResultCallback;

public final class PositionUpdater implements Runnable {
    public final Pronouncer pronouncer;

    public PositionUpdater(Pronouncer pronouncer) {
        this.pronouncer = pronouncer;
    }

    @Override
    public final void run() {
        if (Pronouncer.getMediaPlayer(this.pronouncer) != null) {
            Pronouncer.getMediaPlayer(this.pronouncer).getCurrentPosition();
            // A non-null listener must be a ReadShowResultCallback, or the cast below throws
            // ClassCastException.
            if (Pronouncer.getListener(this.pronouncer) != null) {
                Pronouncer.getMediaPlayer(this.pronouncer).getDuration();
                ((ReadShowResultCallback) Pronouncer.getListener(this.pronouncer)).activity.dismissDialog();
            }
            // Reposting happens only while the player exists, so the loop ends once stop() has
            // nulled it.
            this.pronouncer.handler.postDelayed(this, 1000L);
        }
    }
}
