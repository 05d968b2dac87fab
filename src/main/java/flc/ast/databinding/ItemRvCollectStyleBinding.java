/*
 * Holds the five id-bearing views of a collected resource row, including the row container and a
 * StarLayout, in public final fields. Each field is set once from the arguments a subclass
 * supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StarLayout;

/**
 * Holds the views of a collected resource row; every field is set once in the constructor.
 */
public abstract class ItemRvCollectStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clItemCollect;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final StarLayout ratingView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    public ItemRvCollectStyleBinding(DataBindingComponent bindingComponent, View root, LinearLayout clItemCollect, ImageView ivImg, StarLayout ratingView, TextView tvDesc, TextView tvName) {
        // The cast picks the base constructor that takes the component as an Object. The 0 means
        // the binding has no observable field slots to register.
        super((Object) bindingComponent, root, 0);
        this.clItemCollect = clItemCollect;
        this.ivImg = ivImg;
        this.ratingView = ratingView;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
