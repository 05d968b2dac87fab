/*
 * Holds a novel grid cell's two image views and two text views in public final fields. Each is
 * assigned once from what a subclass passes to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a novel grid cell; every field is set once in the constructor.
 */
public abstract class ItemRvNoverListStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    public ItemRvNoverListStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivCheck, ImageView ivImg, TextView tvInfo, TextView tvName) {
        // The Object cast picks the base constructor's Object-component overload, and 0 means
        // there are no observable field slots.
        super((Object) bindingComponent, root, 0);
        this.ivCheck = ivCheck;
        this.ivImg = ivImg;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
}
