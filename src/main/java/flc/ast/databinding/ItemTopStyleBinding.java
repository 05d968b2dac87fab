/*
 * Gives direct, non-null access to the two title TextViews of an item layout and passes a local
 * field count of zero to ViewDataBinding, so no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleRight;

    public ItemTopStyleBinding(DataBindingComponent _bindingComponent, View _root,
            TextView tvTitle, TextView tvTitleRight) {
        super((Object) _bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
    }
}
