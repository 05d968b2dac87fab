package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a novel tag tab; every field is set once in the constructor.
 */
public abstract class ItemRvNovelTitleStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    public ItemRvNovelTitleStyleBinding(DataBindingComponent bindingComponent, View root, TextView tvName) {
        super((Object) bindingComponent, root, 0);
        this.tvName = tvName;
    }
}
