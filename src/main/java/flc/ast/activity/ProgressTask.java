package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import app.ui.ComboHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Extracts the sound of the activity's video into a temp file in the background, then crops it
 * with the activity's trim range.
 */
public final class ProgressTask implements RxUtil.Callback {
    public final AudioExtractActivity activity;
    public final boolean isSave;

    public ProgressTask(AudioExtractActivity act, boolean isSave) {
        this.activity = act;
        this.isSave = isSave;
    }

    @Override
    public final void accept(Object result) {
        AudioExtractActivity.callCropAudio(this.activity, (String) result, this.isSave);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        final String outPath = FileUtil.generateFilePath("/TempAudio", ".mp3");
        // The handler reports progress, the extracted path or the failure to the activity.
        final ComboHandler handler = new ComboHandler(this, emitter, 21, false);
        EpEditor.audioFormatConvert(AudioExtractActivity.getVideoPath(this.activity), outPath,
                new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        handler.onSuccess(outPath);
                    }

                    @Override
                    public void onFailure() {
                        handler.onFailure();
                    }

                    @Override
                    public void onProgress(float progress) {
                        handler.onProgress((int) (progress * 100));
                    }
                });
    }
}
