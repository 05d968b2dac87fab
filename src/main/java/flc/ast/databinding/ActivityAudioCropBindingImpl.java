/*
 * Connects the audio-crop layout to typed view fields: mapBindings fills 13 slots using the static
 * tables, and the constructors cast those slots into the superclass fields. No variables are
 * bound. mDirtyFlags is the only state: invalidateAll sets it, onChangeTopStyle ORs into it and
 * executeBindings clears it, and each of these calls is also passed to the included topStyle
 * binding.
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

/**
 * 音频裁剪
 */
public class ActivityAudioCropBindingImpl extends ActivityAudioCropBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the root in slot 0, and its binding goes to slot 1,
        // which becomes topStyle.
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131559786});
        // Maps view ids to slot indexes; the id put under 4, for example, ends up as the fifth
        // ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362464, 2);
        sViewsWithIds.put(2131362623, 3);
        sViewsWithIds.put(2131362196, 4);
        sViewsWithIds.put(2131362702, 5);
        sViewsWithIds.put(2131362195, 6);
        sViewsWithIds.put(2131362172, 7);
        sViewsWithIds.put(2131362678, 8);
        sViewsWithIds.put(2131362171, 9);
        sViewsWithIds.put(2131362712, 10);
        sViewsWithIds.put(2131362185, 11);
        sViewsWithIds.put(2131362624, 12);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityAudioCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 3 and 12 hold two track-view classes that share a simple name, so slot 12 is cast by
     * its fully qualified name.
     */
    private ActivityAudioCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[11],
                (ImageView) bindings[7],
                (ImageView) bindings[4],
                (StkAudioTrackView) bindings[3],
                (flc.ast.view.StkAudioTrackView) bindings[12],
                (StkTextView) bindings[8],
                (StkTextView) bindings[5],
                (TextView) bindings[10]);
        setRootTag(root);
        // Comes after the super call has stored topStyle, since invalidateAll calls into it.
        invalidateAll();
    }

    public ActivityAudioCropBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding topStyle,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            StkAudioTrackView trackView, flc.ast.view.StkAudioTrackView audioTrackView, StkTextView stkTextView1,
            StkTextView stkTextView2, TextView textView) {
        super(bindingComponent, root, topStyle, imageView1, imageView2, imageView3, imageView4, imageView5, trackView,
                audioTrackView, stkTextView1, stkTextView2, textView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores nothing and returns true.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 marks bit 0 and returns true, which lets the library schedule a rebind.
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
            // This is a plain assignment, so a pending bit 0 is dropped and the value is exactly
            // 2.
            mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a child with pending work counts even when this binding's
        // own flags are 0.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topStyle);
    }
}
