/*
 * Holds final references to a layout's included item_top_style binding, a recycler view and a
 * no-data text view. The constructor assigns each once, and a subclass supplies them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAudioBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopStyleBinding itemTopStyle;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final TextView tvNoData;
    public ActivitySelAudioBinding(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding itemTopStyle, StkRecycleView recycleView, TextView tvNoData) {
        // one local field: the included item_top_style binding
        super((Object) bindingComponent, root, 1);
        // itemTopStyle is the include's binding object, and its views are reached through it.
        this.itemTopStyle = itemTopStyle;
        this.recycleView = recycleView;
        this.tvNoData = tvNoData;
    }
}
