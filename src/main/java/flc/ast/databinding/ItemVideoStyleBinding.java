/*
 * Exposes the check icon, thumbnail and duration text of a video item as non-null fields, and
 * passes a local field count of zero to ViewDataBinding so no observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final TextView tvDuration;

    public ItemVideoStyleBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivCheck, ImageView ivThumb, TextView tvDuration) {
        super((Object) _bindingComponent, _root, 0);
        this.ivCheck = ivCheck;
        this.ivThumb = ivThumb;
        this.tvDuration = tvDuration;
    }
}
