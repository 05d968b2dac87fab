/*
 * Binds the audio-format layout: static tables drive mapBindings into 9 slots, which the
 * constructors cast to typed fields, with the included top bar held as includeTitle. Apart from
 * mDirtyFlags there is no state and no variable. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each act on this binding and then on includeTitle, so the
 * child is refreshed and scheduled together with its parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioFormatBindingImpl extends ActivityAudioFormatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 1 puts the include inside the view tagged for slot 1 instead of directly under the
        // root; its binding goes to slot 2, which becomes includeTitle.
        sIncludes.setIncludes(1, new String[]{"item_top_style"}, new int[]{2}, new int[]{2131559786});
        // Id-to-slot table; the id placed under 7 comes out as the StkTextView argument, and the
        // one under 8 as the first TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362462, 3);
        sViewsWithIds.put(2131362623, 4);
        sViewsWithIds.put(2131362712, 5);
        sViewsWithIds.put(2131362185, 6);
        sViewsWithIds.put(2131362692, 7);
        sViewsWithIds.put(2131362711, 8);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 equals the top slot index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[2],
                (ImageView) bindings[6],
                (StkRelativeLayout) bindings[3],
                (StkAudioTrackView) bindings[4],
                (StkTextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[5]);
        setRootTag(root);
        // Runs once every field is assigned, marking bit 1 and scheduling the first pass.
        invalidateAll();
    }

    public ActivityAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding includeTitle, ImageView imageView, StkRelativeLayout relativeLayout,
            StkAudioTrackView audioTrackView, StkTextView stkTextView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, includeTitle, imageView, relativeLayout, audioTrackView, stkTextView, textView1,
                textView2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any input without storing it.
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
        // fieldId 0 alone sets bit 0; any other field id leaves the flags untouched and returns
        // false.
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
            // Replaces the flags with 2, so a pending top-bar bit is discarded.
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
        // Not under the lock; the child's own state decides the result when this binding's flags
        // are 0.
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
