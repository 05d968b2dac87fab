/*
 * Mixes the given audio paths into outputPath in the background as a preview for an
 * AudioMixActivity and plays the mixed file. The screen stays open, so settings can be changed
 * before saving.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.text.TextUtils;

import app.ui.ComboHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class AudioMixTask implements RxUtil.Callback {

    public final AudioMixActivity activity;
    public final ArrayList paths;
    public final String outputPath;

    public AudioMixTask(AudioMixActivity act, ArrayList paths, String outputPath) {
        this.activity = act;
        this.paths = paths;
        this.outputPath = outputPath;
    }

    @Override
    public final void accept(Object result) {
        AudioMixActivity ac = this.activity;
        // A null or empty result skips playback and leaves the player unchanged.
        if (!TextUtils.isEmpty(((String) result))) {
            AudioMixActivity.getAudioPlayer(ac).play(((String) result));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        EpEditor.audioMix(paths, outputPath, new ComboHandler(this, e, 26, false));
    }
}
