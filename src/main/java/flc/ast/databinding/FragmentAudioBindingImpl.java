/*
 * Binds nine views of a layout to typed fields. sViewsWithIds places them at slots 1 to 9,
 * mapBindings fills a ten-slot array from the root, and the private constructor casts each slot
 * into a superclass field. Nothing else is bound, so the remaining methods keep one pending flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362462, 1);
        sViewsWithIds.put(2131362253, 2);
        sViewsWithIds.put(2131362260, 3);
        sViewsWithIds.put(2131362254, 4);
        sViewsWithIds.put(2131362255, 5);
        sViewsWithIds.put(2131362460, 6);
        sViewsWithIds.put(2131362461, 7);
        sViewsWithIds.put(2131362480, 8);
        sViewsWithIds.put(2131362691, 9);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 counts slot 0 plus the nine mapped indices. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mostly in slot order, except clFunction5 from slot 7 and clFunction6 from slot 6. Both
        // are RelativeLayout, so swapping them would not fail but would bind the wrong view.
        this(bindingComponent, root,
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[6],
                (StkRelativeLayout) bindings[1],
                (StkRecycleView) bindings[8],
                (TextView) bindings[9]);
        setRootTag(root);
        // Starts dirty, so the first frame runs executeBindings.
        invalidateAll();
    }
    public FragmentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout clFunction1, LinearLayout clFunction2, LinearLayout clFunction3, LinearLayout clFunction4, RelativeLayout clFunction5, RelativeLayout clFunction6, StkRelativeLayout event1Container,
            StkRecycleView rvAudioList, TextView emptyView) {
        super(bindingComponent, root, clFunction1, clFunction2, clFunction3, clFunction4, clFunction5, clFunction6, event1Container, rvAudioList, emptyView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view values are written.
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
        // Reports success for any id and keeps nothing.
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
        // No field is observed, so false is returned for any change.
        return false;
    }
}
