/*
 * Binds the home layout, which has one id view and no data expressions. mapBindings fills a
 * two-slot array and the private constructor casts slot 1 to the RecyclerView. The root is then
 * tagged and a rebind scheduled. mDirtyFlags, guarded by this object's lock, is 1 while that
 * rebind is pending and 0 afterwards.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding of layout/fragment_home; it binds no variables.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list goes to slot 1; slot 0 is not used for an id view.
        sViewsWithIds.put(R.id.rvHomeMaterial, 1);
    }

    public long mDirtyFlags;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers slots 0 and 1, the largest mapped slot being 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // Tags the root view with this binding for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, once the fields are set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is already set under the lock when the rebind is requested.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while storing nothing.
        return true;
    }
}
