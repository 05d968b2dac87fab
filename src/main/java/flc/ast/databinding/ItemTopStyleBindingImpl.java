/*
 * Binds an item layout with two TextViews and no variables. The public constructor resolves views
 * by id into a three-slot array and casts slots 1 and 2 into tvTitle and tvTitleRight. It then
 * tags the root and requests a rebind. Pending state is one dirty flag read and written under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTopStyleBindingImpl extends ItemTopStyleBinding {

    /**
     * The id in slot 1 becomes tvTitle and the id in slot 2 becomes tvTitleRight, following the
     * cast order in the private constructor; swapping the entries swaps the fields.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362713, 1);
        sViewsWithIds.put(2131362701, 2);
    }

    public long mDirtyFlags;

    public ItemTopStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTopStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTopStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
        super(bindingComponent, root, tvTitle, tvTitleRight);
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

    /**
     * Clearing the flag is the whole binding pass, so the TextViews keep whatever text callers set
     * on them directly.
     */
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
