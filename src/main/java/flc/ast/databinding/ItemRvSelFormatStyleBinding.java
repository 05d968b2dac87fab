package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a format row; every field is set once in the constructor.
 */
public abstract class ItemRvSelFormatStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    public ItemRvSelFormatStyleBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.tvTitle = tvTitle;
    }
}
