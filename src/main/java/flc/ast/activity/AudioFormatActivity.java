/*
 * Lets the user play one audio file, passed in the "path" extra, and convert it to a chosen
 * format. The player reports back through onUpdatePlayTime, which drives the time label and
 * progress view, and onPlayChange, which swaps the play icon. An AudioFormatSeekListener is
 * registered on the progress view, and another on each format popup. The chosen format index and
 * file suffix are kept here and changed only through the static setters. Tapping the right title
 * text builds an output path under /CreateAudio from the current suffix and runs AudioFormatTask
 * on it behind a dialog, while the player follows the activity's pause, resume and destroy.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioFormatBinding;
import flc.ast.popup.SelFormatPopup;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class AudioFormatActivity extends BaseAc<ActivityAudioFormatBinding> implements IAudioPlayer.IListener {

    private String mAudioPath;
    protected IAudioPlayer mAudioPlayer;
    /**
     * Set on the first play-time update so the progress view gets its duration once, not on every
     * tick.
     */
    private boolean isInitTrackViewDuration = false;
    /**
     * Extension, including its dot, passed to generateFilePath for the converted file; it stays
     * ".mp3" until setSuffixName changes it.
     */
    private String suffixName = ".mp3";
    /**
     * Copied into each new format popup so it opens with the current choice selected; only
     * setSelFormatIndex changes it.
     */
    private int selFormatIndex = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_format;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        // The path is the "path" extra written by start(), and playback begins as soon as the view
        // is built.
        mAudioPath = getIntent().getStringExtra("path");
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.play(mAudioPath);
        mAudioPlayer.setListener(this);
        mDataBinding.includeTitle.tvTitle.setText(2131886328);
        mDataBinding.includeTitle.tvTitleRight.setText(2131886695);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitleRight.setOnClickListener(this);
        mDataBinding.tvSelFormat.setOnClickListener(this);
        // listener
        mDataBinding.progressView.setListener(new AudioFormatSeekListener(this));
    }

    @Override
    public void initData() {
        // getFileExtension returns the extension without its dot, so for song.mp3 the label ends
        // in "mp3".
        mDataBinding.tvFileName.setText(getString(2131886653) + FileUtils.getFileExtension(mAudioPath));
    }

    @Override
    public void onUpdatePlayTime(int curMills, int duration) {
        // The duration from the first callback is kept; later changes to it are not pushed to the
        // progress view.
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.progressView.setDuration(duration);
        }
        // For curMills 65000 and duration 200000 this shows "01:05/03:20"; the mm field holds only
        // minutes within an hour.
        mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(curMills, "mm:ss") + "/" + TimeUtils.millis2String(duration, "mm:ss"));
        mDataBinding.progressView.setPlayTime(curMills);
    }

    @Override
    public void onPlayChange(boolean isPlay) {
        if (isPlay) {
            mDataBinding.ivPlay.setImageResource(2131230968);
        } else {
            mDataBinding.ivPlay.setImageResource(2131231078);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    /**
     * Toggles from the player's own isPlaying state rather than a local flag, so it stays in step
     * with the player.
     */
    private void clickPlayPause() {
        if (mAudioPlayer == null) {
            return;
        }
        boolean isPlay = mAudioPlayer.isPlaying();
        if (isPlay) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivPlay:
                clickPlayPause();
                return;
            case R.id.tvSelFormat:
                // A fresh popup is built per tap and destroyed on dismiss, so the selected index
                // must be copied in each time.
                SelFormatPopup selFormatPopup = new SelFormatPopup(mContext);
                selFormatPopup.selectedIndex = selFormatIndex;
                selFormatPopup.setListener(new AudioFormatSeekListener(this));
                new XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(false).atView(v).asCustom(selFormatPopup).show();
                return;
            case R.id.tvTitle:
                onBackPressed();
                return;
        }
        // Ids not matched above, including the right title text, are passed on to the base class.
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the right title text starts a conversion; any other view is ignored here.
        if (v.getId() != R.id.tvTitleRight) {
            return;
        }
        clickStartConvert();
    }

    private void clickStartConvert() {
        // With suffixName ".wav" this yields a new file path ending in .wav in the /CreateAudio
        // folder.
        String outputPath = FileUtil.generateFilePath("/CreateAudio", suffixName);
        showDialog(getString(2131886698));
        RxUtil.create(new AudioFormatTask(this, outputPath));
    }

    /**
     * These static accessors let code outside the class read the input path and set the private
     * format fields.
     */
    public static String getAudioPath(AudioFormatActivity activity) {
        return activity.mAudioPath;
    }

    public static void setSelFormatIndex(AudioFormatActivity activity, int selFormatIndex) {
        activity.selFormatIndex = selFormatIndex;
    }

    public static void setSuffixName(AudioFormatActivity activity, String suffixName) {
        activity.suffixName = suffixName;
    }

    public static void start(Context context, String audioPath) {
        Intent starter = IntentUtil.getIntent(context, AudioFormatActivity.class);
        starter.putExtra("path", audioPath);
        context.startActivity(starter);
    }
}
