/*
 * Shows a looping video next to an audio player, pulls the video's audio out on a background task,
 * and can trim it and play or save it. initData starts a ProgressTask with true, and the save
 * button starts one with false. cropAudio clips an audio path to the trackView bounds and passes
 * it, with the flag and the source path, to AudioExtractTask. The static accessors give those
 * tasks and the audio listener the two players, the video path and resulPath. The play button
 * needs resulPath before it can play.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpMedia;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import util.UrlJoiner;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioExtractBinding;

import java.util.ArrayList;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioExtractActivity extends BaseAc<ActivityAudioExtractBinding> implements VideoAllCallBack {

    private StandardGSYVideoPlayer mVideoPlayer;
    private String mVideoPath;
    private IAudioPlayer mAudioPlayer;
    /**
     * Path of the extracted audio. It stays empty until set through setResulPath, and the play
     * button does nothing while it is empty.
     */
    private String resulPath;

    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, AudioExtractActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    public static IAudioPlayer getAudioPlayer(AudioExtractActivity activity) {
        return activity.mAudioPlayer;
    }

    public static String getVideoPath(AudioExtractActivity activity) {
        return activity.mVideoPath;
    }

    public static StandardGSYVideoPlayer getVideoPlayer(AudioExtractActivity activity) {
        return activity.mVideoPlayer;
    }

    public static String getResulPath(AudioExtractActivity activity) {
        return activity.resulPath;
    }

    public static void setResulPath(AudioExtractActivity activity, String resulPath) {
        activity.resulPath = resulPath;
    }

    public static void callCropAudio(AudioExtractActivity activity, String audioPath, boolean isSave) {
        activity.cropAudio(audioPath, isSave);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_extract;
    }

    @Override
    public void initData() {
        // Extraction starts as soon as the screen loads, passing true.
        extractAudio(true);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.topStyle.tvTitle.setText(R.string.audio_extract);
        mDataBinding.topStyle.tvTitleRight.setText(getString(R.string.save));
        mDataBinding.topStyle.tvTitleRight.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setOnClickListener(this);
        mVideoPlayer = mDataBinding.videoPlayer;
        // The video loops, and its own back and fullscreen buttons are hidden.
        mVideoPlayer.setUp(mVideoPath, true, "");
        mVideoPlayer.setVideoAllCallBack(this);
        mVideoPlayer.setLooping(true);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.ivPlay.setOnClickListener(this);

        // The audio player is created here, but it only gets a source when the play button is
        // pressed.
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioExtractPlayerListener(this));
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivPlay) {
                // Pressing while audio plays pauses it. Otherwise play is called on resulPath
                // again instead of resume.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else if (!TextUtils.isEmpty(resulPath)) {
                    mAudioPlayer.play(resulPath);
                }
            } else if (id == R.id.tvTitle) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvTitleRight) {
            // The save button runs extraction again, this time passing false.
            extractAudio(false);
        }
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
        // Tapping the video's start control pauses the extracted audio so the two do not sound at
        // once.
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(R.string.play_error);
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }


    private void cropAudio(String audioPath, boolean isSave) {
        EpMedia media = new EpAudio(audioPath);
        // The trackView bounds are in milliseconds and are turned into seconds. For example, 1500
        // and 4000 give a clip at 1.5 s lasting 2.5 s, and a negative length becomes 0.
        float startTime = mDataBinding.trackView.getStartTime() / 1000f;
        float duration = mDataBinding.trackView.getEndTime() / 1000f - startTime;
        media.clip(startTime, duration < 0 ? 0 : duration);
        String fileName = FileUtils.getFileNameNoExtension(audioPath);
        String extendName = FileUtils.getFileExtension(audioPath);
        // The output name is the source name joined with "@" by UrlJoiner, then a string resource,
        // a dot and the source extension, placed in the work audio folder.
        String outPath = WorkPathUtil.generateAudioFilePathByName(new StringBuilder(UrlJoiner.join(fileName, "@"))
                .append(getString(2131886114)).append(".").append(extendName).toString());
        ArrayList<EpMedia> list = new ArrayList<>();
        list.add(media);
        RxUtil.create(new AudioExtractTask(this, list, outPath, isSave, audioPath));
    }

    private void extractAudio(boolean isSave) {
        // ProgressTask gets this activity and the flag. The dialog opened here is not closed
        // anywhere in this class.
        showDialog(getString(R.string.tips_audio_extracting));
        RxUtil.create(new ProgressTask(this, isSave));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the screen pauses the video only if it is playing, and pauses the audio whenever
        // the player exists.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy the video is paused and released, and the audio player is stopped.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
        mVideoPlayer.release();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }
}
