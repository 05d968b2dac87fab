/*
 * Sets up the binding for a layout with one include and two views. Using sIncludes and
 * sViewsWithIds, mapBindings fills a four-slot array with the include's binding at slot 1 and the
 * views at slots 2 and 3. Rebind state spans both bindings: invalidateAll sets bit 0x2 and
 * invalidates itemTopStyle, and a change reported by itemTopStyle sets bit 0x1. executeBindings
 * clears the flags before running the include.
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

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        // 4 is the same slot count given to mapBindings. The root at index 0 holds the include,
        // which goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131559786});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362478, 2);
        sViewsWithIds.put(2131362690, 3);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the include's binding, and slots 2 and 3 must be the recycler and text
        // views, matching sViewsWithIds.
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (StkRecycleView) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySelAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ItemTopStyleBinding itemTopStyle,
                                       StkRecycleView recycleView, TextView tvNoData) {
        super(bindingComponent, root, itemTopStyle, recycleView, tvNoData);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, so a change the include reports while running stays flagged
        // afterwards.
        executeBindingsOn(itemTopStyle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending too.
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
        // Forwarding keeps the include on the same lifecycle owner.
        itemTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: the flags are 0x2 here, then an include change ORs in 0x1 to reach 0x3.
            // Both bits clear to 0 in executeBindings.
            mDirtyFlags = 0x2L;
        }
        itemTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // 0 is the only local field, matching the count of 1 in the superclass.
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
            // Returning true asks the framework to rebind this binding.
            return true;
        }
        // Other field ids are ignored.
        return false;
    }

}
