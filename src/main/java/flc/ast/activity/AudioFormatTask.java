/*
 * Converts the audio format of an AudioFormatActivity's current file into outputPath in the
 * background. On success it shows a toast, closes the audio picker and leaves the screen. The
 * emitted result is not read.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import app.ui.ComboHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class AudioFormatTask implements RxUtil.Callback {

    public final AudioFormatActivity activity;
    public final String outputPath;

    public AudioFormatTask(AudioFormatActivity act, String outputPath) {
        this.activity = act;
        this.outputPath = outputPath;
    }

    @Override
    public final void accept(Object result) {
        AudioFormatActivity ac = this.activity;
        ToastUtils.showShort(ac.getString(R.string.save_success_hint));
        // Closing SelAudioActivity means going back lands on the screen that opened the picker,
        // not on the picker itself.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelAudioActivity.class);
        ac.onBackPressed();
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        EpEditor.audioFormatConvert(AudioFormatActivity.getAudioPath(this.activity), outputPath, new ComboHandler(this, e, 23, false));
    }
}
