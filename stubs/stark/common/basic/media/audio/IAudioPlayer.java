// Stand-in for the maker's SDK audio player interface.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void setListener(IListener listener);

    /** Starts playing the file at path from the beginning. */
    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void seekTo(int ms);

    void setSpeed(float speed);

    void setPitch(float pitch);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** Ticks while playing: current position and duration, both in milliseconds. */
        void onUpdatePlayTime(int curMs, int durationMs);
    }
}
