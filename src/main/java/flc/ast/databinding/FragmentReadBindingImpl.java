/*
 * Collects eight views of a layout into typed fields, among them a BannerViewPager, an StkEditText
 * and three StkRecycleView instances. sViewsWithIds gives them slots 1 to 8, mapBindings fills a
 * nine-slot array, and the private constructor casts them. No data is bound, so the other methods
 * only maintain one pending flag between invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentReadBindingImpl extends FragmentReadBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361894, 1);
        sViewsWithIds.put(2131362251, 2);
        sViewsWithIds.put(2131362031, 3);
        sViewsWithIds.put(2131362198, 4);
        sViewsWithIds.put(2131362462, 5);
        sViewsWithIds.put(2131362479, 6);
        sViewsWithIds.put(2131362481, 7);
        sViewsWithIds.put(2131362478, 8);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public FragmentReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is slot 0 plus the eight indices. null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three StkRecycleView fields recycleView, rvNovelOne and rvNovelTab take slots 8, 6
        // and 7. This order must stay in step with sViewsWithIds, since a swap would compile and
        // bind the wrong list.
        this(bindingComponent, root,
                (BannerViewPager) bindings[1],
                (StkEditText) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[2],
                (StkRelativeLayout) bindings[5],
                (StkRecycleView) bindings[8],
                (StkRecycleView) bindings[6],
                (StkRecycleView) bindings[7]);
        setRootTag(root);
        // Leaves 0x1 set with a rebind requested.
        invalidateAll();
    }
    public FragmentReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, BannerViewPager bannerView, StkEditText etSearch, ImageView ivSearch, LinearLayout topContainer, StkRelativeLayout event1Container, StkRecycleView recycleView,
            StkRecycleView rvNovelOne, StkRecycleView rvNovelTab) {
        super(bindingComponent, root, bannerView, etSearch, ivSearch, topContainer, event1Container, recycleView, rvNovelOne, rvNovelTab);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Execution only clears the flag.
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
        // Any id is reported as set, and no variable is stored.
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
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
