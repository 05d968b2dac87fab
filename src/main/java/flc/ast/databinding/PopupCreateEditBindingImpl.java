/*
 * Binds the popup layout. The public constructor resolves two ids into a three-slot array, then
 * delegates to the three-argument constructor with a local field count of zero. It then tags the
 * root and requests a rebind. The only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PopupCreateEditBindingImpl extends PopupCreateEditBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids occupy slots 1 and 2; the array size of 3 in the public constructor must
        // stay one above the highest slot.
        sViewsWithIds.put(2131362673, 1);
        sViewsWithIds.put(2131362706, 2);
    }

    public long mDirtyFlags;

    public PopupCreateEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PopupCreateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this((Object) bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public PopupCreateEditBindingImpl(@Nullable Object bindingComponent,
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
        // Returns true for every variable id, so callers cannot tell that no value is kept.
        return true;
    }
}
