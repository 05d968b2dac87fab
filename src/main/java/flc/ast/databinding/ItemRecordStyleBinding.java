/*
 * Declares the three id views of a record item layout, a cover, a name and a delete button, filled
 * once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_record_style that carry an id.
 */
public abstract class ItemRecordStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecordCover;
    @NonNull
    public final TextView tvRecordName;
    @NonNull
    public final ImageView ivDelete;

    /**
     * Protected, so only a subclass or same-package code can call it. The 0 means no observable
     * fields are tracked.
     */
    protected ItemRecordStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivRecordCover, TextView tvRecordName, ImageView ivDelete) {
        super((Object) bindingComponent, root, 0);
        this.ivRecordCover = ivRecordCover;
        this.tvRecordName = tvRecordName;
        this.ivDelete = ivDelete;
    }
}
