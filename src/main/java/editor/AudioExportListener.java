package editor;

import VideoHandle.OnEditorListener;

import flc.ast.activity.AudioSpeedExportCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Follows the export of the speed screen: shows the progress, emits the output path on success
 * and closes the dialog on failure.
 */
public final class AudioExportListener implements OnEditorListener {
    public final AudioSpeedExportCallback task;
    public final ObservableEmitter emitter;
    public final String outputPath;

    public AudioExportListener(AudioSpeedExportCallback task, ObservableEmitter emitter, String outputPath, int kind) {
        this.task = task;
        this.emitter = emitter;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        this.task.activity.dismissDialog();
        this.emitter.onNext(this.outputPath);
    }

    @Override
    public void onFailure() {
        this.task.activity.dismissDialog();
    }

    @Override
    public void onProgress(float progress) {
    }
}
