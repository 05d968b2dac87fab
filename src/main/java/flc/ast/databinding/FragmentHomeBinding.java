/*
 * Exposes the single RecyclerView of the home layout, set once through the constructor by a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the home page: the grid of reading materials.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHomeMaterial;

    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView rvHomeMaterial) {
        // The 0 tells the base class there are no observable fields to watch.
        super((Object) _bindingComponent, _root, 0);
        this.rvHomeMaterial = rvHomeMaterial;
    }
}
