/*
 * Finds two views by id through sViewsWithIds and mapBindings, which fill a three-slot array, and
 * casts them into the superclass fields. With no variables or observers, the other methods only
 * manage a single pending flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogAddBookStyleBindingImpl extends DialogAddBookStyleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362666, 1);
        sViewsWithIds.put(2131362660, 2);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public DialogAddBookStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover slot 0 plus indices 1 and 2. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogAddBookStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstTextView comes from slot 2 and secondTextView from slot 1, the reverse of their
        // parameter order.
        this(bindingComponent, root,
                (StkTextView) bindings[2],
                (StkTextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
    public DialogAddBookStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, StkTextView firstTextView, StkTextView secondTextView) {
        super(bindingComponent, root, firstTextView, secondTextView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step.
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
        // Returns true for any id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
