/*
 * Holds the views of the my-book layout as final typed fields, set once by the constructor, with
 * the included top bar kept as its own ItemTopStyleBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMyBookBinding extends ViewDataBinding {

    public final ItemTopStyleBinding title;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView recycleView;
    public final TextView emptyView;

    public ActivityMyBookBinding(DataBindingComponent _bindingComponent,
        View _root,
        ItemTopStyleBinding title,
        StkRelativeLayout event1Container,
        StkRecycleView recycleView,
        TextView emptyView) {
        // The base class tracks one local field, matching the single top-bar field handled in the
        // implementation.
        super((Object)_bindingComponent, _root, 1);
        this.title = title;
        this.event1Container = event1Container;
        this.recycleView = recycleView;
        this.emptyView = emptyView;
    }

}
