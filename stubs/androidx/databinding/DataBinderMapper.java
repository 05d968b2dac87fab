// Stand-in for the data binding runtime (androidx.databinding): the base of the mapper from a
// layout id to the generated binding of that layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
