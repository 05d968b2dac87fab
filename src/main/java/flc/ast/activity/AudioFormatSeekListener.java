/*
 * Lets range and seek gestures on an AudioFormatActivity jump its audio player to the chosen time
 * and keep playing. A drag on both ends seeks to the start. A drag on one end seeks to that end.
 */
package flc.ast.activity;

import range.RangeSelectListener;
import listener.SeekListener;

public final class AudioFormatSeekListener implements RangeSelectListener, SeekListener {

    public final AudioFormatActivity activity;

    public AudioFormatSeekListener(AudioFormatActivity ac) {
        this.activity = ac;
    }

    @Override
    public final void onRangeChanged(long start, long end) {
        AudioFormatActivity ac = this.activity;
        // Before a player exists, the gesture has no effect on playback.
        if (ac.mAudioPlayer != null) {
            ac.mAudioPlayer.seekTo(((int) start));
            ac.mAudioPlayer.resume();
        }
    }
    @Override
    public final void onEndTimeChanged(long time) {
        AudioFormatActivity ac = this.activity;
        if (ac.mAudioPlayer != null) {
            ac.mAudioPlayer.seekTo(((int) time));
            ac.mAudioPlayer.resume();
        }
    }
    @Override
    public final void onStartTimeChanged(long time) {
        AudioFormatActivity ac = this.activity;
        if (ac.mAudioPlayer != null) {
            ac.mAudioPlayer.seekTo(((int) time));
            ac.mAudioPlayer.resume();
        }
    }
}
