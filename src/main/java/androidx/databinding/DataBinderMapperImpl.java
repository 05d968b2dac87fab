package androidx.databinding;

import android.view.View;

/**
 * The app's mapper from a layout id to its generated binding (what the data binding compiler
 * generates for an app); DataBindingUtil asks it for the binding of each inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            default:
                return null;
        }
    }
}
