/*
 * Holds eight views of the reading page as public final fields: a banner pager, a search box with
 * its icon, containers and three lists. A subclass passes the views to the constructor, which
 * stores each once. No expressions are bound, so callers fill the banner and lists and handle
 * search input themselves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the reading page; every field is set once in the constructor.
 */
public abstract class FragmentReadBinding extends ViewDataBinding {
    /**
     * A BannerViewPager from the com.zhpan.bannerview library; callers set its adapter and data.
     */
    @NonNull
    public final BannerViewPager bannerView;
    /**
     * A StkEditText from the stark.common.basic library, read by callers for the search text.
     */
    @NonNull
    public final StkEditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final StkRelativeLayout event1Container;
    /**
     * The three lists are StkRecycleViews, each needing its own adapter from the caller.
     */
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final StkRecycleView rvNovelOne;
    @NonNull
    public final StkRecycleView rvNovelTab;

    public FragmentReadBinding(DataBindingComponent bindingComponent, View root, BannerViewPager bannerView, StkEditText etSearch, ImageView ivSearch, LinearLayout topContainer, StkRelativeLayout event1Container, StkRecycleView recycleView, StkRecycleView rvNovelOne, StkRecycleView rvNovelTab) {
        // The 0 tells the base class to observe no local fields.
        super((Object) bindingComponent, root, 0);
        this.bannerView = bannerView;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.topContainer = topContainer;
        this.event1Container = event1Container;
        this.recycleView = recycleView;
        this.rvNovelOne = rvNovelOne;
        this.rvNovelTab = rvNovelTab;
    }
}
