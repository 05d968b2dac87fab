package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a sentence row; every field is set once in the constructor.
 */
public abstract class ItemRvActorDetailStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvChinese;
    @NonNull
    public final TextView tvEnglish;

    public ItemRvActorDetailStyleBinding(DataBindingComponent bindingComponent, View root, TextView tvChinese, TextView tvEnglish) {
        super((Object) bindingComponent, root, 0);
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
    }
}
