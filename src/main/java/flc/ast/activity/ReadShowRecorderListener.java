package flc.ast.activity;

import android.text.TextUtils;

import com.stark.media.recorder.RecordStateListener;

import flc.ast.databinding.ActivityReadShowBinding;

public final class ReadShowRecorderListener implements RecordStateListener {
    public final ReadShowActivity activity;

    public ReadShowRecorderListener(ReadShowActivity readShowActivity) {
        this.activity = readShowActivity;
    }

    @Override
    public final void onRecordState(int i) {
        ReadShowActivity readShowActivity = this.activity;
        // State 2 starts posting the time-update task and shows only the recording view.
        if (i == 2) {
            ReadShowActivity.getHandler(readShowActivity).post(ReadShowActivity.getTaskUpdateTime(readShowActivity));
            ((ActivityReadShowBinding) readShowActivity.mDataBinding).layRecord.setVisibility(8);
            ((ActivityReadShowBinding) readShowActivity.mDataBinding).ivStopRecord.setVisibility(0);
            ((ActivityReadShowBinding) readShowActivity.mDataBinding).viewRecordDone.setVisibility(8);
        } else if (i == 3) {
            // State 3 stops the time updates but leaves all three views as they are.
            ReadShowActivity.getHandler(readShowActivity).removeCallbacks(ReadShowActivity.getTaskUpdateTime(readShowActivity));
        } else {
            // Any other state stops the time updates. The done view, with the time reset to 00:00,
            // appears only when outputPath is non-empty.
            ReadShowActivity.getHandler(readShowActivity).removeCallbacks(ReadShowActivity.getTaskUpdateTime(readShowActivity));
            if (!TextUtils.isEmpty(ReadShowActivity.getAudioRecorder(readShowActivity).outputPath)) {
                ((ActivityReadShowBinding) readShowActivity.mDataBinding).tvDuration.setText("00:00");
                ((ActivityReadShowBinding) readShowActivity.mDataBinding).layRecord.setVisibility(8);
                ((ActivityReadShowBinding) readShowActivity.mDataBinding).ivStopRecord.setVisibility(8);
                ((ActivityReadShowBinding) readShowActivity.mDataBinding).viewRecordDone.setVisibility(0);
            }
        }
    }
}
