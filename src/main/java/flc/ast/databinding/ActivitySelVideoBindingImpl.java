/*
 * Binds the video selection layout, which includes item_top_style as a nested binding, plus two id
 * views. The constructor maps the tree into four slots, where slot 1 is the included binding and
 * slots 2 and 3 are the list and empty text. Every lifecycle, invalidate, pending check and
 * execute call is passed on to the included topStyle, so the nested binding stays in step with
 * this one. mDirtyFlags is guarded by this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for the video selection screen; it binds no variables, so its only state is the dirty
 * flags and the included top bar.
 */
public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view at slot 0, the root, contains one include of item_top_style,
        // whose binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        // The id views start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvVideo, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root, 1 for the included binding, and 2 and 3 for the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a ViewDataBinding rather than a View, so it is cast to ItemTopStyleBinding.
        super(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (StkRecycleView) bindings[2],
                (TextView) bindings[3]);
        // Tags the root view so the binding can be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, returns true and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Sets bit 0 without clearing a pending full rebind in bit 1.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit, which covers any earlier change bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its views are rebound in the same cycle.
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's flags first, under its own lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked only after the lock is released, so only one binding's
        // lock is held at a time. For example, flags of 0 with a pending topStyle still report
        // true.
        return topStyle.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, after this binding is marked
        // clean.
        executeBindingsOn(topStyle);
    }
}
