/*
 * Extracts audio in the background through EpEditor.audioConcat and then either previews or saves
 * it. The playAfter flag picks the branch in accept. Preview pauses the video and plays audioPath.
 * Save moves the produced file into a generated path under /CreateAudio, closes SelVideoActivity
 * and leaves the screen.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import app.ui.ComboHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioExtractTask implements RxUtil.Callback {

    public final ArrayList paths;
    public final AudioExtractActivity activity;
    public final String outputPath;
    public final String audioPath;
    /**
     * True means the result is only played. False means it is kept as a saved file.
     */
    public final boolean playAfter;

    public AudioExtractTask(AudioExtractActivity act, ArrayList paths, String outputPath, boolean playAfter, String audioPath) {
        super();
        this.activity = act;
        this.paths = paths;
        this.outputPath = outputPath;
        this.playAfter = playAfter;
        this.audioPath = audioPath;
    }

    @Override
    public final void accept(Object result) {
        AudioExtractActivity ac = this.activity;
        String path = (String) result;
        if (this.playAfter) {
            if (AudioExtractActivity.getVideoPlayer(ac).isInPlayingState()) {
                AudioExtractActivity.getVideoPlayer(ac).onVideoPause();
            }

            // The preview plays audioPath, the path given to the constructor, not the path emitted
            // by the background step.
            AudioExtractActivity.setResulPath(ac, this.audioPath);
            AudioExtractActivity.getAudioPlayer(ac).play(AudioExtractActivity.getResulPath(ac));
            return;
        }

        // Keeps the produced file's extension, so an output ending in .mp3 is moved to a new name
        // that also ends in .mp3.
        String newPath = FileUtil.generateFilePath("/CreateAudio", "." + FileUtils.getFileExtension(path));
        File oldFile = FileUtils.getFileByPath(path);
        File newFile = FileUtils.getFileByPath(newPath);
        // The move is skipped when no File is obtained for the emitted path, though the success
        // toast still follows.
        if (oldFile != null) {
            if (oldFile.isDirectory()) {
                FileUtils.moveDir(oldFile, newFile, null);
            } else {
                FileUtils.moveFile(oldFile, newFile, null);
            }
        }
        ToastUtils.showShort(ac.getString(R.string.save_success_hint));
        // Closes the video picker too, so going back returns past the selection screen.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelVideoActivity.class);
        ac.onBackPressed();
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        EpEditor.audioConcat(paths, outputPath, new ComboHandler(this, e, 22, false));
    }
}
