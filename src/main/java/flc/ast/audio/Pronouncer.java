/*
 * Singleton that speaks English text by streaming audio from a dictionary voice URL through one
 * shared MediaPlayer. play() builds the URL, resets the player and prepares it asynchronously. The
 * prepared, error and completion listener classes then start playback, handle failure and clean
 * up, while a PositionUpdater posted on the handler ticks each second. The static accessors let
 * those same-package classes read the player and listener and clear the playing text. stop()
 * releases and nulls the player, so the next play() creates a fresh one with new listeners.
 */
package flc.ast.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.IOException;

import stark.common.api.StkResApi;

@Keep
public class Pronouncer {

    private static Pronouncer sInstance;
    /**
     * Text of the current request; a repeat of the same text is ignored until completion, error or
     * stop() clears it.
     */
    private String mPlayingText;
    private MediaPlayer mMediaPlayer;
    private PronounceListener listener;
    /**
     * Created with the Looper of the thread that constructs the singleton, which must have one;
     * the position ticks run on that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new PositionUpdater(this);

    private Pronouncer() {
    }

    public static PronounceListener getListener(Pronouncer pronouncer) {
        return pronouncer.listener;
    }

    public static MediaPlayer getMediaPlayer(Pronouncer pronouncer) {
        return pronouncer.mMediaPlayer;
    }

    public static void clearPlayingText(Pronouncer pronouncer) {
        pronouncer.mPlayingText = null;
    }

    /**
     * text goes into the query encoded. playByEn always passes type 1.
     */
    private String generateUrl(String text, int type) {
        // The voice service's address is a setting, like the resource API's (README).
        return System.getProperty(StkResApi.BASE_PROPERTY) + "/dictvoice?audio=" + Uri.encode(text) + "&type=" + type;
    }

    /**
     * Lazily creates the one instance; synchronized so two threads cannot both create it.
     */
    public static synchronized Pronouncer getInstance() {
        if (null == sInstance) {
            sInstance = new Pronouncer();
        }
        return sInstance;
    }

    private void play(String text, int type, boolean isLoop) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Same text still marked as playing: return without restarting it.
        if (null != mPlayingText && mPlayingText.equals(text)) {
            return;
        }

        mPlayingText = text;
        // Listeners are attached only when a player is created, which happens on first use and
        // again after stop() nulls the player.
        if (null == mMediaPlayer) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new PronouncerPreparedListener(this));
            mMediaPlayer.setOnErrorListener(new PronouncerErrorListener(this));
            mMediaPlayer.setOnCompletionListener(new PronouncerCompletionListener(this));
        }
        try {
            // reset() returns a reused player to the idle state, which setDataSource requires.
            mMediaPlayer.reset();
            mMediaPlayer.setLooping(isLoop);
            mMediaPlayer.setDataSource(generateUrl(text, type));
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the text lets the same text be requested again after a failed setup.
            mPlayingText = null;
        }
    }

    /**
     * 是否正在发音
     */
    public boolean isPlaying() {
        return null != mMediaPlayer && mMediaPlayer.isPlaying();
    }

    public void playByEn(String text, boolean isLoop) {
        play(text, 1, isLoop);
    }

    public void setListener(PronounceListener listener) {
        this.listener = listener;
    }

    public void stop() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                // The pending position tick is cancelled before the player is released and nulled.
                handler.removeCallbacks(runnable);
                mMediaPlayer.release();
                mMediaPlayer = null;
                mPlayingText = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
