/*
 * Maps ten views of a layout to typed fields. sViewsWithIds assigns them slots 1 to 10,
 * mapBindings gathers those views from the root into an 11-slot array, and the private constructor
 * casts each to its field type. No data is bound, so the remaining methods keep one pending flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityReadShowBindingImpl extends ActivityReadShowBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362164, 1);
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131362478, 3);
        sViewsWithIds.put(2131362204, 4);
        sViewsWithIds.put(2131362259, 5);
        sViewsWithIds.put(2131362677, 6);
        sViewsWithIds.put(2131362258, 7);
        sViewsWithIds.put(2131362185, 8);
        sViewsWithIds.put(2131362203, 9);
        sViewsWithIds.put(2131362197, 10);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityReadShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is slot 0 plus the ten mapped indices. null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityReadShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBack is cast to TextView from slot 1. ivPlay is slot 8, ivCollect 10, ivRecord 9,
        // ivStopRecord 4, layRecord 7 and viewRecordDone 5, so a change to sViewsWithIds must keep
        // these indices in step.
        this(bindingComponent, root,
                (TextView) bindings[1],
                (ImageView) bindings[8],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[4],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5],
                (StkRelativeLayout) bindings[2],
                (StkRecycleView) bindings[3],
                (TextView) bindings[6]);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind scheduled.
        invalidateAll();
    }
    public ActivityReadShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView ivBack, ImageView ivPlay, ImageView ivCollect, ImageView ivRecord, ImageView ivStopRecord,
            LinearLayout layRecord, LinearLayout viewRecordDone, StkRelativeLayout event1Container, StkRecycleView recycleView, TextView tvDuration) {
        super(bindingComponent, root, ivBack, ivPlay, ivCollect, ivRecord, ivStopRecord, layRecord, viewRecordDone, event1Container, recycleView, tvDuration);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is all the bind step does, because this class sets no view values.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success without keeping the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so any change returns false and triggers nothing.
        return false;
    }
}
