/*
 * Builds a tempo and pitch change of the activity's selected audio in the background and, once
 * RxUtil delivers the result, confirms it and leaves the screen. doBackground reads path, pitch
 * and speed from the activity and writes a new file under "/CreateAudio". accept then runs with
 * the result.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import editor.AudioExportListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioSpeedExportCallback implements RxUtil.Callback {
    public final AudioSpeedActivity activity;

    public AudioSpeedExportCallback(AudioSpeedActivity audioSpeedActivity) {
        this.activity = audioSpeedActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        AudioSpeedActivity audioSpeedActivity = this.activity;
        EpAudio epAudio = new EpAudio(AudioSpeedActivity.getAudioPath(audioSpeedActivity));
        epAudio.setPitch(AudioSpeedActivity.getPitch(audioSpeedActivity));
        epAudio.setTempo(AudioSpeedActivity.getSpeed(audioSpeedActivity));
        // The output keeps the source's extension, so an ".mp3" input yields a ".mp3" file in the
        // generated path.
        String generateFilePath = FileUtil.generateFilePath("/CreateAudio", "." + FileUtils.getFileExtension(AudioSpeedActivity.getAudioPath(audioSpeedActivity)));
        // The emitter and output path go to AudioExportListener, which is left to complete the
        // emitter when audioExec ends.
        EpEditor.audioExec(epAudio, generateFilePath, new AudioExportListener(this, observableEmitter, generateFilePath, 20));
    }

    @Override
    public final void accept(Object obj) {
        // Besides showing a toast, it closes the audio picker screen as well as this one, so the
        // user returns past both.
        AudioSpeedActivity audioSpeedActivity = this.activity;
        ToastUtils.showShort(audioSpeedActivity.getString(2131886692));
        ActivityUtils.finishActivity(SelAudioActivity.class);
        audioSpeedActivity.onBackPressed();
    }
}
