package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the video selection screen; every field is set once in the constructor.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopStyleBinding topStyle;
    @NonNull
    public final StkRecycleView rvVideo;
    @NonNull
    public final TextView tvNoData;

    public ActivitySelVideoBinding(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding topStyle, StkRecycleView rvVideo, TextView tvNoData) {
        // one local field: the included item_top_style binding
        super((Object) bindingComponent, root, 1);
        this.topStyle = topStyle;
        this.rvVideo = rvVideo;
        this.tvNoData = tvNoData;
    }
}
