/*
 * Mixes the given audio paths into outputPath as the save step of an AudioMixActivity. Only when a
 * non-empty path comes back does it confirm the save, close the audio picker and leave the screen.
 * AudioMixTask does the same mix only as a preview.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import app.ui.ComboHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class AudioMixCallback implements RxUtil.Callback {

    public final AudioMixActivity activity;
    public final ArrayList paths;
    public final String outputPath;

    public AudioMixCallback(AudioMixActivity ac, ArrayList paths, String outputPath) {
        this.activity = ac;
        this.paths = paths;
        this.outputPath = outputPath;
    }

    @Override
    public final void accept(Object path) {
        // With an empty or null path, nothing happens and the screen stays open.
        if (!TextUtils.isEmpty(((String) path))) {
            AudioMixActivity ac = this.activity;
            ToastUtils.showShort(ac.getString(R.string.save_success_hint));
            com.blankj.utilcode.util.ActivityUtils.finishActivity(SelAudioActivity.class);
            ac.onBackPressed();
        }

    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        EpEditor.audioMix(paths, outputPath, new ComboHandler(this, e, 27, false));
    }
}
