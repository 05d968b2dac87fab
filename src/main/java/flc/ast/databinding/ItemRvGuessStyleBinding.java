/*
 * Holds the image view and three text views of a suggested novel row in public final fields,
 * assigned once from the arguments a subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a suggested novel row; every field is set once in the constructor.
 */
public abstract class ItemRvGuessStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvActor;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    public ItemRvGuessStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivImg, TextView tvActor, TextView tvDesc, TextView tvName) {
        // The cast to Object selects the matching base constructor, and 0 local observable fields
        // means no field listeners are registered.
        super((Object) bindingComponent, root, 0);
        this.ivImg = ivImg;
        this.tvActor = tvActor;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
