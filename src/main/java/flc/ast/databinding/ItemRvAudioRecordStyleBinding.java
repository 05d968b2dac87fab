/*
 * Holds the five id-bearing views of an audio file row in public final fields. The constructor
 * fills them from views that a subclass has already located in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an audio file row; every field is set once in the constructor.
 */
public abstract class ItemRvAudioRecordStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    public ItemRvAudioRecordStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivDel, ImageView ivPlay, TextView tvDuration, TextView tvInfo, TextView tvName) {
        // The Object cast selects the base constructor that takes the component as an Object, and
        // 0 declares that no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.ivDel = ivDel;
        this.ivPlay = ivPlay;
        this.tvDuration = tvDuration;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
}
