/*
 * Holds final references to a layout's included item_top_style binding, a container, a recycler
 * view and an empty-state text view, each set once by the constructor. The subclass supplies all
 * four, and callers reach the include's own views through itemTopStyle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityRecentFootRecordBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopStyleBinding itemTopStyle;
    @NonNull
    public final StkRelativeLayout event1Container;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final TextView emptyView;
    public ActivityRecentFootRecordBinding(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding itemTopStyle, StkRelativeLayout event1Container, StkRecycleView recycleView, TextView emptyView) {
        // one local field: the included item_top_style binding
        super((Object) bindingComponent, root, 1);
        this.itemTopStyle = itemTopStyle;
        // Each reference is assigned once here, and the final fields are never replaced.
        this.event1Container = event1Container;
        this.recycleView = recycleView;
        this.emptyView = emptyView;
    }
}
