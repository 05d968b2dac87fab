/*
 * Creates the my-book binding: mapBindings fills a 5-slot array using the include and id tables,
 * and the private constructor casts the slots into title, the container, the recycler and the
 * TextView. It binds no variables, so mDirtyFlags only marks a pending pass. Invalidation,
 * lifecycle, pending checks and execution are each forwarded to title.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * 我的书籍
 */
public class ActivityMyBookBindingImpl extends ActivityMyBookBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is under the root at slot 0, and its binding fills slot 1, which is cast to
        // title.
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131559786});
        // Id-to-slot table; the id under 3 comes out as the StkRecycleView and the one under 4 as
        // the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131362478, 3);
        sViewsWithIds.put(2131362691, 4);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityMyBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 covers slot indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMyBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (StkRelativeLayout) bindings[2],
                (StkRecycleView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        // title is already set at this point, which invalidateAll needs.
        invalidateAll();
    }

    public ActivityMyBookBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding title,
            StkRelativeLayout event1Container, StkRecycleView recycleView, TextView emptyView) {
        super(bindingComponent, root, title, event1Container, recycleView, emptyView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every call and stores nothing.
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
        // Other field ids return false and leave the flags as they are.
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
            // Store, not OR: the flags become exactly 2.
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
        // Asked only after this binding's own flags are found to be 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared up front; title is the only binding with work to run.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(title);
    }
}
