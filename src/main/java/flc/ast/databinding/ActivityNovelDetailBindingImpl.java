/*
 * Binds a layout's views to typed fields. sViewsWithIds gives eleven view ids the slots 1 to 11.
 * mapBindings fills a 12-slot array from the inflated root, and the private constructor casts each
 * slot into a superclass field. The layout has no variables or observed fields, so the dirty-flag
 * methods only track whether a rebind is pending: invalidateAll sets bit 0x1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityNovelDetailBindingImpl extends ActivityNovelDetailBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362164, 1);
        sViewsWithIds.put(2131362202, 2);
        sViewsWithIds.put(2131362462, 3);
        sViewsWithIds.put(2131362177, 4);
        sViewsWithIds.put(2131362689, 5);
        sViewsWithIds.put(2131362663, 6);
        sViewsWithIds.put(2131362667, 7);
        sViewsWithIds.put(2131362162, 8);
        sViewsWithIds.put(2131362696, 9);
        sViewsWithIds.put(2131362674, 10);
        sViewsWithIds.put(2131362478, 11);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityNovelDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 plus the eleven indices in sViewsWithIds. null means the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityNovelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the public constructor's parameter order, not slot order, so tvCollect
        // takes slot 8. Each cast must match the view's class in the layout, or a
        // ClassCastException is thrown at construction.
        this(bindingComponent, root,
                (ImageView) bindings[8],
                (ImageView) bindings[1],
                (RoundImageView) bindings[4],
                (ImageView) bindings[2],
                (StkRelativeLayout) bindings[3],
                (StkRecycleView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[9]);
        // Tagging the root lets this binding be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }
    public ActivityNovelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView tvCollect, ImageView ivBack, RoundImageView ivCover, ImageView ivShare, StkRelativeLayout event1Container,
            StkRecycleView recycleView, TextView tvAuthor, TextView tvCollectRead, TextView tvDesc, TextView tvName, TextView tvTag) {
        super(bindingComponent, root, tvCollect, ivBack, ivCover, ivShare, event1Container, recycleView, tvAuthor, tvCollectRead, tvDesc, tvName, tvTag);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running the bindings only clears the pending flag,
            // under the same lock that writes it.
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
        // No variable is stored, and true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and it stays set until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }
}
