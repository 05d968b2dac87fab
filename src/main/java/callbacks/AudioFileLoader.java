/*
 * Builds a FolderBean row for each given audio file on a worker, then replaces the audio
 * fragment's list with those rows in one go.
 */
package callbacks;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.bean.FolderBean;
import flc.ast.fragment.AudioFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Turns the made audio files into rows on a worker and hands them to the fragment's list.
 */
public final class AudioFileLoader implements RxUtil.Callback {
    public final AudioFragment fragment;
    public final List<File> files;

    public AudioFileLoader(AudioFragment fragment, List<File> files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List<FolderBean> list = new ArrayList<>();
        // Makes one row per file, in the given order, from its path, name, last change time as
        // text and the audio's duration; an empty file list yields an empty list.
        for (File file : this.files) {
            list.add(new FolderBean(file.getPath(), file.getName(),
                    TimeUtils.millis2String(file.lastModified()), MediaUtil.getDuration(file.getPath()), false));
        }
        // The rows are emitted once, as a whole list.
        emitter.onNext(list);
    }

    @Override
    public final void accept(Object result) {
        AudioFragment.accessAudioRecordAdapter(this.fragment).setList((List<FolderBean>) result);
    }
}
