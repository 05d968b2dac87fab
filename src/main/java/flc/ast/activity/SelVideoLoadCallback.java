package flc.ast.activity;

import flc.ast.databinding.ActivitySelVideoBinding;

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
        // The loaded list is emitted once and arrives in accept.
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 2));
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        SelVideoActivity selVideoActivity = this.activity;
        // The loading dialog is dismissed for every result, empty or not.
        selVideoActivity.dismissDialog(500L);
        // An empty result shows the no-data view and leaves the adapter unchanged. 8 is View.GONE
        // and 0 is View.VISIBLE.
        if (list.size() == 0) {
            ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).rvVideo.setVisibility(8);
            ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).tvNoData.setVisibility(0);
            return;
        }
        ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).rvVideo.setVisibility(0);
        ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).tvNoData.setVisibility(8);
        SelVideoActivity.getAdapter(selVideoActivity).setNewInstance(list);
    }
}
