/*
 * Builds the audio-extract binding by letting mapBindings fill a 7-slot array from the root's view
 * tree and casting the slots into the base class fields. It binds no variables, and mDirtyFlags
 * only records that a rebind is pending. Invalidation, lifecycle, pending checks and execution are
 * all forwarded to the included top-bar binding, so both stay in step.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * 音频提取
 */
public class ActivityAudioExtractBindingImpl extends ActivityAudioExtractBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a direct child of the root (slot 0), and its binding fills slot 1, which
        // is later cast to topStyle.
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131559786});
        // Keys are view ids and values are slot indexes; the id under 3 below, for instance, is
        // cast to StandardGSYVideoPlayer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131364014, 3);
        sViewsWithIds.put(2131362712, 4);
        sViewsWithIds.put(2131362185, 5);
        sViewsWithIds.put(2131362624, 6);
    }

    // bit 0: included top style changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityAudioExtractBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot index, 6, plus one, so every table entry has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAudioExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ItemTopStyleBinding) bindings[1],
                (ImageView) bindings[5],
                (StkRelativeLayout) bindings[2],
                (StkAudioTrackView) bindings[6],
                (TextView) bindings[4],
                (StandardGSYVideoPlayer) bindings[3]);
        setRootTag(root);
        // Needs topStyle already assigned by the super call, because invalidateAll calls
        // topStyle.invalidateAll.
        invalidateAll();
    }

    public ActivityAudioExtractBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding topStyle, ImageView imageView, StkRelativeLayout relativeLayout,
            StkAudioTrackView audioTrackView, TextView textView, StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, topStyle, imageView, relativeLayout, audioTrackView, textView, videoPlayer);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Keeps nothing; every id and value gets true.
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
                // Only local field 0, the top bar, is handled; other ids return false.
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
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
            // Overwrites rather than ORs, leaving exactly 2 however many top-bar changes were
            // recorded.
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
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before forwarding, and this layout has no expressions of its own, so the
            // only work left is the top bar's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topStyle);
    }
}
