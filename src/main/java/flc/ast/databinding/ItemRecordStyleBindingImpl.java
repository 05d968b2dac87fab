/*
 * Binds the record item layout's three id views with no data expressions. mapBindings fills a
 * four-slot array, and the private constructor casts slots 1 to 3 into the superclass fields. It
 * then tags the root and schedules a rebind. mDirtyFlags, guarded by this object's lock, is 1
 * while that rebind is pending and 0 once executeBindings runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

/**
 * Binding of layout/item_record_style; it binds no variables.
 */
public class ItemRecordStyleBindingImpl extends ItemRecordStyleBinding {

    /**
     * Null because the item layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the superclass parameter order. For example, R.id.ivDelete maps to slot 3,
        // the third view argument.
        sViewsWithIds.put(R.id.ivRecordCover, 1);
        sViewsWithIds.put(R.id.tvRecordName, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
    }

    public long mDirtyFlags;

    public ItemRecordStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 to 3, the largest mapped slot being 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        // Tags the item's root view with this binding.
        setRootTag(root);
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
        // The flag is set before scheduling, so a pending check made in between reports true.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean; the adapter code sets the cover and name.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
