/*
 * Turns the read-book layout's fifteen id views into typed fields and binds no data expressions.
 * The constructor has mapBindings fill an array using the slot numbers in sViewsWithIds, casts
 * each slot into the superclass fields, tags the root and marks the binding dirty. mDirtyFlags is
 * the only state and is guarded by this object's lock. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.novelreader.read.view.PageView;
import flc.ast.R;

/**
 * Binding of layout/activity_read_book; it binds no variables.
 */
public class ActivityReadBookBindingImpl extends ActivityReadBookBinding {

    /**
     * Null because the layout has no include tags whose bindings need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 15. The cast in the private
     * constructor for each slot must match the type of the view with that id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageView, 1);
        sViewsWithIds.put(R.id.readTopMenu, 2);
        sViewsWithIds.put(R.id.ivReadBack, 3);
        sViewsWithIds.put(R.id.tvReadTitle, 4);
        sViewsWithIds.put(R.id.tvDownloadProgress, 5);
        sViewsWithIds.put(R.id.ivAddShelf, 6);
        sViewsWithIds.put(R.id.tvPageTip, 7);
        sViewsWithIds.put(R.id.readBottomMenu, 8);
        sViewsWithIds.put(R.id.ivPreChapter, 9);
        sViewsWithIds.put(R.id.sbPageProgress, 10);
        sViewsWithIds.put(R.id.ivNextChapter, 11);
        sViewsWithIds.put(R.id.ivCategory, 12);
        sViewsWithIds.put(R.id.ivReadSetting, 13);
        sViewsWithIds.put(R.id.llCategory, 14);
        sViewsWithIds.put(R.id.rvCategory, 15);
    }

    /**
     * Holds 1 while a rebind is pending and 0 once it has run. It is read and written only inside
     * synchronized blocks.
     */
    public long mDirtyFlags;

    public ActivityReadBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 must exceed the largest slot, 15. For example, R.id.sbPageProgress maps to
        // slot 10, which the private constructor casts to SeekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityReadBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PageView) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (ImageView) bindings[9], (SeekBar) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (LinearLayout) bindings[14], (RecyclerView) bindings[15]);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled binding pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set before the rebind is scheduled, so hasPendingBindings reports true until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag. With no expressions to evaluate, the views keep whatever the
            // screen code sets on them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, returns true and stores nothing.
        return true;
    }
}
