// Stand-in for the GSYVideoPlayer library: a plain video view (android.widget.VideoView) with a
// back button and a fullscreen button on top; a tap plays or pauses.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private boolean looping;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(looping);
                if (callBack != null) {
                    callBack.onPrepared(url);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callBack != null) {
                    callBack.onAutoComplete(url);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (callBack != null) {
                    callBack.onPlayError(url, what, extra);
                }
                return true;
            }
        });
        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    onVideoPause();
                } else if (url != null) {
                    if (callBack != null) {
                        // The stand-in has no cover: a tap that starts the video is a tap on the start thumb.
                        callBack.onClickStartThumb(url);
                        callBack.onStartPrepared(url);
                    }
                    videoView.start();
                }
            }
        });
    }

    /** Sets the video to play; the title is not shown. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored in this stub, which hands the path straight to VideoView and
        // plays it with no cache, unlike GSYVideoPlayer, which caches the video on disk while it
        // plays when cacheWithPlay is true.
        this.url = url;
        videoView.setVideoPath(url);
        return true;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isInPlayingState() {
        return videoView.isPlaying();
    }

    public void onVideoPause() {
        videoView.pause();
    }

    /** Frees the video's decoder. */
    public void release() {
        videoView.stopPlayback();
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }
}
