/*
 * Holds the two text views and the check image of a selectable audio row in public final fields,
 * assigned once from constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_sel_audio_style that carry an id.
 */
public abstract class ItemSelAudioStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelAudioName;
    @NonNull
    public final TextView tvSelAudioInfo;
    @NonNull
    public final ImageView ivSelAudioCheck;

    /**
     * Protected, so only subclasses or code in this package can create it. The views are passed in
     * the order name, info, check.
     */
    protected ItemSelAudioStyleBinding(DataBindingComponent bindingComponent, View root, TextView tvSelAudioName, TextView tvSelAudioInfo, ImageView ivSelAudioCheck) {
        super((Object) bindingComponent, root, 0);
        this.tvSelAudioName = tvSelAudioName;
        this.tvSelAudioInfo = tvSelAudioInfo;
        this.ivSelAudioCheck = ivSelAudioCheck;
    }
}
