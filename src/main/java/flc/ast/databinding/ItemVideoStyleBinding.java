package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two image views and one label; all three must be non-null.
 */
public abstract class ItemVideoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final TextView tvLabel;

    public ItemVideoStyleBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivFirst, ImageView ivSecond, TextView tvLabel) {
        // Zero local observable fields, so nothing is watched for changes.
        super((Object) _bindingComponent, _root, 0);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvLabel = tvLabel;
    }
}
