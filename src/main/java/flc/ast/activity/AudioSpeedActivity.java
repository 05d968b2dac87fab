/*
 * Screen that plays one audio file two ways, unchanged and with a chosen speed and pitch, and
 * starts an export of the changed version. initView reads the file path from the "path" extra,
 * builds both players and wires the buttons and seek bars, so it must run before any click or
 * lifecycle handler reaches a player. The minus and plus buttons move mSpeed or mPitch by 0.1,
 * then refresh the text, the seek bar and the result player. The two play buttons switch between
 * the players so that one sounds at a time. Static accessors let the package's helper listeners
 * and callbacks reach the private fields.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioSpeedBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 音频速度、音调
 */
public class AudioSpeedActivity extends BaseAc<ActivityAudioSpeedBinding> {

    /**
     * Speed factor for the result player; starts at 1.0, and the step buttons keep it between 0.5
     * and 2.
     */
    private float mSpeed = 1.0f;
    /**
     * Pitch factor for the result player; starts at 1.0, and the step buttons keep it between 0.1
     * and 2.
     */
    private float mPitch = 1.0f;
    private String mAudioPath;

    /**
     * Plays the same file with mSpeed and mPitch applied; null until initView creates it.
     */
    private IAudioPlayer mResultAudioPlayer;

    /**
     * 音调值变化
     *
     * @param isMinus
     */
    private void clickPitchMinusPlus(boolean isMinus) {
        int step = isMinus ? -1 : 1;
        mPitch += step * 0.1f;
        // From 2.0 a plus step gives about 2.1, which the upper clamp sets back to 2; from 0.1 a
        // minus step gives about 0, which this clamp raises to 0.1.
        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }

        if (mPitch > 2) {
            mPitch = 2;
        }

        updatePitchTxtValue();
        // Keeps the seek bar in step with the value: the 19 is (2 − 0.1) / 0.1, one bar step per
        // 0.1, matching setMax(19) in initView.
        mDataBinding.sbPitch.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2f, 19));
        mResultAudioPlayer.setPitch(mPitch);
        // A pitch change restarts the result playback so the new pitch is heard at once; the
        // original pauses, as the players take turns.
        if (mOriginAudioPlayer.isPlaying()) {
            mOriginAudioPlayer.pause();
        }
        mResultAudioPlayer.play(mAudioPath);
    }

    /**
     * 更新音调text
     */
    private void updatePitchTxtValue() {
        // String.format without a locale uses the default one, so 1.0 shows as "x1.0", or "x1,0"
        // under a comma-decimal locale.
        mDataBinding.tvPitch.setText("x" + String.format("%.1f", mPitch));
    }

    /**
     * 速度变化
     *
     * @param isMinus
     */
    private void clickSpeedMinusPlus(boolean isMinus) {
        int step = isMinus ? -1 : 1;
        mSpeed += step * 0.1f;
        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }

        if (mSpeed > 2) {
            mSpeed = 2;
        }

        updateSpeedTxtValue();
        // The 15 is (2 − 0.5) / 0.1, one bar step per 0.1, matching setMax(15) in initView.
        mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2f, 15));
        // Unlike a pitch step, a speed step only updates the result player and neither starts nor
        // pauses playback.
        mResultAudioPlayer.setSpeed(mSpeed);
    }

    /**
     * 更新速度text
     */
    private void updateSpeedTxtValue() {
        mDataBinding.tvSpeed.setText("x" + String.format("%.1f", mSpeed));
    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil reports as coming too soon after the last one is dropped
        // before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvTitle:
                onBackPressed();
                break;
            case R.id.ivSpeedMinus:
                clickSpeedMinusPlus(true);
                break;
            case R.id.ivSpeedPlus:
                clickSpeedMinusPlus(false);
                break;
            case R.id.ivPitchMinus:
                clickPitchMinusPlus(true);
                break;
            case R.id.ivPitchPlus:
                clickPitchMinusPlus(false);
                break;
            // If the result is sounding, it pauses and the original starts; otherwise this button
            // toggles the original alone, so these buttons never leave both playing.
            case R.id.ivOriginPlay:
                if (mResultAudioPlayer.isPlaying()) {
                    mResultAudioPlayer.pause();
                    mOriginAudioPlayer.play(mAudioPath);
                } else {
                    if (mOriginAudioPlayer.isPlaying()) {
                        mOriginAudioPlayer.pause();
                    } else {
                        mOriginAudioPlayer.play(mAudioPath);
                    }
                }
                break;
            case R.id.ivDestinationPlay:
                // Mirror of the original-play branch; every start of the result player first
                // applies the current speed and pitch, so values changed while it was stopped are
                // heard.
                if (mOriginAudioPlayer.isPlaying()) {
                    mOriginAudioPlayer.pause();
                    mResultAudioPlayer.setSpeed(mSpeed);
                    mResultAudioPlayer.setPitch(mPitch);
                    mResultAudioPlayer.play(mAudioPath);
                } else {
                    if (mResultAudioPlayer.isPlaying()) {
                        mResultAudioPlayer.pause();
                    } else {
                        mResultAudioPlayer.setSpeed(mSpeed);
                        mResultAudioPlayer.setPitch(mPitch);
                        mResultAudioPlayer.play(mAudioPath);
                    }
                }
                break;
            // Ids not listed here, tvTitleRight among them, go to the base class.
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 开启执行
     */
    private void executeTransform() {
        // Shows a progress dialog, then hands the export work to AudioSpeedExportCallback through
        // RxUtil.create.
        showDialog(getString(2131886698));
        RxUtil.create(new AudioSpeedExportCallback(this));
    }

    /**
     * Plays the file unchanged; created and started in initView.
     */
    protected IAudioPlayer mOriginAudioPlayer;

    // 供回调类访问的静态方法
    public static String getAudioPath(AudioSpeedActivity activity) {
        return activity.mAudioPath;
    }

    public static float getPitch(AudioSpeedActivity activity) {
        return activity.mPitch;
    }

    public static IAudioPlayer getResultAudioPlayer(AudioSpeedActivity activity) {
        return activity.mResultAudioPlayer;
    }

    public static float getSpeed(AudioSpeedActivity activity) {
        return activity.mSpeed;
    }

    public static void setPitch(AudioSpeedActivity activity, float pitch) {
        activity.mPitch = pitch;
    }

    public static void setSpeed(AudioSpeedActivity activity, float speed) {
        activity.mSpeed = speed;
    }

    public static void refreshPitchText(AudioSpeedActivity activity) {
        activity.updatePitchTxtValue();
    }

    public static void refreshSpeedText(AudioSpeedActivity activity) {
        activity.updateSpeedTxtValue();
    }

    /**
     * Opens this screen for the given file; the path travels as the "path" extra that initView
     * reads.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, AudioSpeedActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_speed;
    }

    @Override
    public void initView() {
        // Null when the extra is missing; both players are given this value.
        mAudioPath = getIntent().getStringExtra("path");

        mDataBinding.includeTitle.tvTitle.setText(2131886160);
        mDataBinding.includeTitle.tvTitleRight.setText(2131886695);

        mDataBinding.includeTitle.tvTitleRight.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setOnClickListener(this);

        mOriginAudioPlayer = new AudioPlayerImpl();
        // The original starts playing as soon as the screen opens.
        mOriginAudioPlayer.play(mAudioPath);
        mOriginAudioPlayer.setListener(new AudioSpeedPlayerListener(this));
        mDataBinding.progressView.setOnTouchListener(new TrackTouchListener(3));
        mDataBinding.trackView.setOnTouchListener(new TrackTouchListener(4));

        // The result player is built here but stays silent until a play or pitch button starts it.
        mResultAudioPlayer = new AudioPlayerImpl();
        mResultAudioPlayer.setListener(new AudioSpeedPlayerAltListener(this));

        updateSpeedTxtValue();
        updatePitchTxtValue();

        mDataBinding.ivOriginPlay.setOnClickListener(this);
        mDataBinding.ivDestinationPlay.setOnClickListener(this);
        mDataBinding.ivSpeedMinus.setOnClickListener(this);
        mDataBinding.ivSpeedPlus.setOnClickListener(this);
        mDataBinding.ivPitchMinus.setOnClickListener(this);
        mDataBinding.ivPitchPlus.setOnClickListener(this);

        mDataBinding.sbSpeed.setMax(15);
        // The max values set here must match the step counts used in clickSpeedMinusPlus and
        // clickPitchMinusPlus.
        mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2, 15));
        // Kind 0 marks the speed bar and kind 1 the pitch bar for the shared SpeedSeekBarListener.
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 0));

        mDataBinding.sbPitch.setMax(19);
        mDataBinding.sbPitch.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2, 19));
        mDataBinding.sbPitch.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 1));

        mDataBinding.ivOriginPlay.setOnClickListener(this);
        mDataBinding.ivDestinationPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvTitleRight:
                // With both factors at exactly 1.0 the output would not differ, so a toast
                // replaces the export.
                if (mSpeed == 1.0f && mPitch == 1.0f) {
                    ToastUtils.showShort(2131886631);
                    return;
                }

                executeTransform();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null checks cover a destroy that comes before initView has created the players.
        if (mOriginAudioPlayer != null) {
            mOriginAudioPlayer.stop();
        }
        if (mResultAudioPlayer != null) {
            mResultAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses both players, so no sound goes on in the background.
        if (mOriginAudioPlayer != null) {
            mOriginAudioPlayer.pause();
        }
        if (mResultAudioPlayer != null) {
            mResultAudioPlayer.pause();
        }
    }

}
