package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the format popup, a layout that exposes no typed view fields.
 */
public abstract class LayoutFormatStyleBinding extends ViewDataBinding {

    public LayoutFormatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
