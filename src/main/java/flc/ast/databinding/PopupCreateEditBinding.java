/*
 * Serves as the abstract base for a popup layout binding, exposing no views and forwarding its
 * component, root and observable field count unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupCreateEditBinding extends ViewDataBinding {

    public PopupCreateEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
