/*
 * Reads the device's audio entries through MediaLoader on a worker. When the result arrives, it
 * closes the loading dialog and shows either the list or the empty notice.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the device's audio files on a worker and lists them on the audio selection screen.
 */
public final class LoadAudioCallback implements RxUtil.Callback {
    public final SelAudioActivity activity;

    public LoadAudioCallback(SelAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadMedia(this.activity.mContext, MediaLoader.TYPE_AUDIO));
    }

    @Override
    public final void accept(Object result) {
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) result;
        SelAudioActivity ac = this.activity;
        // Closed before the branch, so the dialog goes away in both the empty and the filled case.
        ac.dismissDialog();
        // When no audio is found, the list is hidden and the no data text is shown.
        if (list.isEmpty()) {
            ac.mDataBinding.recycleView.setVisibility(View.GONE);
            ac.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        ac.mDataBinding.recycleView.setVisibility(View.VISIBLE);
        ac.mDataBinding.tvNoData.setVisibility(View.GONE);
        SelAudioActivity.getAudioAdapter(ac).setList(list);
    }
}
