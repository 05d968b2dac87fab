package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a featured novel card; every field is set once in the constructor.
 */
public abstract class ItemRvNovelOneStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvActor;
    @NonNull
    public final TextView tvDesc;

    public ItemRvNovelOneStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivImg, TextView tvActor, TextView tvDesc) {
        super((Object) bindingComponent, root, 0);
        this.ivImg = ivImg;
        this.tvActor = tvActor;
        this.tvDesc = tvDesc;
    }
}
