/*
 * Binds a layout whose three child views map onto fields of the base class but which has no
 * variables or observables to bind. The static id table gives each view id a slot in the array
 * that mapBindings fills, and the private constructor casts slots 1 to 3 in the order the super
 * constructor takes them. A single dirty flag, read and written under the instance lock, tracks
 * pending work: invalidateAll sets it and asks for a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

/**
 * Binding of layout/item_sel_audio_style; it binds no variables.
 */
public class ItemSelAudioStyleBindingImpl extends ItemSelAudioStyleBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indices cast in the private constructor; the array
        // has size 4 and index 0 is not read there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelAudioName, 1);
        sViewsWithIds.put(R.id.tvSelAudioInfo, 2);
        sViewsWithIds.put(R.id.ivSelAudioCheck, 3);
    }

    /**
     * 1 means a rebind is pending and 0 means none is, which is all hasPendingBindings tests for.
     */
    public long mDirtyFlags;

    public ItemSelAudioStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelAudioStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        setRootTag(root);
        // Starts with the flag set, so the first executeBindings call has something to clear.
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever mark this binding dirty.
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
        // Returns true for any id even though nothing is stored, so callers never see a variable
        // rejected.
        return true;
    }
}
