/*
 * Holds a selectable recording row's cover, selection image and three text views in public final
 * fields. Each is set once from the arguments a subclass passes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a selectable recording row; every field is set once in the constructor.
 */
public abstract class ItemRvPlayRecordStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    /**
     * This is the second ImageView after ivCover; a subclass must pass the two in this order
     * because they share a type.
     */
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvName;

    public ItemRvPlayRecordStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivCover, ImageView ivSelect, TextView tvInfo, TextView tvDuration, TextView tvName) {
        // The binding tracks 0 observable fields, and the Object cast selects the base overload.
        super((Object) bindingComponent, root, 0);
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.tvInfo = tvInfo;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }
}
