// Stand-in for the maker's SDK audio player on android.media.MediaPlayer: plays a file, reports
// play/pause changes and the play time every 100 ms on the main thread, applies speed and pitch
// (API 23+).
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {

    private static final long TICK_MS = 100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private IListener mListener;
    private float mSpeed = 1f;
    private float mPitch = 1f;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            notifyPlayTime();
            if (isPlaying()) {
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        release();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            start();
        });
        player.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mTick);
            if (mListener != null) {
                int duration = mp.getDuration();
                mListener.onUpdatePlayTime(duration, duration);
            }
            notifyPlayChange(false);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            notifyPlayChange(false);
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
            notifyPlayChange(false);
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mTick);
            notifyPlayChange(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) {
            start();
        }
    }

    @Override
    public void stop() {
        boolean wasPlaying = isPlaying();
        release();
        if (wasPlaying) {
            notifyPlayChange(false);
        }
    }

    @Override
    public boolean isPlaying() {
        try {
            return mPlayer != null && mPrepared && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void seekTo(int ms) {
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo(ms);
            // The player moves there later; getCurrentPosition still reports the old place now.
            if (mListener != null) mListener.onUpdatePlayTime(ms, mPlayer.getDuration());
        }
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
        if (isPlaying()) applyParams();
    }

    private void start() {
        mPlayer.start();
        // Setting playback params on a paused player would start it, so they are set once playing.
        applyParams();
        notifyPlayChange(true);
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    private void applyParams() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        try {
            PlaybackParams params = new PlaybackParams().setSpeed(mSpeed).setPitch(mPitch);
            mPlayer.setPlaybackParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void release() {
        mHandler.removeCallbacks(mTick);
        if (mPlayer != null) {
            try {
                mPlayer.release();
            } catch (Exception ignored) {
            }
            mPlayer = null;
        }
        mPrepared = false;
    }

    private void notifyPlayTime() {
        if (mListener != null && mPlayer != null && mPrepared) {
            mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
        }
    }

    private void notifyPlayChange(boolean playing) {
        if (mListener != null) {
            mListener.onPlayChange(playing);
        }
    }
}
