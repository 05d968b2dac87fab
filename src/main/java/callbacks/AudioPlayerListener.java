package callbacks;

import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.fragment.AudioFragment;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Marks the playing row of the fragment's list: while the player plays, the row at the current
 * index shows the pause icon.
 */
public final class AudioPlayerListener implements IAudioPlayer.IListener {
    public final AudioFragment fragment;

    public AudioPlayerListener(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayChange(boolean isPlaying) {
        AudioRecordAdapter adapter = AudioFragment.accessAudioRecordAdapter(this.fragment);
        adapter.selectMode = isPlaying;
        adapter.selectedPosition = AudioFragment.accessCurrentIndex(this.fragment);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onUpdatePlayTime(int curMs, int durationMs) {
    }
}
