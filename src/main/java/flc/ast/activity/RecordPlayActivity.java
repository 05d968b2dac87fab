/*
 * Plays saved recordings one at a time, with a cover, a title, a random rating and previous/next
 * stepping. initView takes the tapped AudioBean from the "data" extra, builds an AudioPlayerImpl
 * with a PlayerStateListener and a seek bar listener, and prepares an endless cover rotation.
 * initData then copies the AudioRecordManager list into mBeanList, finds the passed bean and
 * starts playing its file. The step buttons move mCurrentIndex with wraparound and repeat the same
 * display-and-play steps, keeping mCurrentBean, mAudioPath and mHasInitPlay matched to the item
 * shown. The player is paused in onPause and stopped in onDestroy.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.AudioBean;
import flc.ast.databinding.ActivityRecordPlayBinding;
import flc.ast.manager.AudioRecordManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class RecordPlayActivity extends BaseAc<ActivityRecordPlayBinding> {
    private ObjectAnimator objectAnimator;
    private String mAudioPath;
    private IAudioPlayer mAudioPlayer;
    /**
     * Set to true whenever a new file is started with play(). resetInitPlay clears it, and
     * hasInitPlay reads it for code that holds the activity.
     */
    private boolean mHasInitPlay;
    /**
     * Position in mBeanList of the item shown, or -1 until the passed bean is found.
     */
    private int mCurrentIndex;
    private AudioBean mCurrentBean;
    private List<AudioBean> mBeanList;

    /**
     * Static accessors that return private fields for a given activity instance.
     */
    public static String getAudioPath(RecordPlayActivity activity) {
        return activity.mAudioPath;
    }

    public static IAudioPlayer getAudioPlayer(RecordPlayActivity activity) {
        return activity.mAudioPlayer;
    }

    public static AudioBean getCurrentBean(RecordPlayActivity activity) {
        return activity.mCurrentBean;
    }

    public static boolean hasInitPlay(RecordPlayActivity activity) {
        return activity.mHasInitPlay;
    }

    public static ObjectAnimator getObjectAnimator(RecordPlayActivity activity) {
        return activity.objectAnimator;
    }

    public static void resetInitPlay(RecordPlayActivity activity) {
        activity.mHasInitPlay = false;
    }

    private void getRecordData() {
        List<AudioBean> beans = AudioRecordManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(beans)) {
            // mBeanList is the activity's own ArrayList, filled with the manager's entries at load
            // time; the step buttons index into it.
            mBeanList.addAll(beans);
            for (int i = 0; i < beans.size(); i++) {
                // Matches by equals and does not break out of the loop, so if there are duplicates
                // the last match wins.
                if (mCurrentBean.equals(beans.get(i))) {
                    mCurrentIndex = i;
                }
            }
            // If the passed bean is not in the list, nothing is shown or played and the index
            // stays at -1.
            if (mCurrentIndex != -1) {
                Glide.with(this).load(beans.get(mCurrentIndex).getBean().getThumbUrl()).into(mDataBinding.ivCover);
                mDataBinding.tvTitle.setText(beans.get(mCurrentIndex).getBean().getName());
                mAudioPath = beans.get(mCurrentIndex).getAudioPath();
                mAudioPlayer.play(mAudioPath);
                //rating
                double random = new Random().nextDouble() * 2.6 + 7.5;
                random = Math.min(random, 10);
                String randomStr = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(random);
                mDataBinding.ratingBar.setMark(Float.valueOf(randomStr) / 2);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record_play;
    }

    public static void start(Context context, AudioBean bean) {
        Intent intent = IntentUtil.getIntent(context, RecordPlayActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getRecordData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.event1Container);
        mBeanList = new ArrayList<>();
        mHasInitPlay = true;
        mCurrentBean = (AudioBean) getIntent().getSerializableExtra("data");
        // -1 marks the passed bean as not found yet. getRecordData replaces it on a match, and the
        // step buttons treat it as a starting position.
        mCurrentIndex = -1;
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new PlayerStateListener(this));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivLast.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.sbPlay.setOnSeekBarChangeListener(new ProgressSeekBarListener(this,1));
        // Turns the cover a full rotation every 3000 ms and repeats without end. This only builds
        // the animator; it is not started here.
        objectAnimator = ObjectAnimator.ofFloat(mDataBinding.ivCover, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;

        }
    }

    @Override
    public void onClickCallback(View v) {
        // Handles the play, delete, share and step buttons. resume() continues the file already
        // loaded by play(), so ivPlay never switches files.
        switch (v.getId()) {
            case R.id.ivPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivDelete:
                showDeleteAudioDialog();
                break;
            case R.id.ivShare:
                IntentUtil.shareAudio(mContext, mAudioPath);
                break;
            case R.id.ivLast:
                // Steps back, wrapping from the first item to the last: with three items, 0 goes
                // to 2, and so does -1 (the passed bean not found). An empty list has nothing to
                // step to.
                if (mBeanList.isEmpty()) break;
                if (mCurrentIndex > 0) {
                    mCurrentIndex -= 1;
                } else {
                    mCurrentIndex = mBeanList.size() - 1;
                }
                // Uses the same rating formula as getRecordData, drawn again for each new item.
                double random1 = new Random().nextDouble() * 2.6 + 7.5;
                random1 = Math.min(random1, 10);
                String randomStr1 = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(random1);
                mDataBinding.ratingBar.setMark(Float.valueOf(randomStr1) / 2);
                mCurrentBean = mBeanList.get(mCurrentIndex);
                Glide.with(this).load(mBeanList.get(mCurrentIndex).getBean().getThumbUrl()).into(mDataBinding.ivCover);
                mDataBinding.tvTitle.setText(mBeanList.get(mCurrentIndex).getBean().getName());
                mAudioPath = mBeanList.get(mCurrentIndex).getAudioPath();
                // Marks a fresh start, just as on the first load.
                mHasInitPlay = true;
                mAudioPlayer.play(mAudioPath);
                break;
            case R.id.ivNext:
                // Steps forward, wrapping from the last item to the first. With three items, 2
                // goes to 0, and -1 also goes to 0 because it never equals size - 1.
                if (mBeanList.isEmpty()) break;
                if (mCurrentIndex != mBeanList.size() - 1) {
                    mCurrentIndex += 1;
                } else {
                    mCurrentIndex = 0;
                }
                double random2 = new Random().nextDouble() * 2.6 + 7.5;
                random2 = Math.min(random2, 10);
                String randomStr2 = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(random2);
                mDataBinding.ratingBar.setMark(Float.valueOf(randomStr2) / 2);
                mCurrentBean = mBeanList.get(mCurrentIndex);
                Glide.with(this).load(mBeanList.get(mCurrentIndex).getBean().getThumbUrl()).into(mDataBinding.ivCover);
                mDataBinding.tvTitle.setText(mBeanList.get(mCurrentIndex).getBean().getName());
                mAudioPath = mBeanList.get(mCurrentIndex).getAudioPath();
                mHasInitPlay = true;
                mAudioPlayer.play(mAudioPath);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    private void showDeleteAudioDialog() {
        // The confirm action is handled by an ActivityCallback built for this activity.
        DialogUtil.asConfirm(mContext, getString(R.string.delete_dialog_tip), getString(R.string.update_sure), new ActivityCallback(this, 6)).show();
    }
}
