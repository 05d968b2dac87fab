/*
 * Holds final references to two StkTextView views of a layout, each set once by the constructor.
 * The superclass is given 0 local fields, so nothing in this layout is observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogAddBookStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView firstTextView;
    @NonNull
    public final StkTextView secondTextView;
    public DialogAddBookStyleBinding(DataBindingComponent bindingComponent, View root, StkTextView firstTextView, StkTextView secondTextView) {
        super((Object) bindingComponent, root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
