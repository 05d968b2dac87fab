/*
 * After the record permission is granted, sets up a fresh MediaRecorder inside the activity's
 * AudioRecorder. It records from the microphone in AMR narrowband at 8000 Hz to a new file under
 * /work/rec, named from the recording string and the current time in ms. If prepare fails, it
 * releases the recorder, clears it and shows a toast. On success it starts recording, marks the
 * state as recording and resets the duration and start time used for timing.
 */
package flc.ast.activity;

import android.media.MediaRecorder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.media.recorder.AudioRecorder;

import flc.ast.R;

import java.io.IOException;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class RecordStartCallback extends StkPermissionHelper.ACallback {

    public final ReadShowActivity activity;

    public RecordStartCallback(ReadShowActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        AudioRecorder audioRecorder = ReadShowActivity.getAudioRecorder(activity);
        // Releasing first frees any recorder left from an earlier session before the new one
        // replaces it.
        audioRecorder.release();
        MediaRecorder mediaRecorder = new MediaRecorder();
        audioRecorder.recorder = mediaRecorder;
        // Uses the default config only when none was set before.
        if (audioRecorder.config == null) {
            audioRecorder.config = audioRecorder.defaultConfig;
        }
        // 音频输入源
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        // 设置编码格式
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 设置音频采样率
        mediaRecorder.setAudioSamplingRate(8000);
        // Both isEmpty checks test literals, so the extension is always ".amr" and the folder
        // always "/work/rec".
        String fileName = TextUtils.isEmpty(".amr") ? "" : ".amr";
        // For example, a start at 1234 ms gives the recording string, then "_1234.amr".
        fileName = Utils.getApp().getString(R.string.recording) + "_" + System.currentTimeMillis() + fileName;
        String dirPath = TextUtils.isEmpty("/work/rec") ? "" : "/work/rec";
        String generateFilePathByName = FileUtil.generateFilePathByName(dirPath, fileName);
        // The path is stored on the recorder as well as on MediaRecorder so AudioRecorder knows
        // where the file went.
        audioRecorder.outputPath = generateFilePathByName;
        mediaRecorder.setOutputFile(generateFilePathByName);
        try {
            // 准备、开始
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaRecorder.release();
            // Clearing the field leaves the recorder empty rather than holding a released
            // instance, and the early return keeps the state from becoming recording.
            audioRecorder.recorder = null;
            ToastUtils.showShort(R.string.start_fail_state);
            return;
        }
        audioRecorder.recorder.start();
        audioRecorder.state = AudioRecorder.STATE_RECORDING;
        // The state is set before the notify, so listeners read the new value.
        audioRecorder.updateState(audioRecorder.state);
        // 暂停计算也自动清零
        audioRecorder.recordedDuration = 0L;
        // 开始录音计时
        audioRecorder.startTime = System.currentTimeMillis();
    }

}
