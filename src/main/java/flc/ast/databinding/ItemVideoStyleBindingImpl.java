/*
 * Binds a video item layout with no variables. The public constructor asks mapBindings for a
 * four-slot array and casts slots 1 to 3 into ivCheck, ivThumb and tvDuration in that order. It
 * then tags the root and sets the dirty flag through invalidateAll. The flag is guarded by the
 * instance lock and is cleared without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemVideoStyleBindingImpl extends ItemVideoStyleBinding {

    /**
     * Each id maps to the array slot that the private constructor casts. Adding a view means
     * adding an entry here, raising the array size in the public constructor, and adding a
     * matching cast.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362169, 1);
        sViewsWithIds.put(2131362199, 2);
        sViewsWithIds.put(2131362677, 3);
    }

    public long mDirtyFlags;

    public ItemVideoStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is index 0 plus the three id-mapped slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemVideoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until executeBindings runs
        // once.
        invalidateAll();
    }

    public ItemVideoStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull ImageView ivCheck, @NonNull ImageView ivThumb,
            @NonNull TextView tvDuration) {
        super(bindingComponent, root, ivCheck, ivThumb, tvDuration);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
