/*
 * Lets the user trim an audio file by stepping a start and an end point one second at a time, then
 * save the result. Each change re-runs the trim into a new temp file, and saving only works once
 * mResultPath holds such a file. Each step handler updates mStartTime or mEndTime and the label,
 * then calls cropAudio, which hands a one-clip list to AudioCropTask on a background task. The
 * player reports back through onPlayChange and onUpdatePlayTime, which set the play icon, mHasPlay
 * and the two bar views. The static accessors let the helper objects read and write this private
 * state.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpMedia;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioCropBinding;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * desc   : 音频裁剪
 */
public class AudioCropActivity extends BaseAc<ActivityAudioCropBinding> implements IAudioPlayer.IListener {

    /**
     * Crops the audio given in the "path" extra. Start and end are kept in milliseconds and step
     * by one second. Changing the start or the end re-runs the crop into a temp file.
     */
    private String mOriAudioPath;
    /**
     * Path of the latest trimmed temp file. It stays empty until a result is stored through
     * setResultPath, and both play and save refuse to act while it is empty.
     */
    private String mResultPath;
    /**
     * Set to true in initView and cleared by the first play-time update, which is the only update
     * that sets the duration of progressView.
     */
    private boolean mHasFirstPlay;
    /**
     * Tracks the player state so the play button knows whether to pause or resume; onPlayChange
     * keeps it in step with the player.
     */
    private boolean mHasPlay;
    protected IAudioPlayer mAudioPlayer;

    /**
     * Trim bounds and source length, all in milliseconds. initView sets end and total to the
     * source duration, so the whole file is selected at first.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    private long mTotalTime = 0;


    public static void start(Context context, String audioPath) {
        Intent intent = IntentUtil.getIntent(context, AudioCropActivity.class);
        intent.putExtra("path", audioPath);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_crop;
    }

    @Override
    public void initView() {
        mHasFirstPlay = true;
        mHasPlay = false;
        mOriAudioPath = getIntent().getStringExtra("path");
        mDataBinding.topStyle.tvTitle.setText(R.string.audio_crop);
        mDataBinding.topStyle.tvTitleRight.setText(R.string.save);
        mDataBinding.topStyle.tvTitle.setOnClickListener(this);
        mAudioPlayer = new AudioPlayerImpl();
        // The untrimmed source starts playing as soon as the screen opens, and its first progress
        // update fixes the progress bar's duration.
        mAudioPlayer.play(mOriAudioPath);
        mAudioPlayer.setListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.topStyle.tvTitleRight.setOnClickListener(this);
        mDataBinding.ivSubStart.setOnClickListener(this);
        mDataBinding.ivAddStart.setOnClickListener(this);
        mDataBinding.ivSubEnd.setOnClickListener(this);
        mDataBinding.ivAddEnd.setOnClickListener(this);
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(mOriAudioPath), "mm:ss"));
        // End and total share one value, so nothing is cut until a button is used. For example, a
        // 95000 ms file shows an end label of 01:35.
        mTotalTime = mEndTime = MediaUtil.getDuration(mOriAudioPath);
        mDataBinding.trackView.setOnTouchListener(new TrackTouchListener(0));
        mDataBinding.progressView.setListener(new ActivityCallback(this, 0));
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.tvTitle) {
                onBackPressed();
            } else if (id == R.id.ivPlay) {
                // Play only acts on a crop result, and the toggle decides from mHasPlay rather
                // than asking the player.
                if (!TextUtils.isEmpty(mResultPath)) {
                    if (mHasPlay) {
                        mAudioPlayer.pause();
                        mHasPlay = false;
                        return;
                    }
                    mAudioPlayer.resume();
                    mHasPlay = true;
                } else {
                    ToastUtils.showShort(R.string.does_not_generate_file);
                }
            } else if (id == R.id.ivSubEnd) {
                // The end moves back one second only if the trimmed part stays longer than one
                // second. With start 0 and end 3000 the new end 2000 is accepted, since 2000 - 0 >
                // 1000. From end 2000 the new 1000 is refused.
                if (mEndTime > mStartTime && mEndTime <= mTotalTime) {
                    long newEndTime = mEndTime - 1000;
                    if (newEndTime - mStartTime > 1000) {
                        mEndTime = newEndTime;
                        mDataBinding.tvEndTime.setText(TimeUtils.millis2String(mEndTime, "mm:ss"));
                        cropAudio();
                    } else
                        ToastUtils.showShort(R.string.edit_more_than_1s);
                } else
                    ToastUtils.showShort(2131886556);
            } else if (id == R.id.ivAddEnd) {
                if (mEndTime < mTotalTime) {
                    // The new end must not pass the bar's duration.
                    long newEndTime = mEndTime + 1000;
                    if (newEndTime <= mDataBinding.progressView.getDuration()) {
                        mEndTime = newEndTime;
                        mDataBinding.tvEndTime.setText(TimeUtils.millis2String(mEndTime, "mm:ss"));
                        cropAudio();
                    } else
                        ToastUtils.showShort(2131886552);
                } else
                    ToastUtils.showShort(2131886552);
            } else if (id == R.id.ivSubStart) {
                // The second test repeats the first. From 1000 the start can move to 0; below 1000
                // the step is refused.
                if (mStartTime >= 1000 && (mStartTime - 1000) >= 0) {
                    mStartTime = mStartTime - 1000;
                    mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mStartTime, "mm:ss"));
                    cropAudio();
                } else
                    ToastUtils.showShort(2131886556);
            } else if (id == R.id.ivAddStart) {
                // The new start must stay below end minus one second. Start 2000 and end 5000 give
                // 3000 < 4000, which is accepted. From 3000 the new 4000 is not below 4000, so the
                // step is refused.
                if (mStartTime < mEndTime) {
                    long newStartTime = mStartTime + 1000;
                    if (newStartTime < (mEndTime - 1000)) {
                        mStartTime = newStartTime;
                        mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mStartTime, "mm:ss"));
                        cropAudio();
                    } else
                        ToastUtils.showShort(2131886720);
                } else
                    ToastUtils.showShort(2131886552);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Saving moves the temp result, whether a file or a directory, to a new path under
        // /CreateAudio with the same extension. It then closes SelAudioActivity and leaves this
        // screen. The saved toast is shown whatever the move returned.
        if (view.getId() == R.id.tvTitleRight) {
            if (!TextUtils.isEmpty(mResultPath)) {
                String newPath = FileUtil.generateFilePath("/CreateAudio", "." + FileUtils.getFileExtension(mResultPath));
                Log.e("test", "onClickCallback: ." + FileUtils.getFileExtension(mResultPath));
                File oldFile = FileUtils.getFileByPath(mResultPath);
                File newFile = FileUtils.getFileByPath(newPath);
                if (oldFile != null) {
                    if (oldFile.isDirectory()) {
                        FileUtils.moveDir(oldFile, newFile, null);
                    } else {
                        FileUtils.moveFile(oldFile, newFile, null);
                    }
                }
                ToastUtils.showShort(getString(R.string.saved_to_file));
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SelAudioActivity.class);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.audio_tips40);
            }
        }
    }

    /**
     * The clip is always built from the source, never from an earlier result, so each change trims
     * the full file again. Start 2000 ms and end 7000 ms give a clip at 2.0 s lasting 5.0 s, and a
     * negative length is clamped to 0.
     */
    private void cropAudio() {
        EpMedia media = new EpAudio(mOriAudioPath);
        float startTime = mStartTime / 1000f;
        float endTime = mEndTime / 1000f;
        float duration = endTime - startTime;
        if (duration < 0) {
            duration = 0;
        }
        media.clip(startTime, duration);
        String extendName = FileUtils.getFileExtension(mOriAudioPath);
        // Every crop writes to a newly generated temp path that keeps the source extension.
        String outTmpPath = FileUtil.generateFilePath("/TempAudio", "." + extendName);
        ArrayList<EpMedia> list = new ArrayList<>();
        list.add(media);
        RxUtil.create(new AudioCropTask(this, list, outTmpPath));
    }

    /**
     * These static accessors expose the private trim state and cropAudio to the helper objects
     * that are given this activity.
     */
    public static String getResultPath(AudioCropActivity activity) {
        return activity.mResultPath;
    }

    public static void setEndTime(AudioCropActivity activity, long endTime) {
        activity.mEndTime = endTime;
    }

    public static void setResultPath(AudioCropActivity activity, String resultPath) {
        activity.mResultPath = resultPath;
    }

    public static void setStartTime(AudioCropActivity activity, long startTime) {
        activity.mStartTime = startTime;
    }

    public static void callCropAudio(AudioCropActivity activity) {
        activity.cropAudio();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback, while onDestroy stops it.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            mDataBinding.ivPlay.setImageResource(R.drawable.icon_audio_pause_s);
            mHasPlay = true;
        } else {
            mDataBinding.ivPlay.setImageResource(R.drawable.icon_audio_play_s);
            mHasPlay = false;
        }
    }

    @Override
    public void onUpdatePlayTime(int playTime, int totalTime) {
        // Only the first update sets progressView. Later updates, for example from a shorter file,
        // move only trackView, so progressView keeps the first file's length, which ivAddEnd uses
        // as its upper bound.
        if (mHasFirstPlay) {
            mDataBinding.progressView.setDuration(totalTime);
            mDataBinding.trackView.setDuration(totalTime);
            mDataBinding.progressView.setPlayTime(0);
            mDataBinding.trackView.setPlayTime(playTime);
            mHasFirstPlay = false;
        } else {
            mDataBinding.trackView.setDuration(totalTime);
            mDataBinding.trackView.setPlayTime(playTime);
        }
        // Shows position and length as mm:ss; for example, 65000 and 180000 give 01:05/03:00.
        mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(playTime, "mm:ss") + "/" + TimeUtils.millis2String(totalTime, "mm:ss"));
    }
}
