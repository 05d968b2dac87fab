/*
 * Builds a list of up to six audio files, starting with the one in the "path" extra, and joins
 * them. Each file picked in SelAudioActivity is added to the list adapter's pathList. The
 * adapter's itemList entries, each an AudioItem with a path and a millisecond range, are turned in
 * list order into clipped EpAudio objects by createEpAudio. Preview renders them into a temporary
 * file under TempAudio through AudioMergeTask, and saving writes a new .mp3 under /CreateAudio
 * through AudioMergeCallback, both behind a progress dialog. One player goes to the adapter and
 * one reports to AudioMergePlayerListener. Both are paused with the activity and stopped on
 * destroy, when TempAudio is also emptied.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioMergeBinding;

import java.util.ArrayList;
import java.util.List;

import adapter.AudioItem;
import adapter.AudioMergeAdapter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class AudioMergeActivity extends BaseAc<ActivityAudioMergeBinding> {
    /**
     * Request code for the picker; onActivityResult accepts results only for this code.
     */
    private final static int REQ_AUDIO = 1;
    private String mMergePath;
    private String mResultPath;
    private AudioMergeAdapter mAudioMergeAdapter;
    /**
     * Each accepted path in the order it was added, beginning with the path from the intent.
     */
    private List<String> mAddList;
    /**
     * Reports to AudioMergePlayerListener and is exposed through the static getAudioPlayer.
     */
    private AudioPlayerImpl mAudioPlayer;
    /**
     * Handed to the list adapter; it is paused and stopped alongside mAudioPlayer.
     */
    private AudioPlayerImpl mCurAudioPlayer;
    private boolean isInitTrackViewDuration = false;

    public static void start(Context context, String audioPath) {
        Intent starter = IntentUtil.getIntent(context, AudioMergeActivity.class);
        starter.putExtra("path", audioPath);
        context.startActivity(starter);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_merge;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mAddList = new ArrayList<>();
        mMergePath = getIntent().getStringExtra("path");
        mDataBinding.includeTitle.tvTitle.setText(2131886152);
        mResultPath = mMergePath;
        // The starting file is put in both mAddList and the adapter, so the list never starts
        // empty.
        mAddList.add(mResultPath);
        mAudioPlayer = new AudioPlayerImpl();
        mCurAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioMergePlayerListener(this));
        mDataBinding.trackView.setOnTouchListener(new TrackTouchListener(1));
        mDataBinding.includeTitle.tvTitle.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitleRight.setText(getString(2131886695));
        mDataBinding.includeTitle.tvTitleRight.setOnClickListener(this);
        // The adapter gets the same player through its constructor and its player field.
        mAudioMergeAdapter = new AudioMergeAdapter(mCurAudioPlayer);
        mAudioMergeAdapter.player = mCurAudioPlayer;
        mAudioMergeAdapter.pathList.add(mMergePath);
        mAudioMergeAdapter.notifyDataSetChanged();
        mDataBinding.lvAudio.setAdapter(mAudioMergeAdapter);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
        if (mCurAudioPlayer != null) {
            mCurAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (mCurAudioPlayer != null) {
            mCurAudioPlayer.stop();
        }
        // Empties the TempAudio folder that preview renders are written into, so temporary output
        // does not outlive the screen.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + "/TempAudio"));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivPlay:
                // Joining needs at least two entries; with only one, a message is shown and the
                // time label and track view reset to zero.
                if (mAudioMergeAdapter.getCount() > 1) {
                    clickPlayMergeAudio();
                } else {
                    ToastUtils.showShort(2131886499);
                    mDataBinding.tvPlayTime.setText("00:00/00:00");
                    mDataBinding.trackView.setPlayTime(0);
                    mDataBinding.trackView.setDuration(0);
                }
                // This case ends with break rather than return, so after handling it still reaches
                // super.onClick below.
                break;
            case R.id.ivAdd:
                SelAudioActivity.startForRet(this, 6, true, REQ_AUDIO);
                return;
            case R.id.tvTitle:
                onBackPressed();
                return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.tvTitleRight) {
            return;
        }
        // Saving uses the same two-entry minimum as preview.
        if (mAudioMergeAdapter.getCount() > 1) {
            saveMerger();
        } else {
            ToastUtils.showShort(2131886499);
            mDataBinding.tvPlayTime.setText("00:00/00:00");
            mDataBinding.trackView.setPlayTime(0);
            mDataBinding.trackView.setDuration(0);
        }
    }

    private void clickPlayMergeAudio() {
        showDialog(getString(2131886674));
        ArrayList<EpAudio> epAudios = new ArrayList<>();
        // The EpAudio list keeps adapter order, so the joined output follows the order shown in
        // the list.
        for (int i = 0; i < mAudioMergeAdapter.getCount(); i++) {
            AudioItem audioItem = (AudioItem) mAudioMergeAdapter.itemList.get(i);
            EpAudio epAudio = createEpAudio(audioItem);
            epAudios.add(epAudio);
        }
        // The temp file reuses the first file's name, e.g. /TempAudio/song.mp3 for an input of
        // .../song.mp3, so each preview writes to the same path.
        String tmpFilePath = PathUtils.getExternalAppFilesPath() + "/TempAudio/" + FileUtils.getFileName(mMergePath);
        RxUtil.create(new AudioMergeTask(this, epAudios, tmpFilePath));
    }

    /**
     * Converts the item's millisecond range to seconds. For start 1500 and end 4000 it clips from
     * 1.5 s for 2.5 s. If the end is before the start, the length becomes 0 instead of going
     * negative.
     */
    public EpAudio createEpAudio(@NonNull AudioItem audioItem) {
        EpAudio epAudio = new EpAudio(audioItem.path);
        float startTime = audioItem.range.getStartTime() * 1.0f / 1000;
        float duration = audioItem.range.getEndTime() * 1.0f / 1000 - startTime;
        if (duration < 0) duration = 0;
        epAudio.clip(startTime, duration);
        return epAudio;
    }

    public static AudioPlayerImpl getAudioPlayer(AudioMergeActivity inst) {
        return inst.mAudioPlayer;
    }

    /**
     * Builds the same clip list as preview, but writes to a fresh .mp3 path under /CreateAudio
     * rather than the temp folder.
     */
    private void saveMerger() {
        showDialog(getString(2131886698));
        ArrayList<EpAudio> epAudios = new ArrayList<>();
        for (int i = 0; i < mAudioMergeAdapter.getCount(); i++) {
            AudioItem audioItem = (AudioItem) mAudioMergeAdapter.itemList.get(i);
            EpAudio epAudio = createEpAudio(audioItem);
            epAudios.add(epAudio);
        }
        String outputPath = FileUtil.generateFilePath("/CreateAudio", ".mp3");
        RxUtil.create(new AudioMergeCallback(this, epAudios, outputPath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQ_AUDIO with a non-empty "data" path is used; cancelled
        // picks change nothing.
        if (requestCode == REQ_AUDIO && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("data");
            if (!TextUtils.isEmpty(path)) {
                // The list holds at most six entries; with five present the new path becomes the
                // sixth, and once six are present it is dropped with a message.
                if (mAudioMergeAdapter.getCount() < 6) {
                    mAddList.add(path);
                    mAudioMergeAdapter.pathList.add(path);
                    mAudioMergeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(2131886553);
                    return;
                }
            }
        }
    }
}
