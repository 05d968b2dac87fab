/*
 * Connects a layout's views to typed fields. sViewsWithIds gives eleven ids the slots 1 to 11,
 * mapBindings fills a 12-slot array from the root, and the private constructor casts the slots
 * into the superclass fields, seven of them to ImageView. No variables or observed fields exist,
 * so binding work is limited to a single pending flag, set by invalidateAll and cleared by
 * executeBindings.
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

public class ActivityReadPlayBindingImpl extends ActivityReadPlayBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362164, 1);
        sViewsWithIds.put(2131362168, 2);
        sViewsWithIds.put(2131362177, 3);
        sViewsWithIds.put(2131362713, 4);
        sViewsWithIds.put(2131362556, 5);
        sViewsWithIds.put(2131362478, 6);
        sViewsWithIds.put(2131362178, 7);
        sViewsWithIds.put(2131362189, 8);
        sViewsWithIds.put(2131362185, 9);
        sViewsWithIds.put(2131362182, 10);
        sViewsWithIds.put(2131362192, 11);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityReadPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 12 covers slot 0 and the eleven mapped indices. There are no includes,
        // so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityReadPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order: ivPlayState is slot 7, ivNext slot 10, ivPlay
        // slot 9, ivLast slot 8 and ivWordList slot 11. Swapping two same-typed slots would
        // compile and bind the wrong view.
        this(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (RoundImageView) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (ImageView) bindings[11],
                (StkRecycleView) bindings[6],
                (StarLayout) bindings[5],
                (TextView) bindings[4]);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }
    public ActivityReadPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivBack, ImageView llCollect, RoundImageView ivCover, ImageView ivPlayState, ImageView ivNext, ImageView ivPlay, ImageView ivLast, ImageView ivWordList, StkRecycleView recycleView, StarLayout ratingBar, TextView tvTitle) {
        super(bindingComponent, root, ivBack, llCollect, ivCover, ivPlayState, ivNext, ivPlay, ivLast, ivWordList, recycleView, ratingBar, tvTitle);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset, and no view values are written.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock, so a value set on another thread by invalidateAll
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although no variable is kept.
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
        // Returns false for every field, since none is observed.
        return false;
    }
}
