/*
 * Binds an item layout that has a single TextView and no bound variables. The public constructor
 * resolves views through mapBindings with sViewsWithIds and passes the TextView in slot 1 to the
 * base class. It then tags the root and marks the binding dirty. Dirty state is one flag guarded
 * by the instance lock, and executeBindings only clears it because there is no variable data to
 * push into views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRvSelFormatStyleBindingImpl extends ItemRvSelFormatStyleBinding {

    /**
     * Maps a view id to its index in the bindings array; index 1 is the only id-mapped slot, which
     * is why mapBindings is asked for an array of size 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362713, 1);
    }

    public long mDirtyFlags;

    public ItemRvSelFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemRvSelFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public ItemRvSelFormatStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull TextView tvTitle) {
        super(bindingComponent, root, tvTitle);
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
        // Accepts any variable id and value and reports success without storing anything, so
        // setting a variable never changes what the views show.
        return true;
    }
}
