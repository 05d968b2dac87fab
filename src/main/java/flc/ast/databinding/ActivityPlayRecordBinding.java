package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the play record views. Each field is set once in the constructor and is marked non-null.
 */
public abstract class ActivityPlayRecordBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopStyleBinding itemTopStyle;
    @NonNull
    public final StkRelativeLayout relativeLayout;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final TextView textView;
    public ActivityPlayRecordBinding(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding itemTopStyle, StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView textView) {
        // one local field: the included item_top_style binding
        super((Object) bindingComponent, root, 1);
        // This include is local field 0, the one the subclass's onFieldChange reacts to.
        this.itemTopStyle = itemTopStyle;
        this.relativeLayout = relativeLayout;
        this.recycleView = recycleView;
        this.textView = textView;
    }
}
