/*
 * Binds thirteen views of a layout to typed fields. sViewsWithIds gives them slots 1 to 13,
 * mapBindings builds a 14-slot array from the root, and the private constructor casts each slot
 * into a superclass field, among them a SeekBar and a StarLayout. No data is bound, so the
 * remaining methods handle one pending flag, which invalidateAll sets along with a rebind request
 * and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.StarLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRecordPlayBindingImpl extends ActivityRecordPlayBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362164, 1);
        sViewsWithIds.put(2131362170, 2);
        sViewsWithIds.put(2131362202, 3);
        sViewsWithIds.put(2131362462, 4);
        sViewsWithIds.put(2131362177, 5);
        sViewsWithIds.put(2131362713, 6);
        sViewsWithIds.put(2131362556, 7);
        sViewsWithIds.put(2131362493, 8);
        sViewsWithIds.put(2131362710, 9);
        sViewsWithIds.put(2131362679, 10);
        sViewsWithIds.put(2131362189, 11);
        sViewsWithIds.put(2131362185, 12);
        sViewsWithIds.put(2131362182, 13);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityRecordPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is slot 0 plus the thirteen indices in sViewsWithIds. null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityRecordPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: ivNext is slot 13, ivPlay 12, ivLast 11 and ivShare
        // 3, and the three text views come from slots 10, 9 and 6. Most of these are ImageView, so
        // a mismatch would not fail but would bind the wrong view.
        this(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (RoundImageView) bindings[5],
                (ImageView) bindings[13],
                (ImageView) bindings[12],
                (ImageView) bindings[11],
                (ImageView) bindings[3],
                (StkRelativeLayout) bindings[4],
                (SeekBar) bindings[8],
                (StarLayout) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[6]);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind.
        invalidateAll();
    }
    public ActivityRecordPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivBack, ImageView ivDelete, RoundImageView ivCover, ImageView ivNext, ImageView ivPlay, ImageView ivLast, ImageView ivShare,
            StkRelativeLayout event1Container, SeekBar sbPlay, StarLayout ratingBar, TextView tvTotalTime, TextView tvCurrentTime, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivDelete, ivCover, ivNext, ivPlay, ivLast, ivShare, event1Container, sbPlay, ratingBar, tvTotalTime, tvCurrentTime, tvTitle);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, and no view values are written.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers, so a value set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, and nothing is kept.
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
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }
}
