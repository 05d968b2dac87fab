/*
 * Shows the lines of one resource for reading aloud and lets the user record, replay and save
 * their own reading. initView reads the resource index and bean from the intent, attaches this
 * screen's listener to a shared AudioRecorder singleton, and sets up the list adapter, an
 * AudioPlayerImpl for playback and the Pronouncer listener. initData then loads the resource file
 * for that index. Tapping a line selects it and has the Pronouncer speak its English text, while
 * the buttons start or stop recording, play the recorder's output file and save it as an
 * AudioBean. onDestroy clears the recorder singleton, so the next screen builds a new one.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.media.recorder.AudioRecordListener;
import com.stark.media.recorder.AudioRecorder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ActorLinesDetailAdapter;
import flc.ast.audio.Pronouncer;
import flc.ast.bean.AudioBean;
import flc.ast.databinding.ActivityReadShowBinding;
import flc.ast.manager.AudioRecordManager;
import app.data.provider.StkResFileGetter;

import java.util.ArrayList;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;
import support.DefaultCallback;

public class ReadShowActivity extends BaseAc<ActivityReadShowBinding> {
    /**
     * Resource index from the "pos" extra, default 0, which is passed to the resource loader.
     */
    private int mCurrentIndex;
    private ActorLinesDetailAdapter mDetailAdapter;

    private AudioPlayerImpl mAudioPlayer;
    private Handler mHander = new Handler();
    private TextView mTvDuration;
    private Runnable mTaskUpdateTime = new TickRunnable(this,3);
    private AudioRecorder mAudioRecorder;
    private StkResBean mBean;
    private AudioRecordListener mStateListener = new ReadShowRecorderListener(this);

    /**
     * These static accessors return private fields for a given activity instance. The recorder,
     * adapter and duration view stay null until initView assigns them.
     */
    public static AudioRecorder getAudioRecorder(ReadShowActivity activity) {
        return activity.mAudioRecorder;
    }

    public static ActorLinesDetailAdapter getDetailAdapter(ReadShowActivity activity) {
        return activity.mDetailAdapter;
    }

    public static Handler getHandler(ReadShowActivity activity) {
        return activity.mHander;
    }

    public static Runnable getTaskUpdateTime(ReadShowActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static TextView getTvDuration(ReadShowActivity activity) {
        return activity.mTvDuration;
    }

    /**
     * Loads the resource file at index pos asynchronously. The result goes to a
     * ReadShowResultCallback built for this activity, the same type that initView sets as the
     * Pronouncer listener.
     */
    private void getDetailData(int pos) {
        StkResFileGetter.loadResFile(this, pos, new ReadShowResultCallback(this));
    }

    @Override
    public void onDestroy() {
        // Stops the recorder, empties its listener list and clears the shared instance. The next
        // initView then creates a fresh recorder with the 5000 ms default instead of reusing this
        // one.
        super.onDestroy();
        if (mAudioRecorder != null) {
            mAudioRecorder.stop();
            mAudioRecorder.listeners.clear();
            AudioRecorder.instance = null;
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        // Pronouncer is a singleton, so its listener is cleared as well as stopped, which drops
        // its reference to this activity.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Marks the tapped row as selected and redraws the whole list, since the previously
        // selected row must be repainted too. A dialog is shown before the speech starts.
        mDetailAdapter.selectedPosition = position;
        mDetailAdapter.notifyDataSetChanged();
        showDialog(getString(R.string.reading_sound));
        Pronouncer.getInstance().playByEn(mDetailAdapter.getItem(position).getEnglish(), false);
    }

    /**
     * 开始朗读
     *
     * @param context 上下文对象
     * @param pos     资源索引
     * @param bean    资源实体类
     */
    public static void start(Context context, int pos, StkResBean bean) {
        // Stores the index under "pos" and the bean under "data", the keys that initView reads
        // back. The bean is passed as a Serializable extra.
        Intent intent = IntentUtil.getIntent(context, ReadShowActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_read_show;
    }

    @Override
    public void initData() {
        // Relies on initView having read mCurrentIndex from the intent; until then the field holds
        // 0.
        getDetailData(mCurrentIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech is stopped outright, while recorded playback is only paused.
        Pronouncer.getInstance().stop();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void initView() {
        getStartEvent1(this.mDataBinding.event1Container);
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mCurrentIndex = getIntent().getIntExtra("pos", 0);
        this.mBean = (StkResBean) getIntent().getSerializableExtra("data");
        //初始化录音类
        AudioRecorder recorder;
        // Creates the process-wide recorder once, under a class lock, so two screens starting
        // together cannot each build one. A new recorder starts in state 1, with an empty listener
        // list and a 5000 ms minimum.
        synchronized (AudioRecorder.class) {
            if (AudioRecorder.instance == null) {
                AudioRecorder newRecorder = new AudioRecorder();
                newRecorder.minDuration = 5000L;
                newRecorder.listeners = new ArrayList<>();
                newRecorder.state = 1;
                newRecorder.callback = new DefaultCallback(21);
                AudioRecorder.instance = newRecorder;
            }
            recorder = AudioRecorder.instance;
        }
        this.mAudioRecorder = recorder;
        // This screen lowers the minimum recording length on the shared recorder to 1000 ms. The
        // stop check in onClick and its toast both read this value.
        this.mAudioRecorder.minDuration = 1000;
        // The listener list is locked while it is checked and added to, so this screen's listener
        // is registered at most once on the recorder.
        synchronized (recorder.listeners) {
            if (!recorder.listeners.contains(this.mStateListener)) {
                recorder.listeners.add(this.mStateListener);
            }
        }
        this.mTvDuration = this.mDataBinding.tvDuration;
        this.mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mDetailAdapter = new ActorLinesDetailAdapter();
        this.mDataBinding.recycleView.setAdapter(this.mDetailAdapter);
        // A value of -1 means no row is selected until the user taps one.
        this.mDetailAdapter.selectedPosition = -1;
        this.mDetailAdapter.setOnItemClickListener(this);
        this.mAudioPlayer = new AudioPlayerImpl();
        this.mAudioPlayer.setListener(new ReadShowPlayerListener(this));
        Pronouncer.getInstance().setListener(new ReadShowResultCallback(this));
        this.mDataBinding.ivRecord.setOnClickListener(this);
        this.mDataBinding.layRecord.setOnClickListener(this);
        this.mDataBinding.layRecord.setOnClickListener(this);
        this.mDataBinding.ivStopRecord.setOnClickListener(this);
        this.mDataBinding.ivPlay.setOnClickListener(this);
        this.mDataBinding.ivCollect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        // The state is read once before the switch, but the record branch reads recorder.state
        // again directly.
        int recorderState = mAudioRecorder.state;
        switch (v.getId()) {
            case R.id.ivCollect:
                String audioPath = mAudioRecorder.outputPath;
                // The label uses the pattern yyyy-MM-dd HH:mm, so two saves made within the same
                // minute get the same time text.
                AudioBean audioBean = new AudioBean(audioPath, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), mBean);
                // The entry is added only when isCollect finds no match, yet the success toast
                // shows and the screen closes either way.
                if (!AudioRecordManager.getInstance().isCollect(audioBean)) {
                    AudioRecordManager.getInstance().add(audioBean);
                }
                ToastUtils.showShort(getString(R.string.successfully_collected));
                this.onBackPressed();
                break;
            case R.id.layRecord:
            case R.id.ivRecord:
                // When idle, recording starts only through the microphone permission request, with
                // RecordStartCallback as its callback. In any other state the recorder is stopped
                // only once the minimum length is reached.
                if (recorderState == AudioRecorder.STATE_IDLE) {
                    StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                            .reqPermissionDesc(getString(R.string.the_recording_function_requires_obtaining_microphone))
                            .callback(new RecordStartCallback(this))
                            .request();
                } else {
                    AudioRecorder recorder = this.mAudioRecorder;
                    boolean canStop = false;
                    if (recorder.state != AudioRecorder.STATE_IDLE) {
                        long minDuration = recorder.minDuration;
                        if (recorder.state == AudioRecorder.STATE_RECORDING) {
                            // While recording, the length is the time saved from earlier segments
                            // plus the time since startTime. For example, recordedDuration 0 with
                            // 600 ms elapsed and a 1000 ms minimum gives 600, so recording goes on
                            // and the toast shows 1000 / 1000 = 1 second.
                            if (recorder.recordedDuration + (System.currentTimeMillis() - recorder.startTime) >= minDuration) {
                                canStop = true;
                            }
                        } else if (recorder.recordedDuration >= minDuration) {
                            canStop = true;
                        }
                        if (canStop) {
                            this.mAudioRecorder.stop();
                        } else {
                            String s = getString(R.string.recording_time_exceeds_limit);
                            ToastUtils.showShort(s + this.mAudioRecorder.minDuration / 1000 + getString(R.string.miao));
                        }
                    } else {
                        this.mAudioRecorder.stop();
                    }
                }
                break;
            case R.id.ivStopRecord:
                if (null != this.mAudioRecorder) {
                    // Stops only a recording that is in progress; the recorder is left alone in
                    // any other state.
                    if (recorderState == AudioRecorder.STATE_RECORDING) {
                        this.mAudioRecorder.stop();
                    }
                }
                break;
            case R.id.ivPlay:
                if (this.mAudioPlayer.isPlaying()) {
                    this.mAudioPlayer.pause();
                } else {
                    // When nothing is playing, this calls play() on the file the recorder last
                    // wrote to outputPath, rather than resume().
                    this.mAudioPlayer.play(this.mAudioRecorder.outputPath);
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
