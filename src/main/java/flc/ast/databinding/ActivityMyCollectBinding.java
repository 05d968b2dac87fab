/*
 * Holds the my-collect layout's included top-bar binding, recycler and TextView as final fields
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {

    public final ItemTopStyleBinding title;
    public final StkRecycleView recycleView;
    public final TextView emptyView;

    public ActivityMyCollectBinding(DataBindingComponent _bindingComponent,
        View _root,
        ItemTopStyleBinding title,
        StkRecycleView recycleView,
        TextView emptyView) {
        // Reserves one local field, the one the implementation uses for title.
        super((Object)_bindingComponent, _root, 1);
        this.title = title;
        this.recycleView = recycleView;
        this.emptyView = emptyView;
    }

}
