/*
 * Binds a recording row with its date: five mapped views are collected once, and no variables are
 * applied. The public constructor builds the view array with mapBindings. The private one casts
 * and forwards the views, tags the root and invalidates, leaving executeBindings only the job of
 * clearing the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for a recording row with its date; it binds no variables, so its only state is the dirty
 * flags.
 */
public class ItemRvPlayRecordBigStyleBindingImpl extends ItemRvPlayRecordBigStyleBinding {

    /**
     * tvName takes slot 1 and ivCover takes slot 5, the highest, so the array below has length 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvInfo, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.tvCreateTime, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemRvPlayRecordBigStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemRvPlayRecordBigStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwarded in the parent's order as slots 5, 2, 3, 1, 4: ivCover, tvInfo, tvDuration,
        // tvName, tvCreateTime.
        super(bindingComponent, root,
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4]);
        // Records this binding in the root's tag, so code that holds only the root view can
        // retrieve it.
        setRootTag(root);
        invalidateAll();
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
        // No observable fields are tracked, so a change never triggers a rebind.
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
