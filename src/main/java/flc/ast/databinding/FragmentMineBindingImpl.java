/*
 * Binds the mine layout's five TextViews with no data expressions. The public constructor fills a
 * six-slot array through mapBindings and the private one casts slots 1 to 5 into the superclass
 * fields in order. It then tags the root and marks the binding dirty. mDirtyFlags, under this
 * object's lock, tracks whether the scheduled pass has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of layout/fragment_mine; it binds no variables.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow field order. For example, R.id.tvMineFoot maps to slot 3, the third
        // view argument.
        sViewsWithIds.put(R.id.tvMineBook, 1);
        sViewsWithIds.put(R.id.tvMineCollect, 2);
        sViewsWithIds.put(R.id.tvMineFoot, 3);
        sViewsWithIds.put(R.id.tvMinePlayRecord, 4);
        sViewsWithIds.put(R.id.tvMineRecentPlay, 5);
    }

    /**
     * Holds 1 while a rebind is pending and 0 afterwards.
     */
    public long mDirtyFlags;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover 0 to 5, the largest mapped slot being 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to TextView, so the view at each mapped id must be a TextView.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Tags the root view so the binding can be found from it.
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
        // Scheduled after the flag is set, so hasPendingBindings is true until the pass runs.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only work is clearing the flag; the views are left untouched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, returns true and keeps nothing.
        return true;
    }
}
