/*
 * Binds the search layout's four id views with no data expressions. The public constructor maps
 * the view tree into a five-slot array and the private one casts slots 1 to 4 into the superclass
 * fields. After that, the root is tagged and a rebind is requested. mDirtyFlags, guarded by this
 * object's lock, records whether that rebind is still pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

/**
 * Binding of layout/activity_search; it binds no variables.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id view to a slot. For example, R.id.rvResult goes to slot 3, which the private
     * constructor casts to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchBack, 1);
        sViewsWithIds.put(R.id.etSearchKey, 2);
        sViewsWithIds.put(R.id.rvResult, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings has run.
     */
    public long mDirtyFlags;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 leaves room for slots 0 to 4, the largest mapped slot being 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (EditText) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4]);
        // Tags the root view so the binding can be found from it later.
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
        // The flag is set under the lock before the rebind is scheduled, so a pending check in
        // between already sees it.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so every change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while keeping nothing.
        return true;
    }
}
