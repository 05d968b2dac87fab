/*
 * Same workflow as the merge screen, here handing the clip list to AudioMixTask for preview and
 * AudioMixCallback for saving. The list starts with the file from the "path" extra. Each file
 * picked in SelAudioActivity is added to the adapter's pathList, up to six entries. createEpAudio
 * turns each AudioItem's millisecond range into a clipped EpAudio in list order. Preview writes
 * into TempAudio and saving writes a new .mp3 under /CreateAudio, each behind a progress dialog.
 * One player goes to the adapter and one reports to AudioMixPlayerListener. Both are paused with
 * the activity and stopped on destroy, when TempAudio is emptied.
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
import flc.ast.databinding.ActivityAudioMixBinding;

import java.util.ArrayList;
import java.util.List;

import adapter.AudioItem;
import adapter.AudioMergeAdapter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class AudioMixActivity extends BaseAc<ActivityAudioMixBinding> {

    /**
     * Request code matched in onActivityResult to tell picker results apart.
     */
    private final static int REQ_AUDIO = 1;

    private String mMergePath;

    private String mResultPath;

    private AudioMergeAdapter mAudioMergeAdapter;

    /**
     * Accepted paths in the order they were added, the intent's path first.
     */
    private List<String> mAddList;

    /**
     * Reports to AudioMixPlayerListener and is exposed through the static getAudioPlayer.
     */
    private AudioPlayerImpl mAudioPlayer;

    /**
     * Passed to the list adapter; it is paused and stopped together with mAudioPlayer.
     */
    private AudioPlayerImpl mCurAudioPlayer;


    public static void start(Context context, String audioPath) {
        Intent starter = IntentUtil.getIntent(context, AudioMixActivity.class);
        starter.putExtra("path", audioPath);
        context.startActivity(starter);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_mix;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mAddList = new ArrayList<>();
        mMergePath = getIntent().getStringExtra("path");

        mDataBinding.includeTitle.tvTitle.setText(2131886152);

        mResultPath = mMergePath;

        // Seeding both this list and the adapter with the starting path means the screen opens
        // with one entry.
        mAddList.add(mResultPath);


        mAudioPlayer = new AudioPlayerImpl();
        mCurAudioPlayer = new AudioPlayerImpl();

        mAudioPlayer.setListener(new AudioMixPlayerListener(this));


        mDataBinding.includeTitle.tvTitle.setOnClickListener(this);

        mDataBinding.includeTitle.tvTitleRight.setText(getString(2131886695));
        mDataBinding.includeTitle.tvTitleRight.setOnClickListener(this);

        mAudioMergeAdapter = new AudioMergeAdapter(mCurAudioPlayer);
        mAudioMergeAdapter.player = mCurAudioPlayer;
        mAudioMergeAdapter.pathList.add(mMergePath);
        mAudioMergeAdapter.notifyDataSetChanged();
        mDataBinding.lvAudio.setAdapter(mAudioMergeAdapter);

        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);

        mDataBinding.trackView.setOnTouchListener(new TrackTouchListener(2));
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
        // Removes preview renders written under TempAudio by clickPlayMixAudio.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + "/TempAudio"));
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivPlay:
                // At least two entries are needed; with one, a message is shown and the time label
                // and track view reset to zero.
                if (mAudioMergeAdapter.getCount() > 1) {
                    clickPlayMixAudio();
                } else {
                    ToastUtils.showShort(2131886498);
                    mDataBinding.tvPlayTime.setText("00:00/00:00");
                    mDataBinding.trackView.setPlayTime(0);
                    mDataBinding.trackView.setDuration(0);
                }
                // break rather than return, so this case also reaches super.onClick after
                // handling.
                break;
            case R.id.ivAdd:
                SelAudioActivity.startForRet(this, 7, true, REQ_AUDIO);
                return;
            case R.id.tvTitle:
                onBackPressed();
                return;
        }
        // Ids not handled above, including the right title text, are forwarded to the base class.
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the right title text triggers a save; other views are ignored.
        if (v.getId() != R.id.tvTitleRight) {
            return;
        }
        if (mAudioMergeAdapter.getCount() > 1) {
            saveMerger();
        } else {
            ToastUtils.showShort(2131886498);
            mDataBinding.tvPlayTime.setText("00:00/00:00");
            mDataBinding.trackView.setPlayTime(0);
            mDataBinding.trackView.setDuration(0);
        }
    }

    private void clickPlayMixAudio() {
        showDialog(getString(2131886674));
        ArrayList<EpAudio> epAudios = new ArrayList<>();
        // Clips are collected in adapter order, the order the user sees.
        for (int i = 0; i < mAudioMergeAdapter.getCount(); i++) {
            AudioItem audioItem = (AudioItem) mAudioMergeAdapter.itemList.get(i);
            EpAudio epAudio = createEpAudio(audioItem);
            epAudios.add(epAudio);
        }
        // Named after the first file, e.g. /TempAudio/a.mp3 for .../a.mp3, so repeated previews
        // reuse one path.
        String tmpFilePath = PathUtils.getExternalAppFilesPath() + "/TempAudio/" + FileUtils.getFileName(mMergePath);
        RxUtil.create(new AudioMixTask(this, epAudios, tmpFilePath));
    }

    /**
     * Milliseconds become seconds. A range of 2000 to 7500 clips from 2.0 s for 5.5 s, and an end
     * before the start gives a length of 0.
     */
    public EpAudio createEpAudio(@NonNull AudioItem audioItem) {
        EpAudio epAudio = new EpAudio(audioItem.path);
        float startTime = audioItem.range.getStartTime() * 1.0f / 1000;
        float duration = audioItem.range.getEndTime() * 1.0f / 1000 - startTime;
        if (duration < 0) duration = 0;
        epAudio.clip(startTime, duration);
        return epAudio;
    }

    public static AudioPlayerImpl getAudioPlayer(AudioMixActivity inst) {
        return inst.mAudioPlayer;
    }

    /**
     * Same clip list as preview, written to a new .mp3 path under /CreateAudio instead of the temp
     * folder.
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
        RxUtil.create(new AudioMixCallback(this, epAudios, outputPath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and empty paths.
        if (requestCode == REQ_AUDIO && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("data");
            if (!TextUtils.isEmpty(path)) {
                // Caps the list at six; the sixth path is accepted, and after that new paths are
                // dropped with a message.
                if (mAudioMergeAdapter.getCount() < 6) {
                    mAddList.add(path);
                    mAudioMergeAdapter.pathList.add(path);
                    mAudioMergeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(2131886554);
                    return;
                }
            }
        }
    }
}
