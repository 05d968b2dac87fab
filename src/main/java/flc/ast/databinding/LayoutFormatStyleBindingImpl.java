/*
 * Binds a layout that exposes no view fields. The public constructor still resolves one id into a
 * two-slot array. The private constructor then passes only the component and root to the base,
 * with a local field count of zero. After that it tags the root and marks the binding dirty. The
 * dirty flag is the only state, and executeBindings resets it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutFormatStyleBindingImpl extends LayoutFormatStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places this id at slot 1 of the array built by mapBindings; with size 2, slot 1 is the
        // last index.
        sViewsWithIds.put(2131362478, 1);
    }

    public long mDirtyFlags;

    public LayoutFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the local field count, so onFieldChange is never expected to see a
        // tracked field and always returns false.
        this((Object) bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutFormatStyleBindingImpl(@Nullable Object bindingComponent,
            @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // Sets the flag before requesting a rebind, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
