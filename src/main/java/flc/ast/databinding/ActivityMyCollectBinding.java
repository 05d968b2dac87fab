package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the my-collect screen; every field is set once.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {

    public final ItemTopStyleBinding topStyle;
    public final StkRecycleView recycleView;
    public final TextView textView;

    public ActivityMyCollectBinding(DataBindingComponent _bindingComponent,
        View _root,
        ItemTopStyleBinding topStyle,
        StkRecycleView recycleView,
        TextView textView) {
        // There is one observed local field: the top bar, id 0.
        super((Object)_bindingComponent, _root, 1);
        this.topStyle = topStyle;
        this.recycleView = recycleView;
        this.textView = textView;
    }

}
