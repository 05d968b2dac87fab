/*
 * Serves as a delayed or repeating task whose work depends on type. Types 0, 1 and 2 treat target
 * as an ActivityCallback and start the crop on its AudioCropActivity. Any other type treats target
 * as a ReadShowActivity, refreshes its recording time label and posts itself again through that
 * activity's handler every 500 ms.
 */
package flc.ast.activity;

import com.stark.media.recorder.AudioRecorder;

import stark.common.basic.utils.TimeUtil;

public final class TickRunnable implements Runnable {
    public final int type;
    /**
     * Must be an ActivityCallback for types 0 to 2 and a ReadShowActivity for any other type, or
     * the cast in run fails.
     */
    public final Object target;

    public TickRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioCropActivity.callCropAudio(((AudioCropActivity)((ActivityCallback)this.target).activity));
                break;
            }
            case 1: {
                AudioCropActivity.callCropAudio(((AudioCropActivity)((ActivityCallback)this.target).activity));
                break;
            }
            case 2: {
                AudioCropActivity.callCropAudio(((AudioCropActivity)((ActivityCallback)this.target).activity));
                break;
            }
            default: {
                ReadShowActivity activity = (ReadShowActivity)this.target;
                AudioRecorder audioRecorder = ReadShowActivity.getAudioRecorder(activity);
                // recordedDuration is the time already stored. While recording, the running
                // segment is added to it. For example, 10000 stored plus a segment started 3000 ms
                // ago gives 13000 ms.
                long recordedTime = audioRecorder.recordedDuration;
                // While recording, add the time elapsed since the current segment started
                String mmss = TimeUtil.getMmss(audioRecorder.state == AudioRecorder.STATE_RECORDING
                        ? recordedTime + (System.currentTimeMillis() - audioRecorder.startTime) : recordedTime);
                // The label is written only when it exists, but the task is still posted again.
                if (ReadShowActivity.getTvDuration(activity) != null) {
                    ReadShowActivity.getTvDuration(activity).setText(mmss);
                }

                // Posting itself again keeps the label ticking every 500 ms for as long as the
                // handler keeps running it.
                ReadShowActivity.getHandler(activity).postDelayed(((Runnable)this), 500);
            }
        }
    }
}
