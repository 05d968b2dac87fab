/*
 * Turns the audio-merge layout into a binding with typed fields: mapBindings fills 8 slots from
 * the root's view tree according to the two static tables, and the private constructor casts them
 * into the superclass. mDirtyFlags is its only state; onChangeTopStyle and invalidateAll set bits
 * and executeBindings clears them. Each public call is repeated on includeTitle, so the top bar is
 * invalidated, scheduled and executed with the screen.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Carries no bound variables; all of its work keeps the included top bar in sync.
 */
public class ActivityAudioMergeBindingImpl extends ActivityAudioMergeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a child of the root at slot 0, and its binding is kept in slot 1.
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131559786});
        // Maps each view id to the slot it fills; the ids under 3 and 4 become the ListView and
        // LinearLayout arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131362281, 3);
        sViewsWithIds.put(2131362250, 4);
        sViewsWithIds.put(2131362712, 5);
        sViewsWithIds.put(2131362185, 6);
        sViewsWithIds.put(2131362624, 7);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityAudioMergeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the largest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAudioMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (ImageView) bindings[6],
                (LinearLayout) bindings[4],
                (ListView) bindings[3],
                (StkRelativeLayout) bindings[2],
                (StkAudioTrackView) bindings[7],
                (TextView) bindings[5]);
        setRootTag(root);
        // Runs after the super call has stored includeTitle, which invalidateAll dereferences.
        invalidateAll();
    }

    public ActivityAudioMergeBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding includeTitle, ImageView imageView, LinearLayout linearLayout, ListView listView,
            StkRelativeLayout relativeLayout, StkAudioTrackView audioTrackView, TextView textView) {
        super(bindingComponent, root, includeTitle, imageView, linearLayout, listView, relativeLayout, audioTrackView,
                textView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores its arguments and always returns true.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        // Only fieldId 0 counts as a change, setting bit 0 and returning true so the library
        // requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: afterwards the flags read exactly 2.
            mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
}
