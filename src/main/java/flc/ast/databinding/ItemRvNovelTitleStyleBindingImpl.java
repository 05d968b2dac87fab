/*
 * Binds a novel tag tab whose only named view is tvName; with no variables to bind, its work is
 * setting the dirty flag on invalidateAll and clearing it when executeBindings runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for a novel tag tab; it binds no variables, so its only state is the dirty flags.
 */
public class ItemRvNovelTitleStyleBindingImpl extends ItemRvNovelTitleStyleBinding {

    /**
     * Maps view ids to binding slots: tvName lands in slot 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemRvNovelTitleStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots, so slot 1 from sViewsWithIds is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemRvNovelTitleStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings runs.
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
        requestRebind();
    }

    /**
     * The binding observes no fields, so no change leads to a rebind.
     */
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
