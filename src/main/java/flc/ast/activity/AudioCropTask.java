/*
 * Cuts audio in the background and then plays the result on an AudioCropActivity. doBackground
 * joins the given paths into outputPath through EpEditor, and ComboHandler passes the outcome to
 * the emitter. accept then gets the produced path back on the result side.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import app.ui.ComboHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class AudioCropTask implements RxUtil.Callback {
    public final AudioCropActivity activity;
    public final ArrayList paths;
    public final String outputPath;

    public AudioCropTask(AudioCropActivity act, ArrayList paths, String outputPath) {
        this.activity = act;
        this.paths = paths;
        this.outputPath = outputPath;
    }

    @Override
    public final void accept(Object result) {
        String path = (String) result;
        ToastUtils.showShort(R.string.crop_suc);
        AudioCropActivity ac = this.activity;
        // Deletes the file from the previous crop before storing the new path, so repeated crops
        // keep only the latest result on disk.
        if (!TextUtils.isEmpty(AudioCropActivity.getResultPath(ac))) {
            FileUtils.delete(AudioCropActivity.getResultPath(ac));
        }

        AudioCropActivity.setResultPath(ac, path);
        // Plays the new file right away so the user can hear the cut.
        ac.mAudioPlayer.play(path);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        EpEditor.audioConcat(paths, outputPath, new ComboHandler(this, emitter, 20, false));
    }
}
