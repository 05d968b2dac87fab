/*
 * Builds the my-collect binding from a 4-slot array that mapBindings fills via the static tables,
 * casting the slots into title, the recycler and the TextView. With no variables to bind,
 * mDirtyFlags only flags a pending pass. Each invalidate, lifecycle, pending-check and execute
 * call is also applied to title.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;

/**
 *    我的收藏
 */
public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at slot 0, and its binding goes in slot 1.
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131559786});
        // View ids map to slots 2 and 3, giving the StkRecycleView and the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362478, 2);
        sViewsWithIds.put(2131362691, 3);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest slot index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (StkRecycleView) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        // Needs title from the super call, since invalidateAll forwards to it.
        invalidateAll();
    }

    public ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding title,
            StkRecycleView recycleView, TextView emptyView) {
        super(bindingComponent, root, title, recycleView, emptyView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; true is returned for any input.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        // fieldId 0 alone sets bit 0 and returns true, so a rebind can be scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, dropping a pending bit 0.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked without the lock, and only after this binding's own flags read 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset before forwarding; only title has bindings to execute.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(title);
    }
}
