package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a reading part card; every field is set once in the constructor.
 */
public abstract class ItemRvPartListStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    public ItemRvPartListStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivImg, TextView tvInfo, TextView tvName) {
        super((Object) bindingComponent, root, 0);
        this.ivImg = ivImg;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
}
