/*
 * Creates the binding for a layout with one include. Guided by sIncludes and sViewsWithIds,
 * mapBindings fills a five-slot array whose slot 1 is the include's binding and whose slots 2 to 4
 * are views. The include takes part in every lifecycle step: invalidateAll and setLifecycleOwner
 * forward to itemTopStyle, and executeBindings runs it after clearing the local flags.
 * hasPendingBindings checks it, and onFieldChange turns its changes into bit 0x1 of mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRecentFootRecordBindingImpl extends ActivityRecentFootRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 5 equals the slot count passed to mapBindings. The include belongs to the root at
        // index 0 and is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131559786});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131362478, 3);
        sViewsWithIds.put(2131362691, 4);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityRecentFootRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRecentFootRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong cast here, such as slot 1 holding a plain view instead of the include's binding,
        // would throw ClassCastException at construction.
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (StkRelativeLayout) bindings[2],
                (StkRecycleView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        // invalidateAll also invalidates itemTopStyle, so both bindings start dirty.
        invalidateAll();
    }

    public ActivityRecentFootRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ItemTopStyleBinding itemTopStyle,
                                               StkRelativeLayout event1Container, StkRecycleView recycleView, TextView emptyView) {
        super(bindingComponent, root, itemTopStyle, event1Container, recycleView, emptyView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include runs after the reset, so a change it reports during its own run leaves bit
        // 0x1 set for the next frame.
        executeBindingsOn(itemTopStyle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: with mDirtyFlags at 0 but itemTopStyle still dirty, this returns true.
        if (itemTopStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the include uses the same lifecycle owner as this binding.
        itemTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, distinct from bit 0x1, which is used for include
            // changes.
            mDirtyFlags = 0x2L;
        }
        itemTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass registered one local field, so 0 is the only case.
        switch (localFieldId) {
            case 0:
                return onChangeItemTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTopStyle(ItemTopStyleBinding ItemTopStyle, int fieldId) {
        // field id 0 stands for BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // ORing keeps a pending 0x2 intact: 0x2 | 0x1 gives 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids from the include do not mark this binding dirty.
        return false;
    }

}
