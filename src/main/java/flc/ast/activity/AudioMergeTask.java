/*
 * Joins the given audio paths into outputPath in the background as a preview for an
 * AudioMergeActivity. The joined file is only played, and the screen stays open.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.text.TextUtils;

import app.ui.ComboHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class AudioMergeTask implements RxUtil.Callback {

    public final AudioMergeActivity activity;
    public final ArrayList paths;
    public final String outputPath;

    public AudioMergeTask(AudioMergeActivity act, ArrayList paths, String outputPath) {
        this.activity = act;
        this.paths = paths;
        this.outputPath = outputPath;
    }

    @Override
    public final void accept(Object path) {
        AudioMergeActivity ac = this.activity;
        // An empty or null result leaves the player as it was.
        if (!TextUtils.isEmpty(((String) path))) {
            AudioMergeActivity.getAudioPlayer(ac).play(((String) path));
        }

    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        EpEditor.audioConcat(paths, outputPath, new ComboHandler(this, e, 24, false));
    }
}
