/*
 * Loads the device's videos for SelVideoActivity through RxUtil: doBackground emits the loaded
 * list, and accept shows it in the activity's list or, when it is empty, in the no-data view.
 */
package flc.ast.activity;

import android.view.View;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class SelVideoLoadCallback implements RxUtil.Callback {

    public final SelVideoActivity activity;

    public SelVideoLoadCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Emits the whole list from MediaLoader in a single onNext, and accept receives it as obj.
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, MediaLoader.TYPE_VIDEO));
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        SelVideoActivity selVideoActivity = this.activity;
        // The loading dialog is dismissed before either outcome is shown.
        selVideoActivity.dismissDialog(500L);
        // An empty result shows the no-data view and leaves the adapter unchanged.
        if (list.size() == 0) {
            selVideoActivity.mDataBinding.rvVideo.setVisibility(View.GONE);
            selVideoActivity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        // A non-empty result shows the list, hides the no-data view and replaces the adapter's
        // data through setNewInstance.
        selVideoActivity.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
        selVideoActivity.mDataBinding.tvNoData.setVisibility(View.GONE);
        SelVideoActivity.getAdapter(selVideoActivity).setNewInstance(list);
    }
}
