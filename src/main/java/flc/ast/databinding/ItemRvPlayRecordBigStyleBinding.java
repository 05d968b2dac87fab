/*
 * Holds a recording row's cover image and four text views, one of them for the creation time, in
 * public final fields. Each is set once from the constructor arguments a subclass supplies after
 * finding the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a recording row with its date; every field is set once in the constructor.
 */
public abstract class ItemRvPlayRecordBigStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCreateTime;

    public ItemRvPlayRecordBigStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivCover, TextView tvInfo, TextView tvDuration, TextView tvName, TextView tvCreateTime) {
        // The Object cast selects the base overload, and 0 is the count of observable fields this
        // binding tracks.
        super((Object) bindingComponent, root, 0);
        this.ivCover = ivCover;
        this.tvInfo = tvInfo;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvCreateTime = tvCreateTime;
    }
}
