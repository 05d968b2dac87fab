/*
 * Maps the recorder's state reports onto ReadShowActivity's record controls. Entering recording
 * starts the time task on the activity's handler and swaps the record controls for the stop
 * button. State 3 only removes that task, and the remaining states are handled in the last branch.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.stark.media.recorder.AudioRecorder;
import com.stark.media.recorder.RecordStateListener;

public final class ReadShowRecorderListener implements RecordStateListener {
    public final ReadShowActivity activity;

    public ReadShowRecorderListener(ReadShowActivity readShowActivity) {
        this.activity = readShowActivity;
    }

    @Override
    public final void onRecordState(int state) {
        ReadShowActivity readShowActivity = this.activity;
        if (state == AudioRecorder.STATE_RECORDING) {
            // Posted here and taken off by removeCallbacks in the other branches, which match it
            // by the Runnable that getTaskUpdateTime returns.
            ReadShowActivity.getHandler(readShowActivity).post(ReadShowActivity.getTaskUpdateTime(readShowActivity));
            // While recording, the stop button is the only one of these three views that shows.
            readShowActivity.mDataBinding.layRecord.setVisibility(View.GONE);
            readShowActivity.mDataBinding.ivStopRecord.setVisibility(View.VISIBLE);
            readShowActivity.mDataBinding.viewRecordDone.setVisibility(View.GONE);
        } else if (state == 3) {
            ReadShowActivity.getHandler(readShowActivity).removeCallbacks(ReadShowActivity.getTaskUpdateTime(readShowActivity));
        } else {
            // Any other state stops the time updates. The done view, with the time reset to 00:00,
            // appears only when outputPath is non-empty.
            ReadShowActivity.getHandler(readShowActivity).removeCallbacks(ReadShowActivity.getTaskUpdateTime(readShowActivity));
            if (!TextUtils.isEmpty(ReadShowActivity.getAudioRecorder(readShowActivity).outputPath)) {
                readShowActivity.mDataBinding.tvDuration.setText("00:00");
                readShowActivity.mDataBinding.layRecord.setVisibility(View.GONE);
                readShowActivity.mDataBinding.ivStopRecord.setVisibility(View.GONE);
                readShowActivity.mDataBinding.viewRecordDone.setVisibility(View.VISIBLE);
            }
        }
    }
}
