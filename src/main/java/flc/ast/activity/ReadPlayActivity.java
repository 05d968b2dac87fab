/*
 * Plays a resource's lines aloud with Android TextToSpeech, showing them in a vertical list with
 * one selected row. initView reads the Intent extras and wires the controls, and initData loads
 * the lines through ActivityCallback and creates the speech engine with ReadPlayInitListener. The
 * adapter's selectedPosition is the shared cursor: row taps, previous and next move it, the play
 * button speaks its row's English text, and ivLast and ivNext are selected to mark the first and
 * last row. Static accessors expose the adapter, loop flag, engine and speak routine to code
 * outside the class.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ActorLinesDetailAdapter;
import flc.ast.databinding.ActivityReadPlayBinding;
import flc.ast.manager.CollectManager;
import app.data.provider.StkResFileGetter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

/**
 * 阅读播放
 */
public class ReadPlayActivity extends BaseAc<ActivityReadPlayBinding> {

    private int mCurrentIndex;
    private String mImgCover;
    private StkResBean mBean;
    /**
     * Rating mark received from the detail screen, shown unchanged in ratingBar.
     */
    private float mMark;
    private ActorLinesDetailAdapter mDetailAdapter;
    private boolean mLoopPlay;
    private TextToSpeech myTTS;
    /**
     * Text queued by playText; it starts empty, so nothing is spoken until a row's English text is
     * assigned.
     */
    private String playText = "";

    public static ActorLinesDetailAdapter getDetailAdapter(ReadPlayActivity activity) {
        return activity.mDetailAdapter;
    }

    public static boolean isLoopPlay(ReadPlayActivity readPlayActivity) {
        return readPlayActivity.mLoopPlay;
    }

    public static TextToSpeech getTextToSpeech(ReadPlayActivity readPlayActivity) {
        return readPlayActivity.myTTS;
    }

    /**
     * Lets outside code speak whatever playText currently holds, without changing it.
     */
    public static void speakCurrentText(ReadPlayActivity readPlayActivity) {
        readPlayActivity.playText();
    }

    public static void start(Context context, int pos, String imgCover, String title, StkResBean bean, float clickProgress) {
        Intent intent = IntentUtil.getIntent(context, ReadPlayActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("path", imgCover);
        intent.putExtra("title", title);
        intent.putExtra("data", bean);
        // The rating travels under the key "content"; initView reads it back with a default of 5.
        intent.putExtra("content", clickProgress);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_read_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mLoopPlay = false;
        mCurrentIndex = getIntent().getIntExtra("pos", 0);
        mImgCover = getIntent().getStringExtra("path");
        mBean = (StkResBean) getIntent().getSerializableExtra("data");
        mMark = getIntent().getFloatExtra("content", 5f);
        Glide.with(this).load(mBean.getThumbUrl()).into(mDataBinding.ivCover);
        mDataBinding.tvTitle.setText(mBean.getName());
        mDataBinding.ratingBar.setMark(mMark);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mDetailAdapter = new ActorLinesDetailAdapter();
        mDataBinding.recycleView.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
        mDataBinding.llCollect.setSelected(CollectManager.getInstance().isCollect(mBean));
        mDataBinding.llCollect.setOnClickListener(this);
        mDataBinding.ivWordList.setOnClickListener(this);
        mDataBinding.ivPlayState.setOnClickListener(this);
        mDataBinding.ivLast.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);

        // With an empty list, size() - 1 is -1.
        if (mDetailAdapter.selectedPosition == 0) {
            mDataBinding.ivLast.setSelected(true);
        } else {
            mDataBinding.ivLast.setSelected(false);
        }
        if (mDetailAdapter.selectedPosition == mDetailAdapter.getData().size() - 1) {
            mDataBinding.ivNext.setSelected(true);
        } else {
            mDataBinding.ivNext.setSelected(false);
        }
    }

    @Override
    public void initData() {
        // This replaces the cover loaded from the bean's thumbnail in initView with the path
        // passed in the Intent.
        Glide.with(this).load(mImgCover).into(mDataBinding.ivCover);
        mDataBinding.tvTitle.setSelected(true);
        getDetailData(mCurrentIndex);
        // The engine is created asynchronously, and ReadPlayInitListener is called when setup
        // finishes.
        initTextPlayer();
    }

    private void getDetailData(int pos) {
        StkResFileGetter.loadResFile(this, pos, new ActivityCallback(this, 4));
    }

    /**
     * stop ends any current utterance, and shutdown then releases the engine. The null check
     * covers the case where initTextPlayer never ran.
     */
    private void stopTts() {
        if (myTTS != null) {
            myTTS.stop();
            myTTS.shutdown();
        }
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                // Every view except ivBack goes to the base class, including when the fast-click
                // guard has not dropped the click.
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivWordList:
                // The list screen receives the current index and bean, not the selected row.
                ReadShowActivity.start(mContext, mCurrentIndex, mBean);
                break;
            case R.id.llCollect:
                if (CollectManager.getInstance().isCollect(mBean)) {
                    CollectManager.getInstance().del(mBean);
                    mDataBinding.llCollect.setSelected(false);
                } else {
                    CollectManager.getInstance().add(mBean);
                    mDataBinding.llCollect.setSelected(true);
                }
                break;
            case R.id.ivPlayState:
                // Toggling loop first silences current speech and clears ivPlay. mLoopPlay is read from
                // outside through isLoopPlay.
                if (myTTS.isSpeaking()) {
                    myTTS.stop();
                    mDataBinding.ivPlay.setSelected(false);
                }
                if (v.isSelected()) {
                    v.setSelected(false);
                    mLoopPlay = false;
                } else {
                    v.setSelected(true);
                    mLoopPlay = true;
                }
                break;
            case R.id.ivPlay:
                // When v is already selected, this click only stops speech and clears ivPlay, without
                // speaking again.
                if (v.isSelected()) {
                    myTTS.stop();
                    mDataBinding.ivPlay.setSelected(false);
                    return;
                }
                // The wait dialog is shown before speaking starts; this method never closes it.
                showDialog(getString(R.string.please_wait));
                playText = mDetailAdapter.getItem(mDetailAdapter.selectedPosition).getEnglish();
                playText();
                break;
            case R.id.ivLast:
                // selectedPosition never goes below 0. On the first row, ivLast is selected and nothing
                // is spoken.
                if (mDetailAdapter.selectedPosition > 0) {
                    showDialog(getString(R.string.please_wait));
                    // Moving up a row means the cursor can no longer be on the last row, so ivNext
                    // is cleared.
                    mDetailAdapter.selectedPosition--;
                    mDataBinding.ivNext.setSelected(false);
                    mDetailAdapter.notifyDataSetChanged();
                    mDataBinding.recycleView.smoothScrollToPosition(mDetailAdapter.selectedPosition);
                } else {
                    mDataBinding.ivLast.setSelected(true);
                    return;
                }
                // The new row is read after the cursor moves, so it is the one spoken.
                playText = mDetailAdapter.getItem(mDetailAdapter.selectedPosition).getEnglish();
                playText();
                if (mDetailAdapter.selectedPosition == 0) {
                    mDataBinding.ivLast.setSelected(true);
                } else {
                    mDataBinding.ivLast.setSelected(false);
                }
                break;
            case R.id.ivNext:
                // selectedPosition never goes past the last row. There, ivNext is selected and nothing
                // is spoken.
                if (mDetailAdapter.selectedPosition < mDetailAdapter.getData().size() - 1) {
                    showDialog(getString(R.string.please_wait));
                    // Moving down a row means the cursor can no longer be on the first row, so
                    // ivLast is cleared.
                    mDetailAdapter.selectedPosition++;
                    mDataBinding.ivLast.setSelected(false);
                    mDetailAdapter.notifyDataSetChanged();
                    mDataBinding.recycleView.smoothScrollToPosition(mDetailAdapter.selectedPosition);
                } else {
                    mDataBinding.ivNext.setSelected(true);
                    return;
                }
                playText = mDetailAdapter.getItem(mDetailAdapter.selectedPosition).getEnglish();
                playText();
                if (mDetailAdapter.selectedPosition == mDetailAdapter.getData().size() - 1) {
                    mDataBinding.ivNext.setSelected(true);
                } else {
                    mDataBinding.ivNext.setSelected(false);
                }
                break;
        }
    }

    private void initTextPlayer() {
        myTTS = new TextToSpeech(mContext, new ReadPlayInitListener(this));
    }

    /**
     * QUEUE_ADD appends to whatever is already queued instead of cutting it off. All utterances
     * share the id "utteranceId", and the volume parameter requests full volume (1.0).
     */
    private void playText() {
        if (TextUtils.isEmpty(playText)) {
            return;
        }
        Bundle volumeBundle = new Bundle();
        volumeBundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f);
        myTTS.speak(playText, TextToSpeech.QUEUE_ADD, volumeBundle, "utteranceId");
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap moves the cursor directly, but unlike ivLast and ivNext it leaves those buttons'
        // selected state unchanged.
        mDetailAdapter.selectedPosition = position;
        mDetailAdapter.notifyDataSetChanged();
        showDialog(getString(R.string.please_wait));
        playText = mDetailAdapter.getItem(position).getEnglish();
        playText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is released only here; onPause only stops speech.
        stopTts();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech stops whenever the screen leaves the foreground, so nothing keeps playing behind
        // another screen.
        myTTS.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The collect state is read again on return, since another screen may have toggled it.
        mDataBinding.llCollect.setSelected(CollectManager.getInstance().isCollect(mBean));
    }
}
