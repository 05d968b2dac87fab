/*
 * Builds the audio-speed binding: mapBindings fills 17 slots from the root's view tree using the
 * static tables, and the private constructor casts them into six ImageViews, two SeekBars, two
 * track views, four TextViews and the included top bar. No variables are bound, and mDirtyFlags is
 * the only state. Every lifecycle, invalidate, pending-check and execute call is mirrored onto
 * includeTitle.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

/**
 * 音频变速
 */
public class ActivityAudioSpeedBindingImpl extends ActivityAudioSpeedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 1 nests the include inside the view tagged for slot 1, not the root; its binding
        // lives in slot 2 and becomes includeTitle.
        sIncludes.setIncludes(1, new String[]{"item_top_style"}, new int[]{2}, new int[]{2131559786});
        // Maps view ids to slots; the ids under 12 and 8 become the first and second SeekBar
        // arguments, so argument order does not follow slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362623, 3);
        sViewsWithIds.put(2131362693, 4);
        sViewsWithIds.put(2131362183, 5);
        sViewsWithIds.put(2131362714, 6);
        sViewsWithIds.put(2131362180, 7);
        sViewsWithIds.put(2131362496, 8);
        sViewsWithIds.put(2131362187, 9);
        sViewsWithIds.put(2131362707, 10);
        sViewsWithIds.put(2131362179, 11);
        sViewsWithIds.put(2131362495, 12);
        sViewsWithIds.put(2131362186, 13);
        sViewsWithIds.put(2131362700, 14);
        sViewsWithIds.put(2131362194, 15);
        sViewsWithIds.put(2131362624, 16);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityAudioSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the top slot index, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 3 and 16 hold two track-view classes that share a simple name, so slot 16 is cast by
     * its qualified name.
     */
    private ActivityAudioSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[2],
                (ImageView) bindings[15],
                (ImageView) bindings[5],
                (ImageView) bindings[11],
                (ImageView) bindings[13],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (SeekBar) bindings[12],
                (SeekBar) bindings[8],
                (StkAudioTrackView) bindings[3],
                (flc.ast.view.StkAudioTrackView) bindings[16],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[6]);
        setRootTag(root);
        // Follows the super call, so includeTitle is set before invalidateAll reaches it.
        invalidateAll();
    }

    public ActivityAudioSpeedBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding includeTitle, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, SeekBar seekBar1, SeekBar seekBar2,
            StkAudioTrackView trackView, flc.ast.view.StkAudioTrackView audioTrackView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, includeTitle, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, seekBar1, seekBar2, trackView, audioTrackView, textView1, textView2, textView3, textView4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Takes any id and value, keeps nothing and answers true.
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
        // Only fieldId 0 sets bit 0 and returns true, which asks the library for a rebind.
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
            // A plain store: a pending bit 0 is lost and the flags equal 2.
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
        // Outside the lock, and reached only when this binding's own flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears all bits; after that only the top bar has work to run, since this layout binds
        // nothing itself.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
}
