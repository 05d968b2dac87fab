/*
 * Wraps a layout's views in typed fields. sViewsWithIds places ten view ids at slots 1 to 10,
 * mapBindings collects the views from the root into an 11-slot array, and the private constructor
 * casts them into the superclass fields, including a StarLayout. There are no variables or
 * observers, so the dirty-flag methods only record whether a rebind is due: invalidateAll sets 0x1
 * and requests one, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.StarLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityReadDetailBindingImpl extends ActivityReadDetailBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362164, 1);
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131362177, 3);
        sViewsWithIds.put(2131362689, 4);
        sViewsWithIds.put(2131362168, 5);
        sViewsWithIds.put(2131362556, 6);
        sViewsWithIds.put(2131362670, 7);
        sViewsWithIds.put(2131362185, 8);
        sViewsWithIds.put(2131362674, 9);
        sViewsWithIds.put(2131362478, 10);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityReadDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover slot 0 plus indices 1 to 10. There are no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityReadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in constructor order, not slot order: llCollect, an ImageView, comes from
        // slot 5, and ivPlay comes from slot 8.
        this(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (RoundImageView) bindings[3],
                (ImageView) bindings[8],
                (StkRelativeLayout) bindings[2],
                (StkRecycleView) bindings[10],
                (StarLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[4]);
        setRootTag(root);
        // Starts with the pending flag set, so the first frame runs executeBindings.
        invalidateAll();
    }
    public ActivityReadDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivBack, ImageView llCollect, RoundImageView ivCover, ImageView ivPlay,
            StkRelativeLayout event1Container, StkRecycleView recycleView, StarLayout ratingBar, TextView tvInfo, TextView tvDesc, TextView tvName) {
        super(bindingComponent, root, ivBack, llCollect, ivCover, ivPlay, event1Container, recycleView, ratingBar, tvInfo, tvDesc, tvName);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, execution only clears the flag. The lock pairs with the one in
            // invalidateAll.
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
        // Nothing is stored, and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is observed, so a field change never marks this binding dirty.
        return false;
    }
}
