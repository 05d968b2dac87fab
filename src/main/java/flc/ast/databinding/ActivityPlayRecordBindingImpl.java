/*
 * Builds the binding for a layout that includes item_top_style. mapBindings walks the root using
 * sIncludes and sViewsWithIds to fill a five-slot array, and the constructor casts the slots into
 * fields. Its dirty-flag methods also cover the included binding: invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to title. A change reported by title sets
 * bit 0x1, so this binding reruns.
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

public class ActivityPlayRecordBindingImpl extends ActivityPlayRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        // 5 matches the binding array size. setIncludes at index 0 says the root holds the
        // include, which is placed in slot 1 and inflated from the given layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131559786});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131362478, 3);
        sViewsWithIds.put(2131362691, 4);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityPlayRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPlayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the include's binding object, and slots 2 to 4 hold the mapped views.
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (StkRelativeLayout) bindings[2],
                (StkRecycleView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPlayRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ItemTopStyleBinding title,
                                         StkRelativeLayout event1Container, StkRecycleView recycleView, TextView emptyView) {
        super(bindingComponent, root, title, event1Container, recycleView, emptyView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included binding runs, so a change it reports in the
        // meantime sets bit 0x1 again and stays pending.
        executeBindingsOn(title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, even with mDirtyFlags at 0.
        if (title.hasPendingBindings()) {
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
        // Keeps the include on the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: after this call mDirtyFlags is 0x2. onChangeItemTopStyle can then OR in 0x1
            // to give 0x3, and executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included title binding, the only one registered by the superclass
        // count of 1. Any other id returns false and asks for no rebind.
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
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind of this binding.
            return true;
        }
        return false;
    }

}
